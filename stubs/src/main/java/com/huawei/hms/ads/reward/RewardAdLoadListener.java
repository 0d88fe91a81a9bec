// Stands in for the HMS SDK class RewardAdLoadListener (ads are not rebuilt): its hooks do nothing.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardedLoaded() {}
    public void onRewardAdFailedToLoad(int errorCode) {}
}
