/*
 * Robolectric tests for the callback bridges. A dynamic proxy implements each app-side interface
 * and appends every call, as a list of the method name followed by its arguments, to the shared
 * calls list. Each test drives the platform-side listener that a builder returned in a fixed
 * order, then compares the whole recorded list with the expected one, so both the order of the
 * calls and each argument must match. The push test checks that MyPushService forwards events to a
 * listener set statically and stops once that listener is cleared.
 */
package com.zenbevio.hms;

import static org.junit.Assert.assertEquals;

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
import com.huawei.hms.push.RemoteMessage;
import com.zenbevio.hms.ads.AdListenerBuilder;
import com.zenbevio.hms.ads.IBroadcastReceiver;
import com.zenbevio.hms.ads.IConsentUpdateListener;
import com.zenbevio.hms.listener.ListenerBuilder;
import com.zenbevio.hms.push.IPushService;
import com.zenbevio.hms.push.MyPushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The ad, location, broadcast and push bridges hand each callback on unchanged. */
@RunWith(RobolectricTestRunner.class)
public class ListenerBridgesTest {
    /**
     * All recorders in a test share this list; JUnit creates a new test instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * One instance serves both for driving and for the expectations, so the comparison does not
     * depend on how a Reward is constructed.
     */
    private final Reward reward = new Reward() {
    };
    /**
     * Fixed objects created once, so the recorded argument and the expected argument are the same
     * instance.
     */
    private final LocationResult locationResult = new LocationResult();
    private final LocationAvailability availability = new LocationAvailability();

