/*
 * Stores interaction-recording flags on Android views as view tags under fixed resource ids, and
 * reads a view's on-screen bounds.
 */
package com.cisco.android.instrumentation.recording.interactions.extension

import android.graphics.Rect
import android.view.View
import com.cisco.android.instrumentation.recording.interactions.MotionEventTargetElement
import com.cisco.android.instrumentation.recording.interactions.R

/**
 * A tag of any other type reads as null because of the safe cast.
 */
internal var View.motionEventTargetElement: MotionEventTargetElement?
    get() = getTag(R.id.sl_tag_motion_event_target_element) as? MotionEventTargetElement
    set(value) {
        setTag(R.id.sl_tag_motion_event_target_element, value)
    }

internal val View.globalVisibleRect: Rect
    get() = Rect().apply {
        // Each read allocates and fills a fresh Rect.
        getGlobalVisibleRect(this)
    }

/**
 * An unset or non-Boolean tag compares unequal to true, so it reads as false.
 */
var View.isInvisibleForInteractions: Boolean
    get() = getTag(R.id.sl_tag_invisible_interactions) == true
    set(value) {
        setTag(R.id.sl_tag_invisible_interactions, value)
    }
