/*
 * Namespace interface that holds one callback type per leaderboard operation in UdpLeaderboards.
 * Each nested type adds a single onSuccess with that operation's result and inherits onFailure
 * from ICallBack, so an implementation handles both outcomes.
 */
package com.zenbevio.udp.extension.sdk.games.leaderboard;

import android.content.Intent;

import com.zenbevio.udp.extension.sdk.ICallBack;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboard;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScore;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScores;
import com.zenbevio.udp.extension.sdk.games.entity.UdpScoreSubmission;

import java.util.List;

/**
 * Groups one callback type per leaderboards operation. The failure side comes from ICallBack.
 */
public interface LeaderboardsCallback {

    /**
     * Both the get and the set switch status calls use this type; the integer is the switch status
     * reported back.
     */
    interface OnLeaderboardSwitchStatus extends ICallBack {
        void onSuccess(int switchStatus);
    }

    interface OnSubmitScore extends ICallBack {
        void onSuccess(UdpScoreSubmission scoreSubmission);
    }

    interface OnGetLeaderboardIntent extends ICallBack {
        void onSuccess(Intent intent);
    }

    interface OnGetLeaderboards extends ICallBack {
        void onSuccess(List<UdpLeaderboard> leaderboards);
    }

    interface OnGetLeaderboard extends ICallBack {
        void onSuccess(UdpLeaderboard leaderboard);
    }

    /**
     * The top, player-centered and more-scores queries all share this type, since each yields a
     * page of scores.
     */
    interface OnGetLeaderboardScores extends ICallBack {
        void onSuccess(UdpLeaderboardScores leaderboardScores);
    }

    interface OnGetLeaderboardScore extends ICallBack {
        void onSuccess(UdpLeaderboardScore leaderboardScore);
    }
}
