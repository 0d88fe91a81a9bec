/*
 * Seven ad lifecycle callbacks an app implements; only onAdFailed carries data, its integer error
 * code.
 */
package com.zenbevio.hms.ads;

/**
 * Receives the ad events that AdListenerBuilder forwards.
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
