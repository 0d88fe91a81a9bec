/*
 * Implements the games delegate on Huawei Mobile Services. init starts the JOS apps client;
 * silentSignIn then tries a background sign-in and falls back to the interactive login on an
 * ApiException. Both sign-in paths store the returned account in the shared HuaweiSignInAccount
 * and then pass an adapted UdpSignInAccount to the caller's callback. Sign-in and
 * cancelAuthorization build their auth service from the params stored by openSnapshots, or from
 * the default game params when none are stored. The static getters bind each Games client to the
 * stored account, which stays null until a sign-in succeeds.
 */
package com.zenbevio.udp.huawei.extension.games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.AchievementsClient;
import com.huawei.hms.jos.games.ArchivesClient;
import com.huawei.hms.jos.games.EventsClient;
import com.huawei.hms.jos.games.GameSummaryClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.GamesClient;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.RankingsClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.playerstats.GamePlayerStatisticsClient;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.hms.support.sms.ReadSmsManager;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.GamesDelegate;
import com.zenbevio.udp.extension.sdk.games.LoginCallback;
import com.zenbevio.udp.extension.sdk.utils.ActivityResultUtils;
import com.zenbevio.udp.extension.sdk.utils.Logger;
import com.zenbevio.udp.huawei.extension.games.callback.OnCancelAuthCallback;
import com.zenbevio.udp.huawei.extension.games.callback.OnReadSmsCallback;
import com.zenbevio.udp.huawei.extension.games.callback.OnSMSReceive;

public class HuaweiUdpGames implements GamesDelegate{
    /**
     * Request code for the sign-in activity; the result callback compares against it to route the
     * result to handleSignInResult.
     */
    private final int SIGN_IN_INTENT = 1;

    /**
     * Holds only the receiver from the latest registration, and unregisterSMSBroadcastReceiver
     * sets it back to null.
     */
    private BroadcastReceiver smsBR;

    @Override
    public void init(Activity activity) {
        JosApps.getJosAppsClient(activity, null).init();
        Logger.logInfo("init success");
    }

