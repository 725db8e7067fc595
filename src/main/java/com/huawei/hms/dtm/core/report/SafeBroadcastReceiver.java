/*
 * Filters incoming broadcasts before subclass code sees them. The final onReceive drops a
 * broadcast when the context or intent is null, when reading an extra throws, or when the action
 * is empty. Only broadcasts that pass all three checks reach handleIntent.
 */
package com.huawei.hms.dtm.core.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 安全广播接收者
 */
public abstract class SafeBroadcastReceiver extends BroadcastReceiver {

    /**
     * 不允许子类重写该方法
     */
    @Override
    public final void onReceive(Context context, Intent intent) {

        if (!isValidIntent(context, intent)) {
            return;
        }

        handleIntent(context, intent);
    }

    private boolean isValidIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        try {
            // Reading any extra makes the intent unpack its extras, so a payload that cannot be
            // read throws here and the broadcast is dropped instead of failing inside
            // handleIntent.
            intent.getStringExtra("TestIntent");
        } catch (Exception e) {
            return false;
        }
        return !TextUtils.isEmpty(intent.getAction());

    }

    /**
     * 真实的安全从 Intent 中拿到 Action、Data 等数据后进行对应的处理
     */
    public abstract void handleIntent(Context context, Intent intent);
}
