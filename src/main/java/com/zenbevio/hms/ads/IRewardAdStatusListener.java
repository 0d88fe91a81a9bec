/*
 * Four events in a shown reward ad's life; onRewarded carries the platform Reward, and
 * onRewardAdFailedToShow an error code.
 */
package com.zenbevio.hms.ads;

import com.huawei.hms.ads.reward.Reward;

/**
 * Receives the reward ad status events that AdListenerBuilder forwards.
 */
public interface IRewardAdStatusListener {
    void onRewardAdClosed();

    void onRewardAdFailedToShow(int errorCode);

    void onRewardAdOpened();

    void onRewarded(Reward reward);
}
