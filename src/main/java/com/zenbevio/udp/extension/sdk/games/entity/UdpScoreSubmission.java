/*
 * Immutable confirmation that ScoreSubmissionAdapter builds from the ranking id and player id the
 * platform returns after a score submission; nothing else is kept.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

/**
 * Confirms a submitted score: the leaderboard and the player it was recorded for.
 */
public class UdpScoreSubmission {
    private String leaderboardId;
    private String playerId;

    public UdpScoreSubmission(String leaderboardId, String playerId) {
        this.leaderboardId = leaderboardId;
        this.playerId = playerId;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
