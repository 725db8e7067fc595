package com.cisco.android.instrumentation.recording.interactions

/**
 * The element a motion event targeted, kept under the view's tag.
 */
class MotionEventTargetElement