    @Override
    public void login( final Activity activity, final LoginCallback callback) {
        // Params set by openSnapshots take precedence; when they are null, the default game params
        // are built here instead.
        HuaweiIdAuthParams authParams = HuaweiSignInAccount.getInstance().getHuaweiIdAuthParams();
        HuaweiIdAuthService service = HuaweiIdAuthManager.getService(activity,
                authParams == null ? new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams() : authParams);

        // The result arrives asynchronously in the callback below, so login returns before the
        // user finishes signing in.
        ActivityResultUtils.with(activity).startActivityForResult(service.getSignInIntent(), SIGN_IN_INTENT,
                new ActivityResultUtils.Callback() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (SIGN_IN_INTENT == requestCode) {
                            handleSignInResult(activity, data, callback);
                        } else {
                            // Any other request code is reported as code -1 with a message; a null
                            // callback is skipped.
                            Logger.logError("login failed, unknown requestCode in onActivityResult");
                            if (callback != null) {
                                callback.onFailure(null, new Result(-1, "unknown requestCode in onActivityResult"));
                            }
                        }
                    }
                });
    }

    @Override
    public void silentSignIn(final Activity activity,  final LoginCallback callback) {
        HuaweiIdAuthParams authParams = HuaweiSignInAccount.getInstance().getHuaweiIdAuthParams();
        HuaweiIdAuthService service = HuaweiIdAuthManager.getService(activity,
                authParams == null ? new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams() : authParams);

        // The returned task reports through the separate success and failure listeners attached
        // below.
        Task<AuthHuaweiId> task = service.silentSignIn();

        task.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            @Override
            public void onSuccess(AuthHuaweiId huaweiId) {
                // The silent sign-in is successful, and the HuaweiId object that contains basic player information is returned.
                Logger.logInfo("login, silentSignIn success.");
                // The account is stored before the callback runs, so client getters called from
                // the callback already see it.
                HuaweiSignInAccount.getInstance().updateStoreSignInAccount(huaweiId);

                if (callback != null) {
                    callback.onSuccess(SignInAccountAdapter.getInstance().adapt(huaweiId));
                }
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On an API failure of the silent sign-in, fall back to the interactive sign-in.
                if (e instanceof ApiException) {
                    Logger.logInfo("signIn failed:" + ((ApiException)e).getStatusCode());
                    Logger.logInfo("start getSignInIntent");
                    // Retries with the same activity and callback, so the interactive flow reports
                    // the final outcome instead of this listener.
                    login(activity, callback);
                } else if (callback != null) {
                    // A non-API exception gets code -1 and no retry.
                    callback.onFailure(e, new Result(-1));
                }
            }
        });
    }

    @Override
    public void signOut( Activity activity,  final LoginCallback callback) {
        // Sign-out uses the plain default params rather than the game params or the params set by
        // openSnapshots.
        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).createParams();

        HuaweiIdAuthService service = HuaweiIdAuthManager.getService(activity, authParams);
        Task<Void> task = service.signOut();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.logInfo("login, signOut success.");
                if (callback != null) {
                    // Drops the params set by openSnapshots, so the next sign-in uses the
                    // defaults; the stored account is left unchanged.
                    HuaweiSignInAccount.getInstance().clearAuthParams();
                    callback.onSignOut();
                }
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof  ApiException) {
                    ApiException apiException = (ApiException)e;
                    Logger.logError("signOut failed, status: " + apiException.getStatusCode());
                    // An ApiException keeps its service status code and message, while any other
                    // exception maps to -1 below.
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                }else{
                    result = new Result(-1);
                }

                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * Chooses params the same way as sign-in; with a null callback the cancellation task still
     * runs but no listener is attached.
     */
    public void cancelAuthorization(Activity activity, final OnCancelAuthCallback onCancelAuthCallback) {
        HuaweiIdAuthParams authParams = HuaweiSignInAccount.getInstance().getHuaweiIdAuthParams();
        HuaweiIdAuthService service = HuaweiIdAuthManager.getService(activity,
                authParams == null ? new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams() : authParams);
        Task<Void> task = service.cancelAuthorization();

        if (onCancelAuthCallback != null) {
            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> pTask){
                    // There are three outcomes: success, a failure mapped like signOut errors, or
                    // a null task that is only logged.
                    if (pTask != null && pTask.isSuccessful()) {
                        onCancelAuthCallback.onSuccess();
                    }else if(pTask != null) {
                        Result result;
                        if (pTask.getException() instanceof  ApiException) {
                            ApiException apiException = (ApiException)pTask.getException();
                            String errMsg = "rtnCode:" + apiException.getStatusCode();
                            Logger.logError("Account module,cancelAuthorization failed: " + errMsg);
                            result = new Result(apiException.getStatusCode(), pTask.getException().getMessage());
                        }else{
                            result = new Result(-1);
                        }
                        onCancelAuthCallback.onFailure(pTask.getException(), result);
                    }else{
                        Logger.logError("task==null");
                    }
                }
            });
        }
    }

    /**
     * The callback is called without a null check, so it must be non-null.
     */
    public void startReadSms(Activity activity, final OnReadSmsCallback onReadSmsCallback) {
        Task<Void> task = ReadSmsManager.start(activity);
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> pTask) {
                if (pTask != null && pTask.isSuccessful()) {
                    onReadSmsCallback.onSuccess();
                }else if(pTask != null) {
                    Result result;
                    if (pTask.getException() instanceof  ApiException) {
                        ApiException apiException = (ApiException)pTask.getException();
                        String errMsg = "rtnCode:" + apiException.getStatusCode();
                        Logger.logError("Account module,startReadSmsManager failed: " + errMsg);
                        result = new Result(apiException.getStatusCode(), pTask.getException().getMessage());
                    }else{
                        result = new Result(-1);
                    }
                    onReadSmsCallback.onFailure(pTask.getException(), result);
                }else{
                    Logger.logError("task==null");
                }
            }
        });
    }

    public void registerSMSBroadcastReceiver(Activity activity, OnSMSReceive onSMSReceive) {
        if(activity == null){
            Logger.logError("activity can not be null");
            return;
        }

        // A new receiver wraps the handler and is registered on the activity for the SMS-retrieved
        // broadcast action.
        smsBR = new SMSBroadcastReceiver(onSMSReceive);
        IntentFilter filter = new IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED");
        activity.registerReceiver(smsBR, filter);
    }

    public void unregisterSMSBroadcastReceiver(Activity activity) {
        if(activity  == null){
            Logger.logError("activity can not be null");
            return;
        }

        if (smsBR != null) {
            // The receiver is unregistered on the activity passed here, and the field is cleared,
            // so a repeated call does nothing.
            activity.unregisterReceiver(smsBR);
            smsBR = null;
        }
    }

    private void handleSignInResult(Activity activity, Intent data, final LoginCallback callback) {
        // A null result intent is reported as -1 with a message, and parsing is skipped.
        if (data == null) {
            Logger.logInfo("login failed, signIn intent is null");
            if (callback != null) {
                callback.onFailure(null, new Result(-1, "login, signIn intent is null"));
            }
            return;
        }

        // The result intent is parsed into a task; the success and failure listeners are chained
        // on it.
        Task<AuthHuaweiId> authHuaweiIdTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
        authHuaweiIdTask.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            public void onSuccess(AuthHuaweiId huaweiId) {
                Logger.logInfo("login, sign in success.");
                // As in silentSignIn, the account is stored before the callback so later client
                // getters use it.
                HuaweiSignInAccount.getInstance().updateStoreSignInAccount(huaweiId);
                if (callback != null) {
                    callback.onSuccess(SignInAccountAdapter.getInstance().adapt(huaweiId));
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            public void onFailure(Exception e) {
                Logger.logError("login failed, parseAuthResultFromIntent failed");
                if (callback != null) {
                    // A parse failure is reported as -1 with the exception's message.
                    callback.onFailure(e, new Result(-1, e.getMessage()));
                }
            }
        });
    }

    public HuaweiUdpGames() {
    }

    /**
     * This and the other account-bound getters read the stored account at call time, so a client
     * made before sign-in gets null.
     */
    public static AchievementsClient getAchievementsClient(Activity activity) {
        return Games.getAchievementsClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    public static RankingsClient getRankingsClient(Activity activity) {
        return Games.getRankingsClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    public static EventsClient getEventsClient(Activity activity) {
        return Games.getEventsClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    public static GamesClient getGamesClient(Activity activity) {
        return Games.getGamesClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    public static GameSummaryClient getGameSummaryClient(Activity activity) {
        return Games.getGameSummaryClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return Games.getPlayersClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    public static GamePlayerStatisticsClient getGamePlayerStatsClient(Activity activity) {
        return Games.getGamePlayerStatsClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    public static ArchivesClient getArchiveClient(Activity activity) {
        return Games.getArchiveClient(activity,
                HuaweiSignInAccount.getInstance().getStoreSignInAccount());
    }

    /**
     * The buoy client is built from the activity alone, without the stored account.
     */
    public static BuoyClient getBuoyClient(Activity activity) {
        return Games.getBuoyClient(activity);
    }
}
