/*
 * Converts the platform's submission result into the UdpScoreSubmission that OnSubmitScore
 * delivers, keeping only the ranking id and the player id.
 */
package com.zenbevio.udp.huawei.extension.games.leaderboard;

import com.huawei.hms.jos.games.ranking.ScoreSubmissionInfo;
import com.zenbevio.udp.extension.sdk.EntityAdapter;
import com.zenbevio.udp.extension.sdk.games.entity.UdpScoreSubmission;

/**
 * Lazy, unlocked singleton that converts Huawei submission info to UdpScoreSubmission by ranking
 * id and player id.
 */
public class ScoreSubmissionAdapter implements EntityAdapter<ScoreSubmissionInfo, UdpScoreSubmission> {

    private static ScoreSubmissionAdapter adapter;

    private ScoreSubmissionAdapter() {
    }

    public static ScoreSubmissionAdapter getInstance() {
        if(adapter == null) {
            adapter = new ScoreSubmissionAdapter();
        }
        return adapter;
    }

    @Override
    public UdpScoreSubmission adapt(ScoreSubmissionInfo info) {
        // Any other data in ScoreSubmissionInfo is dropped; a null info throws
        // NullPointerException.
        return new UdpScoreSubmission(info.getRankingId(), info.getPlayerId());
    }
}
