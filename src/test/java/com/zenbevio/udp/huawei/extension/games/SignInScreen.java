/*
 * Helpers that play the account screen. login starts an activity for result, started takes that
 * Intent from the activity's record, and answer returns a RESULT_OK result to it, so the login
 * flow finishes before answer returns. signIn chains the three and returns the account that
 * Recorder captured.
 */
package com.zenbevio.udp.huawei.extension.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.LoginCallback;
import com.zenbevio.udp.extension.sdk.games.entity.UdpSignInAccount;

import org.robolectric.shadows.ShadowActivity;

/** Answers the sign-in screen that HuaweiUdpGames starts, as the account screen would. */
public final class SignInScreen {
    private SignInScreen() {
    }

    /** The Intent of the screen started last, or null when none was started. */
    public static Intent started(Activity activity) {
        // getNextStartedActivityForResult consumes the entry it returns, so each started Intent
        // can be taken only once, and a second call gives null.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    /** Answers the started screen with the given result; null sends no data. */
    public static void answer(Activity activity, Intent screen, Intent account) {
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, account);
    }

    /** Logs in through HuaweiUdpGames.login and answers with an account of that id and name. */
    public static UdpSignInAccount signIn(Activity activity, String openId, String displayName) {
        Recorder recorder = new Recorder();
        new HuaweiUdpGames().login(activity, recorder);
        Intent screen = started(activity);
        // signIn returns null when the login fails, because Recorder sets account only in
        // onSuccess.
        answer(activity, screen, new Intent(screen).putExtra("openId", openId).putExtra("displayName", displayName));
        return recorder.account;
    }

    /** Keeps what a LoginCallback was given. */
    public static class Recorder implements LoginCallback {
        /**
         * Each field keeps only the last value received. Fields that were never set stay null or
         * false.
         */
        public UdpSignInAccount account;
        public Result failure;
        public boolean signedOut;

        @Override
        public void onSuccess(UdpSignInAccount account) {
            this.account = account;
        }

        @Override
        public void onSignOut() {
            signedOut = true;
        }

        @Override
        public void onFailure(Exception e, Result result) {
            failure = result;
        }
    }
}
