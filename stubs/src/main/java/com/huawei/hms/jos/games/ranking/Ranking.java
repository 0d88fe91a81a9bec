// Stands in for the HMS SDK class Ranking: a leaderboard, whose display name is its id.
package com.huawei.hms.jos.games.ranking;

public class Ranking {
    private final String rankingId;

    public Ranking(String rankingId) {
        this.rankingId = rankingId;
    }

    public String getRankingId() {
        return rankingId;
    }

    public String getRankingDisplayName() {
        return rankingId;
    }
}
