/*
 * Outcome of cancelling the account's authorization; success carries no data, and the failure side
 * comes from ICallBack.
 */
package com.zenbevio.udp.huawei.extension.games.callback;

import com.zenbevio.udp.extension.sdk.ICallBack;

/**
 * Told when the account's authorization has been cancelled, or why it could not be.
 */
public interface OnCancelAuthCallback extends ICallBack {
    void onSuccess();
}
