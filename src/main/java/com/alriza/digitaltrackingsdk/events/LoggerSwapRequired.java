/*
 * Empty marker type: an instance carries no data, only its type.
 */
package com.alriza.digitaltrackingsdk.events;

public class LoggerSwapRequired {
}
