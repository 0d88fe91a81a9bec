/*
 * Callback shared by the three account calls of GamesDelegate; its failure side is the onFailure
 * method inherited from ICallBack.
 */
package com.zenbevio.udp.extension.sdk.games;

import com.zenbevio.udp.extension.sdk.ICallBack;
import com.zenbevio.udp.extension.sdk.games.entity.UdpSignInAccount;

/**
 * Receives the signed-in account, the end of a sign-out, or a failure.
 */
public interface LoginCallback extends ICallBack {
    void onSuccess(UdpSignInAccount account);

    void onSignOut();
}
