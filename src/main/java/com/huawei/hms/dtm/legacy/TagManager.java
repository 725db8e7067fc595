/*
 * Process-wide entry point that connects a DataBundle to an EventReporter. Events dispatched by
 * the bundle reach EventForwarder, which reports them only while reporting is enabled. The enabled
 * flag is read from ReportConfig when the instance is built and is updated together with it by
 * setEnableReport. flush is gated by the same flag.
 */
package com.huawei.hms.dtm.legacy;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.dtm.ReportConfig;
import com.huawei.hms.dtm.sdk.EventReporter;

public class TagManager {

    private final DataBundle dataBundle;

    private boolean reportEnabled;

    private ReportConfig reportConfig;

    private final EventReporter eventReporter;
    private static volatile TagManager instance;

    private TagManager(Context context) {
        reportConfig = new ReportConfig(context);
        reportEnabled = reportConfig.isReportEnabled();

        dataBundle = new DataBundle(new EventForwarder());

        eventReporter = EventReporter.getInstance();
        eventReporter.init(context);
    }

    public void flush() {
        if (reportEnabled) {
            eventReporter.flush();
        }
    }

    public DataBundle getDataBundle() {
        return dataBundle;
    }

    /**
     * Uses double-checked locking on a volatile field. Only the first call's context is used for
     * ReportConfig and EventReporter, and later contexts are ignored.
     */
    public static TagManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TagManager.class) {
                if (instance == null) {
                    instance = new TagManager(context);
                }
            }
        }
        return instance;
    }

    public void setEnableReport(boolean enabled) {
        // One statement both updates the field and passes the same value to ReportConfig.
        reportConfig.setReportEnabled(reportEnabled = enabled);
    }

    private class EventForwarder implements DataBundle.EventCallback {
        @Override
        public void dispatch(String eventKey, Bundle bundle) {
            // The flag is checked for each event, so events dispatched while reporting is disabled
            // are dropped, not queued.
            if (reportEnabled) {
                eventReporter.report(eventKey, bundle);
            }
        }
    }
}
