/*
 * Wraps four player operations of the Huawei game service behind optional callbacks. Each method
 * builds a players client from the given activity and the account held by the HuaweiSignInAccount
 * singleton, then starts an asynchronous task. It attaches a success listener that passes the
 * task's value to the callback and a failure listener that turns the exception into a Result. An
 * ApiException gives a Result with its status code and message and is also logged. Any other
 * exception gives a Result with code -1. Every callback may be null, and the outcome is then
 * dropped.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import android.app.Activity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.utils.Logger;
import com.zenbevio.udp.huawei.extension.games.HuaweiSignInAccount;

public class HuaweiPlayers {
    public void submitPlayerEvent(Activity activity, String playerId, String eventId, String eventType, final PlayersCallback.OnSubmitPlayerEvent onSubmitPlayerEvent) {
        // A new client is built on every call, reading the singleton's account at that moment, so
        // a later sign-in change applies to the next call rather than to tasks already started.
        Task<String> submitPlayerEvent = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount()).submitPlayerEvent(playerId, eventId, eventType);
        submitPlayerEvent.addOnSuccessListener(new OnSuccessListener<String>() {
            public void onSuccess(String eventResult) {
                if (onSubmitPlayerEvent != null) {
                    onSubmitPlayerEvent.onSuccess(eventResult);
                }
            }
        });
        submitPlayerEvent.addOnFailureListener(new OnFailureListener() {
            public void onFailure(Exception exception) {
                Result result;
                // Only an ApiException carries a service status code. For example, status 5
                // becomes Result(5, message), and 5 also appears in the logged text.
                if (exception instanceof ApiException) {
                    Logger.logError("players module, submitPlayerEvent failed rtnCode:" + ((ApiException) exception).getStatusCode());
                    result = new Result(((ApiException) exception).getStatusCode(), exception.getMessage());
                } else {
                    // Without a status code, -1 marks the failure and the exception message is not
                    // copied into the Result. The raw exception is still passed to the callback.
                    result = new Result(-1);
                }
                // The null check lets a caller start the call without listening. Any ApiException
                // failure has already been logged above.
                if (onSubmitPlayerEvent != null) {
                    onSubmitPlayerEvent.onFailure(exception, result);
                }
            }
        });
    }

    /**
     * The transactionId is passed through unchanged. The success value is the service's
     * PlayerExtraInfo object, forwarded as is.
     */
    public void getPlayerExtraInfo(Activity activity, String transactionId, final PlayersCallback.OnPlayerExtraInfo onPlayerExtraInfo) {
        Task<PlayerExtraInfo> playerExtraInfo = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount()).getPlayerExtraInfo(transactionId);
        playerExtraInfo.addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
            public void onSuccess(PlayerExtraInfo playerExtraInfo) {
                if (onPlayerExtraInfo != null) {
                    onPlayerExtraInfo.onSuccess(playerExtraInfo);
                }
            }
        });
        playerExtraInfo.addOnFailureListener(new OnFailureListener() {
            public void onFailure(Exception exception) {
                Result result;
                // The same error mapping as in submitPlayerEvent: an ApiException gives status
                // code and message, anything else gives -1.
                if (exception instanceof ApiException) {
                    Logger.logError("players module, getPlayerExtraInfo failed rtnCode:" + ((ApiException) exception).getStatusCode());
                    result = new Result(((ApiException) exception).getStatusCode(), exception.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (onPlayerExtraInfo != null) {
                    onPlayerExtraInfo.onFailure(exception, result);
                }
            }
        });
    }

    public void getCachePlayerId(Activity activity, final PlayersCallback.OnCachePlayerId onCachePlayerId) {
        // No player id is supplied here. The task's string result is handed to the callback as the
        // player id.
        Task<String> cachePlayerId = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount()).getCachePlayerId();
        cachePlayerId.addOnSuccessListener(new OnSuccessListener<String>() {
            public void onSuccess(String playerId) {
                if (onCachePlayerId != null) {
                    onCachePlayerId.onSuccess(playerId);
                }
            }
        });
        cachePlayerId.addOnFailureListener(new OnFailureListener() {
            public void onFailure(Exception exception) {
                Result result;
                // Failures map as in the other methods: the ApiException status code with its
                // message, or -1 otherwise.
                if (exception instanceof ApiException) {
                    Logger.logError("players module, getCachePlayerId failed rtnCode:" + ((ApiException) exception).getStatusCode());
                    result = new Result(((ApiException) exception).getStatusCode(), exception.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (onCachePlayerId != null) {
                    onCachePlayerId.onFailure(exception, result);
                }
            }
        });
    }

    public void savePlayerInfo(Activity activity, AppPlayerInfo appPlayerInfo, final PlayersCallback.OnSavePlayerInfo onSavePlayerInfo) {
        // The task yields Void, so success carries no data and only signals that the save
        // finished.
        Task<Void> savePlayerInfo = Games.getPlayersClient(activity, HuaweiSignInAccount.getInstance().getStoreSignInAccount()).savePlayerInfo(appPlayerInfo);
        savePlayerInfo.addOnSuccessListener(new OnSuccessListener<Void>() {
            public void onSuccess(Void unused) {
                // The Void argument is ignored, and the callback's onSuccess takes no parameters.
                if (onSavePlayerInfo != null) {
                    onSavePlayerInfo.onSuccess();
                }
            }
        });
        savePlayerInfo.addOnFailureListener(new OnFailureListener() {
            public void onFailure(Exception exception) {
                Result result;
                // Failures use the same mapping as the other three methods and are logged under
                // the savePlayerInfo name.
                if (exception instanceof ApiException) {
                    Logger.logError("players module, savePlayerInfo failed rtnCode:" + ((ApiException) exception).getStatusCode());
                    result = new Result(((ApiException) exception).getStatusCode(), exception.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (onSavePlayerInfo != null) {
                    onSavePlayerInfo.onFailure(exception, result);
                }
            }
        });
    }
}
