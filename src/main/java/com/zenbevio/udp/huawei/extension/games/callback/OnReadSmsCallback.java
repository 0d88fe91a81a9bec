/*
 * Start-up outcome of SMS listening; the SMS text itself goes to OnSMSReceive, not to this
 * callback.
 */
package com.zenbevio.udp.huawei.extension.games.callback;

import com.zenbevio.udp.extension.sdk.ICallBack;

/**
 * Told when the SMS retriever has started listening, or why it could not start.
 */
public interface OnReadSmsCallback extends ICallBack {
    void onSuccess();
}
