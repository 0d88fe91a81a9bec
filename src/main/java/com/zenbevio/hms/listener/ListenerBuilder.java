/*
 * Builds HMS reward-ad, ad and location callback objects that forward each SDK callback straight
 * to a listener interface from this package. Each factory is static and stateless. The returned
 * anonymous object captures the listener argument and calls the matching method with the same
 * arguments, synchronously on the thread that invoked the callback. These adapters cover only ads
 * and location, with no consent or broadcast variants.
 */
package com.zenbevio.hms.listener;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

public class ListenerBuilder {
    /**
     * Forwards close, show failure (with the SDK error code), open and reward events. A null
     * listener fails only when an event arrives.
     */
    public static RewardAdStatusListener BuildRewardAdStatusListener(final IRewardAdStatusListener listener) {
        return new RewardAdStatusListener() {
            @Override
            public void onRewardAdClosed() {
                listener.onRewardAdClosed();
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode) {
                listener.onRewardAdFailedToShow(errorCode);
            }

            @Override
            public void onRewardAdOpened() {
                listener.onRewardAdOpened();
            }

            @Override
            public void onRewarded(Reward reward) {
                listener.onRewarded(reward);
            }
        };
    }

    /**
     * Reports the load outcome only: success has no payload, and failure passes errorCode through
     * untouched.
     */
    public static RewardAdLoadListener BuildRewardAdLoadListener(final IRewardAdLoadListener listener) {
        return new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                listener.onRewardedLoaded();
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                listener.onRewardAdFailedToLoad(errorCode);
            }
        };
    }

    /**
     * Every AdListener callback is overridden so that each event reaches the listener rather than
     * the SDK's default handler.
     */
    public static AdListener BuildAdListener(final IAdListener listener) {
        return new AdListener() {
            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailed(int errorCode) {
                listener.onAdFailed(errorCode);
            }

            @Override
            public void onAdImpression() {
                listener.onAdImpression();
            }

            @Override
            public void onAdLeave() {
                listener.onAdLeave();
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();
            }
        };
    }

    /**
     * Both location callbacks go to one listener, which must therefore handle both results and
     * availability changes.
     */
    public static LocationCallback BuildLocationCallback(final ILocationCallback listener) {
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                listener.onLocationResult(locationResult);
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                listener.onLocationAvailability(locationAvailability);
            }
        };
    }
}
