/*
 * Posts a LoggerSwapRequired event on the default EventBus, where any registered subscriber
 * handles it.
 */
package com.alriza.digitaltrackingsdk;

import com.alriza.digitaltrackingsdk.events.LoggerSwapRequired;

import org.greenrobot.eventbus.EventBus;

public class LoggerSwap {
    public static void notifyLoggerSwap(){
        EventBus.getDefault().post(new LoggerSwapRequired());
    }
}
