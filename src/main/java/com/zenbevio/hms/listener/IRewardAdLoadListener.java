/*
 * Load outcome of a reward ad: it either loaded, or it failed with an error code.
 */
package com.zenbevio.hms.listener;

/**
 * Receives the reward ad load outcome that ListenerBuilder forwards.
 */
public interface IRewardAdLoadListener {
    void onRewardedLoaded();

    void onRewardAdFailedToLoad(int errorCode);
}
