/*
 * Drives HuaweiUdpGames as a host would. login and silentSignIn start a sign-in screen that
 * SignInScreen answers, and the account that comes back is checked both in the LoginCallback and
 * in the shared HuaweiSignInAccount singleton. That singleton outlives each test, so setUp signs
 * out first and no stored account or snapshot scope carries over. Further tests cover how
 * openSnapshots and clearAuthParams change the granted scopes, cancelAuthorization, the SMS
 * receiver from start to unregister, and the static client getters after a sign-in.
 */
package com.zenbevio.udp.huawei.extension.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.huawei.hms.jos.games.GameScopes;
import com.huawei.hms.support.sms.common.ReadSmsConstant;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.entity.UdpScope;
import com.zenbevio.udp.extension.sdk.games.entity.UdpSignInAccount;
import com.zenbevio.udp.huawei.extension.games.callback.OnCancelAuthCallback;
import com.zenbevio.udp.huawei.extension.games.callback.OnReadSmsCallback;
import com.zenbevio.udp.huawei.extension.games.callback.OnSMSReceive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Sign-in, account and SMS, called as the host calls HuaweiUdpGames. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiUdpGamesTest {
    /**
     * The broadcasts below use this action to reach the receiver that registerSMSBroadcastReceiver
     * installs, so it must match the action that receiver listens for or no message arrives.
     */
    private static final String SMS_RETRIEVED = "com.huawei.hms.auth.api.phone.SMS_RETRIEVED";

    private Activity activity;
    private HuaweiUdpGames games;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        games = new HuaweiUdpGames();
        // Signing out resets the singleton. silentSignInUsesLastLoginElseShowsScreen depends on
        // this: with an account left from an earlier test, its first silentSignIn would skip the
        // screen and started would return null.
        games.signOut(activity, new SignInScreen.Recorder());
    }

    /**
     * Collecting the URIs into a set lets tests check membership and count without relying on
     * scope order or UdpScope equality.
     */
    private static Set<String> scopeUris(UdpSignInAccount account) {
        Set<String> uris = new HashSet<>();
        for (UdpScope scope : account.getGrantedScopes()) {
            uris.add(scope.getScopeUri());
        }
        return uris;
    }

    @Test
    public void initLogsSuccess() {
        games.init(activity);

        // The info line may sit among other log entries, so the loop ORs over every captured item
        // instead of checking only the last one.
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.type == Log.INFO && "init success".equals(item.msg);
        }
        assertTrue(logged);
    }

    @Test
    public void loginAnsweredWithAccountGivesItsFields() {
        SignInScreen.Recorder callback = new SignInScreen.Recorder();
        games.login(activity, callback);
        // started takes the next activity started for result, and a null here would mean login
        // never opened the screen.
        Intent screen = SignInScreen.started(activity);
        assertNotNull(screen);

        Account account = new Account("ann@example.com", "com.example");
        // The result is a copy of the screen Intent with the account extras added. Each extra
        // pairs with one getter asserted below, for example status 2 with getStatus and
        // expirationTimeSecs 3600 with getExpirationTimeSecs.
        SignInScreen.answer(activity, screen, new Intent(screen)
                .putExtra("huaweiAccount", account).putExtra("displayName", "Ann").putExtra("email", "ann@example.com")
                .putExtra("familyName", "Lee").putExtra("givenName", "Ann G").putExtra("uid", "u-1")
                .putExtra("openId", "open-ann").putExtra("unionId", "union-1").putExtra("idToken", "id-token")
                .putExtra("avatarUriString", "content://avatar/ann").putExtra("accessToken", "access")
                .putExtra("authorizationCode", "auth-code").putExtra("status", 2).putExtra("gender", 1)
                .putExtra("countryCode", "DE").putExtra("serviceCountryCode", "FR")
                .putExtra("expirationTimeSecs", 3600L).putExtra("ageRange", "18-25"));

        UdpSignInAccount got = callback.account;
        assertNull(callback.failure);
        assertEquals(account, got.getAccount());
        assertEquals("Ann", got.getDisplayName());
        assertEquals("ann@example.com", got.getEmail());
        assertEquals("Lee", got.getFamilyName());
        assertEquals("Ann G", got.getGivenName());
        assertEquals("u-1", got.getUid());
        assertEquals("open-ann", got.getOpenId());
        assertEquals("union-1", got.getUnionId());
        assertEquals("id-token", got.getIdToken());
        assertEquals("content://avatar/ann", got.getPhotoUriString());
        assertEquals("access", got.getAccessToken());
        assertEquals("auth-code", got.getServerAuthCode());
        assertEquals(2, got.getStatus());
        assertEquals(1, got.getGender());
        assertEquals("DE", got.getCountryCode());
        assertEquals("FR", got.getServiceCountryCode());
        assertEquals(3600L, got.getExpirationTimeSecs());
        assertEquals("18-25", got.getAgeRange());
        // One granted scope is the default when openSnapshots was not called.
        // openSnapshotsAsksForDriveScopeUntilCleared checks the same count.
        assertEquals(1, got.getGrantedScopes().size());
        // The account is also stored in the singleton, and silentSignIn reads it from there later
        // in this file.
        assertEquals("open-ann", HuaweiSignInAccount.getInstance().getStoreSignInAccount().getOpenId());
    }

    @Test
    public void loginAnsweredWithoutAccountFails() {
        SignInScreen.Recorder noData = new SignInScreen.Recorder();
        games.login(activity, noData);
        // Null result data is the first failure path; the second half sends data that has no
        // openId. Both must end in onFailure with code -1 and leave account null.
        SignInScreen.answer(activity, SignInScreen.started(activity), null);
        assertNull(noData.account);
        assertEquals(-1, noData.failure.getCode());

        SignInScreen.Recorder noOpenId = new SignInScreen.Recorder();
        games.login(activity, noOpenId);
        Intent screen = SignInScreen.started(activity);
        SignInScreen.answer(activity, screen, new Intent(screen).putExtra("displayName", "Nobody"));
        assertNull(noOpenId.account);
        assertEquals(-1, noOpenId.failure.getCode());
        assertNotNull(noOpenId.failure.getMessage());
    }

    @Test
    public void silentSignInUsesLastLoginElseShowsScreen() {
        // setUp signed out, so this first call finds no stored account and falls back to the
        // sign-in screen.
        SignInScreen.Recorder fallback = new SignInScreen.Recorder();
        games.silentSignIn(activity, fallback);
        Intent screen = SignInScreen.started(activity);
        assertNotNull(screen);
        SignInScreen.answer(activity, screen, new Intent(screen).putExtra("openId", "open-bob"));
        assertEquals("open-bob", fallback.account.getOpenId());

        SignInScreen.Recorder silent = new SignInScreen.Recorder();
        // The first call stored open-bob, so this call answers from the stored account and opens
        // no screen, which started confirms by returning null.
        games.silentSignIn(activity, silent);
        assertNull(SignInScreen.started(activity));
        assertEquals("open-bob", silent.account.getOpenId());
        assertEquals("open-bob", HuaweiSignInAccount.getInstance().getStoreSignInAccount().getOpenId());
    }

    @Test
    public void signOutNotifiesAndClearsSnapshotParams() {
        SignInScreen.signIn(activity, "open-cat", "Cat");
        // openSnapshots sets auth params in the singleton. signOut must clear them, which shows as
        // getHuaweiIdAuthParams returning null.
        HuaweiSignInAccount.getInstance().openSnapshots();

        SignInScreen.Recorder callback = new SignInScreen.Recorder();
        games.signOut(activity, callback);

        assertTrue(callback.signedOut);
        assertNull(HuaweiSignInAccount.getInstance().getHuaweiIdAuthParams());
    }

    @Test
    public void openSnapshotsAsksForDriveScopeUntilCleared() {
        String drive = GameScopes.DRIVE_APP_DATA.getScopeUri();
        // The drive scope is asked for only while snapshot params are set. After clearAuthParams,
        // the same sign-in gets back the single default scope.
        HuaweiSignInAccount.getInstance().openSnapshots();
        assertTrue(scopeUris(SignInScreen.signIn(activity, "open-dan", "Dan")).contains(drive));

        HuaweiSignInAccount.getInstance().clearAuthParams();
        Set<String> defaults = scopeUris(SignInScreen.signIn(activity, "open-dan", "Dan"));
        assertFalse(defaults.contains(drive));
        assertEquals(1, defaults.size());
    }

    @Test
    public void cancelAuthorizationSucceeds() {
        SignInScreen.signIn(activity, "open-eve", "Eve");
        // The one-element array lets the anonymous callback set a flag the test can read, since
        // captured locals must be effectively final. The assert right after cancelAuthorization
        // also expects the callback to have run before the call returned.
        final boolean[] cancelled = new boolean[1];
        games.cancelAuthorization(activity, new OnCancelAuthCallback() {
            @Override
            public void onSuccess() {
                cancelled[0] = true;
            }

            @Override
            public void onFailure(Exception e, Result result) {
            }
        });
        assertTrue(cancelled[0]);
    }

    @Test
    public void smsMessagesReachReceiverUntilUnregisteredTwice() {
        final List<String> events = new ArrayList<>();
        games.startReadSms(activity, new OnReadSmsCallback() {
            @Override
            public void onSuccess() {
                events.add("started");
            }

            @Override
            public void onFailure(Exception e, Result result) {
                events.add("start failed");
            }
        });
        games.registerSMSBroadcastReceiver(activity, new OnSMSReceive() {
            @Override
            public void onSuccess(String message) {
                events.add(message);
            }

            @Override
            public void onFailure(Exception e, Result result) {
                events.add("timeout " + result.getCode());
            }
        });

        // The first broadcast carries a message and reaches onSuccess. The second has no message
        // extra and, as the expected list shows, reaches onFailure with code -1. Broadcasts are
        // queued on the main looper, so idle is what delivers them.
        activity.sendBroadcast(new Intent(SMS_RETRIEVED).putExtra(ReadSmsConstant.EXTRA_SMS_MESSAGE, "code 1234"));
        activity.sendBroadcast(new Intent(SMS_RETRIEVED));
        shadowOf(Looper.getMainLooper()).idle();
        // The second unregister must not throw, and the late broadcast sent after it must add no
        // event.
        games.unregisterSMSBroadcastReceiver(activity);
        games.unregisterSMSBroadcastReceiver(activity);
        activity.sendBroadcast(new Intent(SMS_RETRIEVED).putExtra(ReadSmsConstant.EXTRA_SMS_MESSAGE, "late"));
        shadowOf(Looper.getMainLooper()).idle();

        // startReadSms must report before any message, and the two broadcasts follow in the order
        // they were sent.
        List<String> expected = new ArrayList<>();
        expected.add("started");
        expected.add("code 1234");
        expected.add("timeout -1");
        assertEquals(expected, events);
    }

    @Test
    public void clientGettersAnswerAfterSignIn() {
        // The client getters are checked with an account stored by this sign-in.
        SignInScreen.signIn(activity, "open-fay", "Fay");

        assertNotNull(HuaweiUdpGames.getAchievementsClient(activity));
        assertNotNull(HuaweiUdpGames.getRankingsClient(activity));
        assertNotNull(HuaweiUdpGames.getEventsClient(activity));
        assertNotNull(HuaweiUdpGames.getGamesClient(activity));
        assertNotNull(HuaweiUdpGames.getGameSummaryClient(activity));
        assertNotNull(HuaweiUdpGames.getPlayersClient(activity));
        assertNotNull(HuaweiUdpGames.getGamePlayerStatsClient(activity));
        assertNotNull(HuaweiUdpGames.getArchiveClient(activity));
        assertNotNull(HuaweiUdpGames.getBuoyClient(activity));
    }
}
