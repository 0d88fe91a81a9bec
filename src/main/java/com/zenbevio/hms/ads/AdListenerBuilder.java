/*
 * Adapts HMS SDK callback types to the module's own listener interfaces. Each static factory
 * returns an anonymous implementation of an SDK listener, a location callback or an Android
 * BroadcastReceiver. That object forwards every callback, with its arguments unchanged, to the one
 * listener passed in. The returned object reaches that listener only through the captured final
 * parameter, so the listener stays reachable as long as the SDK keeps the adapter. Factories share
 * no state and may be called in any order. Adapters do no filtering or reordering; each call is
 * forwarded synchronously inside the SDK's own call.
 */
package com.zenbevio.hms.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.consent.inter.ConsentUpdateListener;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

import java.util.List;

public class AdListenerBuilder {
    /**
     * Wraps the listener for reward-ad status events: closing, failure to show with the SDK error
     * code, opening, and the granted Reward. The listener is not checked for null, so a null
     * argument only shows up as a NullPointerException when the SDK first calls back.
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
     * Handles load events for a reward ad. A failure passes the SDK errorCode through unchanged,
     * and success carries no data.
     */
    public static RewardAdLoadListener BuildRewardAdLoadListener(final IRewardAdLoadListener listener) {
        return new RewardAdLoadListener() {
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                listener.onRewardAdFailedToLoad(errorCode);
            }

            @Override
            public void onRewardedLoaded() {
                listener.onRewardedLoaded();
            }
        };
    }

    /**
     * All seven AdListener callbacks are overridden, so none falls back to the SDK base class
     * behaviour; each one forwards directly.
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
     * Consent results pass through as given, including the adProviders list, whose elements are
     * not inspected here. A failure delivers only the SDK's description string.
     */
    public static ConsentUpdateListener BuildConsentUpdateListener(final IConsentUpdateListener listener) {
        return new ConsentUpdateListener() {
            @Override
            public void onSuccess(ConsentStatus consentStatus, boolean isNeedConsent, List adProviders) {
                listener.onSuccess(consentStatus, isNeedConsent, adProviders);
            }

            @Override
            public void onFail(String errorDescription) {
                listener.onFail(errorDescription);
            }
        };
    }

    /**
     * Location results and availability changes both go to the same listener, within the SDK's own
     * call.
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

    /**
     * The receiver is a plain forwarder that hands over context and intent as received.
     * Registering and unregistering it with a Context is left to the caller.
     */
    public static BroadcastReceiver BuildBroadcastReceiver(final IBroadcastReceiver listener) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onReceive(context, intent);
            }
        };
    }
}