    /** A listener of the given interface that writes down each call with its arguments. */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Methods without parameters give null args; an empty array replaces it, so call
                // still builds a list that holds just the name.
                calls.add(call(method.getName(), args == null ? new Object[0] : args));
                // Returning null works only because every recorded method returns void.
                return null;
            }
        }));
    }

    /**
     * Builds the record format: for example, call("onAdFailed", 5) gives ["onAdFailed", 5] with 5
     * boxed to Integer, which matches what the proxy records.
     */
    private static List<Object> call(String name, Object... args) {
        List<Object> call = new ArrayList<>();
        call.add(name);
        call.addAll(Arrays.asList(args));
        return call;
    }

    /**
     * The drive helpers fire each platform callback once and use the distinct values 3, 4 and 5,
     * so a code passed to the wrong method shows up in the comparison.
     */
    private void driveRewardStatus(RewardAdStatusListener listener) {
        listener.onRewardAdClosed();
        listener.onRewardAdFailedToShow(3);
        listener.onRewardAdOpened();
        listener.onRewarded(reward);
    }

    private void driveRewardLoad(RewardAdLoadListener listener) {
        listener.onRewardAdFailedToLoad(4);
        listener.onRewardedLoaded();
    }

    private void driveAd(AdListener listener) {
        listener.onAdClicked();
        listener.onAdClosed();
        listener.onAdFailed(5);
        listener.onAdImpression();
        listener.onAdLeave();
        listener.onAdLoaded();
        listener.onAdOpened();
    }

    private void driveLocation(LocationCallback callback) {
        callback.onLocationResult(locationResult);
        callback.onLocationAvailability(availability);
    }

    /**
     * The expected sequence when the four drive helpers run in the order status, load, ad,
     * location; both builder tests rely on that order.
     */
    private List<List<Object>> expectedCommonCalls() {
        return Arrays.asList(call("onRewardAdClosed"), call("onRewardAdFailedToShow", 3), call("onRewardAdOpened"),
                call("onRewarded", reward), call("onRewardAdFailedToLoad", 4), call("onRewardedLoaded"),
                call("onAdClicked"), call("onAdClosed"), call("onAdFailed", 5), call("onAdImpression"),
                call("onAdLeave"), call("onAdLoaded"), call("onAdOpened"),
                call("onLocationResult", locationResult), call("onLocationAvailability", availability));
    }

    @Test
    public void adListenerBuilderForwardsEveryCallback() {
        driveRewardStatus(AdListenerBuilder.BuildRewardAdStatusListener(recorder(com.zenbevio.hms.ads.IRewardAdStatusListener.class)));
        driveRewardLoad(AdListenerBuilder.BuildRewardAdLoadListener(recorder(com.zenbevio.hms.ads.IRewardAdLoadListener.class)));
        driveAd(AdListenerBuilder.BuildAdListener(recorder(com.zenbevio.hms.ads.IAdListener.class)));
        driveLocation(AdListenerBuilder.BuildLocationCallback(recorder(com.zenbevio.hms.ads.ILocationCallback.class)));

        List<String> providers = Collections.singletonList("provider");
        ConsentUpdateListener consent = AdListenerBuilder.BuildConsentUpdateListener(recorder(IConsentUpdateListener.class));
        // The true here becomes Boolean.TRUE in the recorded arguments, which equals the autoboxed
        // true in the expected call.
        consent.onSuccess(ConsentStatus.NON_PERSONALIZED, true, providers);
        consent.onFail("no network");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("some.action");
        BroadcastReceiver receiver = AdListenerBuilder.BuildBroadcastReceiver(recorder(IBroadcastReceiver.class));
        // The same context and intent objects are expected back unchanged in the recorded call.
        receiver.onReceive(context, intent);

        List<List<Object>> expected = new ArrayList<>(expectedCommonCalls());
        expected.add(call("onSuccess", ConsentStatus.NON_PERSONALIZED, true, providers));
        expected.add(call("onFail", "no network"));
        expected.add(call("onReceive", context, intent));
        // A single assertion over the whole list checks order and arguments together; a missing,
        // extra or reordered call fails it.
        assertEquals(expected, calls);
    }

    @Test
    public void listenerBuilderForwardsEveryCallback() {
        driveRewardStatus(ListenerBuilder.BuildRewardAdStatusListener(recorder(com.zenbevio.hms.listener.IRewardAdStatusListener.class)));
        driveRewardLoad(ListenerBuilder.BuildRewardAdLoadListener(recorder(com.zenbevio.hms.listener.IRewardAdLoadListener.class)));
        driveAd(ListenerBuilder.BuildAdListener(recorder(com.zenbevio.hms.listener.IAdListener.class)));
        driveLocation(ListenerBuilder.BuildLocationCallback(recorder(com.zenbevio.hms.listener.ILocationCallback.class)));

        // This builder is driven only through the four common bridges, so the expected list is the
        // common sequence alone.
        assertEquals(expectedCommonCalls(), calls);
    }

    @Test
    public void pushServiceHandsEventsToListenerOnlyWhenSet() {
        MyPushService service = Robolectric.buildService(MyPushService.class).create().get();
        RemoteMessage message = new RemoteMessage();
        Exception sendError = new Exception("send");
        Exception tokenError = new Exception("token");

        // SetListener is static, so the listener receives events from whichever service instance
        // handles them.
        MyPushService.SetListener(recorder(IPushService.class));
        service.onNewToken("token-1");
        service.onMessageReceived(message);
        service.onMessageSent("msg-1");
        service.onSendError("msg-2", sendError);
        service.onTokenError(tokenError);
        service.onDeletedMessages();
        // After clearing, the same six events are sent again; the expected list holds only the
        // first six, which shows that none of them reached a listener.
        MyPushService.SetListener(null);
        service.onNewToken("token-2");
        service.onMessageReceived(message);
        service.onMessageSent("msg-3");
        service.onSendError("msg-4", sendError);
        service.onTokenError(tokenError);
        service.onDeletedMessages();

        assertEquals(Arrays.asList(call("onNewToken", "token-1"), call("onMessageReceived", message),
                call("onMessageSent", "msg-1"), call("onSendError", "msg-2", sendError),
                call("onTokenError", tokenError), call("onDeletedMessages")), calls);
    }
}
