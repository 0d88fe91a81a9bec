/*
 * Turns a Huawei RankingScore into UdpLeaderboardScore: the owning player is rebuilt as a
 * PlayerEntity, then rank, raw score, tips and time dimension are copied across unchanged.
 */
package com.zenbevio.udp.huawei.extension.games.leaderboard;

import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.ranking.RankingScore;
import com.zenbevio.udp.extension.sdk.EntityAdapter;
import com.zenbevio.udp.extension.sdk.games.entity.PlayerEntity;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScore;

/**
 * Lazy, unlocked singleton that converts a Huawei ranking score to UdpLeaderboardScore. The owner
 * becomes a PlayerEntity with display name, player id and icon URI.
 */
public class RankingScoreAdapter implements EntityAdapter<RankingScore, UdpLeaderboardScore> {

    private static RankingScoreAdapter adapter;

    private RankingScoreAdapter() {
    }

    public static RankingScoreAdapter getInstance() {
        if(adapter == null) {
            adapter = new RankingScoreAdapter();
        }
        return adapter;
    }

    @Override
    public UdpLeaderboardScore adapt(RankingScore rankingScore) {
        // The owner player must be non-null, because its getters are called right away; no other
        // player fields are carried over.
        Player player = rankingScore.getScoreOwnerPlayer();
        PlayerEntity owner = new PlayerEntity.Builder()
                .setDisplayName(player.getDisplayName())
                .setPlayerId(player.getPlayerId())
                .setIconImageUri(player.getIconImageUri())
                .build();
        // Rank and raw score go into long parameters without any cast, so nothing is narrowed
        // here.
        return new UdpLeaderboardScore(owner, rankingScore.getPlayerRank(), rankingScore.getPlayerRawScore(),
                rankingScore.getScoreTips(), rankingScore.getTimeDimension());
    }
}
