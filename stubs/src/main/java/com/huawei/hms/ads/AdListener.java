// Stands in for the HMS SDK class AdListener (ads are not rebuilt): its hooks do nothing.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailed(int errorCode) {}
    public void onAdImpression() {}
    public void onAdLeave() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
