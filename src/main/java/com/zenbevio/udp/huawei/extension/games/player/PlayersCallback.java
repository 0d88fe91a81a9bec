/*
 * Defines one callback type per HuaweiPlayers operation. Each type adds a typed onSuccess to
 * ICallBack, and failures reach the onFailure(Exception, Result) that the failure listeners invoke
 * on it.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.ICallBack;

public interface PlayersCallback {

    public interface OnCachePlayerId extends ICallBack {
        /**
         * @param playerId player id
         */
        void onSuccess(String playerId);
    }

    public interface OnPlayerExtraInfo extends ICallBack {
        /**
         * @param playerExtraInfo player extra info
         */
        void onSuccess(PlayerExtraInfo playerExtraInfo);
    }

    public interface OnSavePlayerInfo extends ICallBack {
        /**
         * Takes no argument, because the save task only signals completion.
         */
        void onSuccess();
    }

    public interface OnSubmitPlayerEvent extends ICallBack {
        void onSuccess(String eventResult);
    }
}
