// Stands in for the HMS SDK class RewardAdStatusListener (ads are not rebuilt): its hooks do nothing.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdClosed() {}
    public void onRewardAdFailedToShow(int errorCode) {}
    public void onRewardAdOpened() {}
    public void onRewarded(Reward reward) {}
}
