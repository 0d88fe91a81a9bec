/*
 * Immutable value pair that RankingAdapter fills from a Huawei ranking's id and display name; it
 * has no setters and no equality override.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

/**
 * Summary of one leaderboard: its id and the name shown to players.
 */
public class UdpLeaderboard {
    private String leaderboardId;
    private String displayName;

    public UdpLeaderboard(String leaderboardId, String displayName) {
        this.leaderboardId = leaderboardId;
        this.displayName = displayName;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
