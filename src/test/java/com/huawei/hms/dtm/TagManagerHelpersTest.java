package com.huawei.hms.dtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.dtm.core.report.SafeBroadcastReceiver;
import com.huawei.hms.dtm.core.util.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagManagerHelpersTest {

    @Test
    public void safeReceiverHandlesOnlyIntentsWithAnAction() {
        List<Intent> handled = new ArrayList<>();
        SafeBroadcastReceiver receiver = new SafeBroadcastReceiver() {
            @Override
            public void handleIntent(Context context, Intent intent) {
                handled.add(intent);
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        Intent withAction = new Intent("com.example.REPORT");

        // Only the first call reaches handleIntent; null and action-less intents are dropped.
        receiver.onReceive(context, withAction);
        receiver.onReceive(context, null);
        receiver.onReceive(context, new Intent());

        assertEquals(List.of(withAction), handled);
    }

    @Test
    public void messageReachesLogcatOnlyWhenTheTagIsLoggableAtThatLevel() {
        // With no level set for the tag, DEBUG is filtered out and ERROR gets through, so only
        // "shown" is recorded.
        Logger.debug("DtmTest", "hidden");
        Logger.error("DtmTest", "shown");
        assertEquals(List.of("shown"), messages("DtmTest"));

        ShadowLog.setLoggable("DtmTest", Log.DEBUG);
        Logger.debug("DtmTest", "now shown");
        // ShadowLog keeps every line of this test, so the earlier message is still listed first.
        assertEquals(List.of("shown", "now shown"), messages("DtmTest"));

        // HMS-DTM was never set loggable, so it must stay empty.
        Logger.verbose("still hidden");
        assertTrue(messages("HMS-DTM").isEmpty());
    }

    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
