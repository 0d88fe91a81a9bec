/*
 * SMSBroadcastReceiver uses it and reports a timeout as onFailure with a null exception and code
 * -1.
 */
package com.zenbevio.udp.huawei.extension.games.callback;

import com.zenbevio.udp.extension.sdk.ICallBack;

/**
 * Receives the text of a retrieved SMS, or a failure when the retriever timed out.
 */
public interface OnSMSReceive extends ICallBack {
    void onSuccess(String message);
}
