// Stands in for the HMS SDK class PlayersClient (the game server is not rebuilt). Bound to the
// account it was made for; without one every call fails with NOT_SIGNED_IN. An event answers a
// new transaction id, kept (static, for every client) with the event's player id.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayersClient {
    private static final Map<String, String> TRANSACTIONS = new HashMap<>();

    private final AuthHuaweiId account;

    PlayersClient(AuthHuaweiId account) {
        this.account = account;
    }

    public Task<String> getCachePlayerId() {
        if (account == null) {
            return fail(ApiException.NOT_SIGNED_IN, "not signed in");
        }
        return Task.success(account.getOpenId());
    }

    public Task<String> submitPlayerEvent(String playerId, String eventId, String eventType) {
        if (account == null) {
            return fail(ApiException.NOT_SIGNED_IN, "not signed in");
        }
        if (!"GAMEBEGIN".equals(eventType) && !"GAMEEND".equals(eventType)) {
            return fail(ApiException.BAD_EVENT_TYPE, "unknown event type " + eventType);
        }
        String transactionId = UUID.randomUUID().toString();
        TRANSACTIONS.put(transactionId, playerId);
        return Task.success(transactionId);
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String transactionId) {
        if (account == null) {
            return fail(ApiException.NOT_SIGNED_IN, "not signed in");
        }
        if (!TRANSACTIONS.containsKey(transactionId)) {
            return fail(ApiException.UNKNOWN_TRANSACTION, "unknown transaction " + transactionId);
        }
        return Task.success(new PlayerExtraInfo(TRANSACTIONS.get(transactionId)));
    }

    /**
     * Only a null argument is rejected here, and the info is neither read nor kept, while the HMS
     * client reports the player info to the game server.
     */
    public Task<Void> savePlayerInfo(AppPlayerInfo appPlayerInfo) {
        if (account == null) {
            return fail(ApiException.NOT_SIGNED_IN, "not signed in");
        }
        if (appPlayerInfo == null) {
            return fail(ApiException.NO_PLAYER_INFO, "no player info");
        }
        return Task.success(null);
    }

    private static <T> Task<T> fail(int statusCode, String message) {
        return Task.failure(new ApiException(statusCode, message));
    }
}
