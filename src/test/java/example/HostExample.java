/*
 * Plays one host session through the library in a fixed order: init, login as Ann, submit a score,
 * then login as Bob so the next submit and the top-scores query run as Bob. After that come the
 * player id, SMS reading, sign-out, an ad listener and a push listener. Every result goes through
 * print with a "[host]" prefix and every failure through printFailure, so the output shows which
 * callback fired. The order matters because leaderboard and player calls act for whichever account
 * was stored last.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.support.sms.common.ReadSmsConstant;
import com.zenbevio.hms.ads.AdListenerBuilder;
import com.zenbevio.hms.ads.IAdListener;
import com.zenbevio.hms.push.IPushService;
import com.zenbevio.hms.push.MyPushService;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.LoginCallback;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScore;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScores;
import com.zenbevio.udp.extension.sdk.games.entity.UdpScoreSubmission;
import com.zenbevio.udp.extension.sdk.games.entity.UdpSignInAccount;
import com.zenbevio.udp.extension.sdk.games.leaderboard.LeaderboardsCallback;
import com.zenbevio.udp.huawei.extension.games.HuaweiUdpGames;
import com.zenbevio.udp.huawei.extension.games.callback.OnReadSmsCallback;
import com.zenbevio.udp.huawei.extension.games.callback.OnSMSReceive;
import com.zenbevio.udp.huawei.extension.games.leaderboard.HuaweiLeaderboards;
import com.zenbevio.udp.huawei.extension.games.player.HuaweiPlayers;
import com.zenbevio.udp.huawei.extension.games.player.PlayersCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's side, once for each job: what a game engine's Java bridge does with the library.
 * Run it with {@code mvn -q test -Dtest=HostExample}; it prints what comes back and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Created once per test instance. The same activity receives the started sign-in screens and
     * the SMS broadcasts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final HuaweiUdpGames games = new HuaweiUdpGames();

    private static void print(String line) {
        System.out.println("[host] " + line);
    }

    private static void printFailure(String job, Result result) {
        print(job + " failed: " + result.getCode() + " " + result.getMessage());
    }

    /**
     * One callback serves both logins and the final signOut, so its lines show each account
     * signing in and then the sign-out.
     */
    private final LoginCallback loginCallback = new LoginCallback() {
        @Override
        public void onSuccess(UdpSignInAccount account) {
            print("signed in: " + account.getDisplayName() + " (" + account.getOpenId() + "), scopes "
                    + account.getGrantedScopes().size());
        }

        @Override
        public void onSignOut() {
            print("signed out");
        }

        @Override
        public void onFailure(Exception e, Result result) {
            printFailure("login", result);
        }
    };

    /** Logs in, and answers the sign-in screen as the account screen would. */
    private void login(String openId, String displayName) {
        games.login(activity, loginCallback);
        // A screen must have been started: if none was, getNextStartedActivityForResult gives null
        // and reading intent throws.
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK,
                new Intent(screen).putExtra("openId", openId).putExtra("displayName", displayName));
    }

    @Test
    public void run() {
        games.init(activity);
        print("init done");
        login("open-ann", "Ann");

        HuaweiLeaderboards leaderboards = new HuaweiLeaderboards();
        LeaderboardsCallback.OnSubmitScore submitted = new LeaderboardsCallback.OnSubmitScore() {
            @Override
            public void onSuccess(UdpScoreSubmission submission) {
                print("score submitted to " + submission.getLeaderboardId() + " by " + submission.getPlayerId());
            }

            @Override
            public void onFailure(Exception e, Result result) {
                printFailure("submit", result);
            }
        };
        // Ann's score carries the tips "level 4", and Bob's later submit has none. The top-scores
        // callback then prints one line per score with its rank.
        leaderboards.asyncSubmitScore(activity, "weekly", 1200, "level 4", submitted);
        // Switching accounts makes the next submission Bob's, and its line prints the player id of
        // the account stored at that moment.
        login("open-bob", "Bob");
        leaderboards.asyncSubmitScore(activity, "weekly", 1500, submitted);
        leaderboards.getLeaderboardTopScores(activity, "weekly", 0, 10, true, new LeaderboardsCallback.OnGetLeaderboardScores() {
            @Override
            public void onSuccess(UdpLeaderboardScores scores) {
                for (UdpLeaderboardScore score : scores.getScores()) {
                    print("top score #" + score.getRank() + ": " + score.getPlayer().getDisplayName() + " " + score.getScore());
                }
            }

            @Override
            public void onFailure(Exception e, Result result) {
                printFailure("top scores", result);
            }
        });

        // Bob is still the stored account, so the cached player id printed is his open id.
        new HuaweiPlayers().getCachePlayerId(activity, new PlayersCallback.OnCachePlayerId() {
            @Override
            public void onSuccess(String playerId) {
                print("player id: " + playerId);
            }

            @Override
            public void onFailure(Exception e, Result result) {
                printFailure("player id", result);
            }
        });

        games.startReadSms(activity, new OnReadSmsCallback() {
            @Override
            public void onSuccess() {
                print("sms reading started");
            }

            @Override
            public void onFailure(Exception e, Result result) {
                printFailure("sms", result);
            }
        });
        games.registerSMSBroadcastReceiver(activity, new OnSMSReceive() {
            @Override
            public void onSuccess(String message) {
                print("sms received: " + message);
            }

            @Override
            public void onFailure(Exception e, Result result) {
                printFailure("sms", result);
            }
        });
        // The broadcast is only queued. Idling the main looper delivers it to the receiver before
        // the unregister; without that step the message line would never print.
        activity.sendBroadcast(new Intent("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")
                .putExtra(ReadSmsConstant.EXTRA_SMS_MESSAGE, "Your code is 4711"));
        shadowOf(Looper.getMainLooper()).idle();
        games.unregisterSMSBroadcastReceiver(activity);

        // Sign-out comes after the SMS work and reaches loginCallback.onSignOut.
        games.signOut(activity, loginCallback);

        // Only onAdLoaded and onAdFailed print; the other methods are left empty. No ad is
        // requested here, and the listener is called directly below.
        AdListener adListener = AdListenerBuilder.BuildAdListener(new IAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailed(int errorCode) {
                print("ad failed: " + errorCode);
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLeave() {
            }

            @Override
            public void onAdLoaded() {
                print("ad loaded");
            }

            @Override
            public void onAdOpened() {
            }
        });
        adListener.onAdLoaded();
        adListener.onAdFailed(3);

        // The listener is set before the service is created, and the service is then driven by
        // hand with a fixed token and an empty RemoteMessage.
        MyPushService.SetListener(new IPushService() {
            @Override
            public void onNewToken(String token) {
                print("push token: " + token);
            }

            @Override
            public void onMessageReceived(RemoteMessage message) {
                print("push message received");
            }

            @Override
            public void onMessageSent(String msgId) {
            }

            @Override
            public void onSendError(String msgId, Exception e) {
            }

            @Override
            public void onTokenError(Exception e) {
            }

            @Override
            public void onDeletedMessages() {
            }
        });
        // create() runs the service's creation through Robolectric. The two calls after it imitate
        // a new token and an incoming message.
        MyPushService service = Robolectric.buildService(MyPushService.class).create().get();
        service.onNewToken("token-123");
        service.onMessageReceived(new RemoteMessage());
    }
}
