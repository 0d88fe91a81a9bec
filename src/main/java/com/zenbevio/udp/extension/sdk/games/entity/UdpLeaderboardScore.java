/*
 * Immutable leaderboard entry built by RankingScoreAdapter; every value is set once in the
 * constructor and afterwards only read back.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

/**
 * One entry of a leaderboard: its owner, rank, raw score, tips and the time dimension it counts
 * in.
 */
public class UdpLeaderboardScore {
    private PlayerEntity player;
    /**
     * Position of this entry in the leaderboard, as the platform's rank reports it.
     */
    private long rank;
    /**
     * Raw numeric score, kept apart from the scoreTips text.
     */
    private long score;
    private String scoreTips;
    /**
     * Integer code for the time period the score counts in, passed through unchanged from the
     * ranking score.
     */
    private int timeDimension;

    public UdpLeaderboardScore(PlayerEntity player, long rank, long score, String scoreTips, int timeDimension) {
        this.player = player;
        this.rank = rank;
        this.score = score;
        this.scoreTips = scoreTips;
        this.timeDimension = timeDimension;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public long getRank() {
        return rank;
    }

    public long getScore() {
        return score;
    }

    public String getScoreTips() {
        return scoreTips;
    }

    public int getTimeDimension() {
        return timeDimension;
    }
}
