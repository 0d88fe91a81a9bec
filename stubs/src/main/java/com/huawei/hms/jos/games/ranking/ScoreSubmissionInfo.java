// Stands in for the HMS SDK class ScoreSubmissionInfo.
package com.huawei.hms.jos.games.ranking;

/**
 * Holds only the two ids, while the HMS class also reports the submission's result for each time
 * dimension.
 */
public class ScoreSubmissionInfo {
    private final String rankingId;
    private final String playerId;

    public ScoreSubmissionInfo(String rankingId, String playerId) {
        this.rankingId = rankingId;
        this.playerId = playerId;
    }

    public String getRankingId() {
        return rankingId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
