/*
 * Seven ad lifecycle callbacks an app implements; only onAdFailed carries data, its integer error
 * code.
 */
package com.zenbevio.hms.listener;

/**
 * Receives the ad events that ListenerBuilder forwards.
 */
public interface IAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailed(int errorCode);

    void onAdImpression();

    void onAdLeave();

    void onAdLoaded();

    void onAdOpened();
}
