/*
 * Contract for a games backend's account handling; every call takes the current activity, and all
 * calls except init report through a LoginCallback.
 */
package com.zenbevio.udp.extension.sdk.games;

import android.app.Activity;

/**
 * Account side of a games implementation: init, interactive and silent sign-in, and sign-out. Each
 * outcome reaches the LoginCallback, which may be null.
 */
public interface GamesDelegate {
    void init(Activity activity);

    void login(Activity activity, LoginCallback callback);

    void silentSignIn(Activity activity, LoginCallback callback);

    void signOut(Activity activity, LoginCallback callback);
}
