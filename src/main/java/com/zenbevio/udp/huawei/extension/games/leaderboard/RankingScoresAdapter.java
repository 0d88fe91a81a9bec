/*
 * Converts a whole page: each RankingScore goes through RankingScoreAdapter in list order, and the
 * page's Ranking goes through RankingAdapter to become the leaderboard of the result.
 */
package com.zenbevio.udp.huawei.extension.games.leaderboard;

import com.huawei.hms.jos.games.RankingsClient.RankingScores;
import com.huawei.hms.jos.games.ranking.RankingScore;
import com.zenbevio.udp.extension.sdk.EntityAdapter;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScore;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScores;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy, unlocked singleton that converts a page of Huawei ranking scores through RankingAdapter
 * and RankingScoreAdapter.
 */
public class RankingScoresAdapter implements EntityAdapter<RankingScores, UdpLeaderboardScores> {

    private static RankingScoresAdapter adapter;

    private RankingScoresAdapter() {
    }

    public static RankingScoresAdapter getInstance() {
        if(adapter == null) {
            adapter = new RankingScoresAdapter();
        }
        return adapter;
    }

    @Override
    public UdpLeaderboardScores adapt(RankingScores rankingScores) {
        List<UdpLeaderboardScore> scores = new ArrayList<>();
        // getRankingScores must not return null; unlike RankingAdapter.listAdapt there is no null
        // check, and an empty page yields an empty scores list.
        for (RankingScore rankingScore : rankingScores.getRankingScores()) {
            scores.add(RankingScoreAdapter.getInstance().adapt(rankingScore));
        }
        // The scores are converted before the leaderboard, so a failing score stops the call
        // before the ranking is read.
        return new UdpLeaderboardScores(RankingAdapter.getInstance().adapt(rankingScores.getRanking()), scores);
    }
}
