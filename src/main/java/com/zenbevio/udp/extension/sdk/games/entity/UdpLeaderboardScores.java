/*
 * Immutable result of a score page query, built by RankingScoresAdapter from the page's
 * leaderboard and its scores in platform order.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

import java.util.List;

/**
 * A page of scores together with the leaderboard they belong to.
 */
public class UdpLeaderboardScores {
    private UdpLeaderboard leaderboard;
    /**
     * The list is stored as given, not copied, so later changes to the passed list show here.
     */
    private List<UdpLeaderboardScore> scores;

    public UdpLeaderboardScores(UdpLeaderboard leaderboard, List<UdpLeaderboardScore> scores) {
        this.leaderboard = leaderboard;
        this.scores = scores;
    }

    public UdpLeaderboard getLeaderboard() {
        return leaderboard;
    }

    public List<UdpLeaderboardScore> getScores() {
        return scores;
    }
}
