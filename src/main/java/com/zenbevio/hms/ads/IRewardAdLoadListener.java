/*
 * Load outcome of a reward ad: loaded, or failed with an error code.
 */
package com.zenbevio.hms.ads;

/**
 * Receives the reward ad load outcome that AdListenerBuilder forwards.
 */
public interface IRewardAdLoadListener {
    void onRewardedLoaded();

    void onRewardAdFailedToLoad(int errorCode);
}
