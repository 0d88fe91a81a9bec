/*
 * Broadcast receiver built around one OnSMSReceive. Each delivered broadcast is logged and then
 * leads to exactly one of onSuccess or onFailure, or to no call at all when the listener is null.
 */
package com.zenbevio.udp.huawei.extension.games;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.sms.common.ReadSmsConstant;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.utils.Logger;
import com.zenbevio.udp.huawei.extension.games.callback.OnSMSReceive;

/**
 * Hands the message of an SMS-retrieved broadcast to the OnSMSReceive given. A broadcast without a
 * message means the retriever timed out, and is reported as a failure with code -1.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    private OnSMSReceive onSMSReceive;

    public SMSBroadcastReceiver(OnSMSReceive onSMSReceive) {
        this.onSMSReceive = onSMSReceive;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only whether the message extra is present decides between success and timeout; its
        // content is never inspected.
        String message = intent.getStringExtra(ReadSmsConstant.EXTRA_SMS_MESSAGE);
        if (message != null) {
            Logger.logInfo("sms received");
            if (onSMSReceive != null) {
                onSMSReceive.onSuccess(message);
            }
        } else {
            Logger.logError("sms retriever timed out");
            if (onSMSReceive != null) {
                // No exception exists here, so null is passed, and the Result carries code -1 with
                // the timeout text.
                onSMSReceive.onFailure(null, new Result(-1, "sms retriever timed out"));
            }
        }
    }
}
