// Stands in for the HMS SDK class RankingScore.
package com.huawei.hms.jos.games.ranking;

import com.huawei.hms.jos.games.player.Player;

public class RankingScore {
    private final Player owner;
    private final long rank;
    private final long rawScore;
    private final String scoreTips;
    private final int timeDimension;

    public RankingScore(Player owner, long rank, long rawScore, String scoreTips, int timeDimension) {
        this.owner = owner;
        this.rank = rank;
        this.rawScore = rawScore;
        this.scoreTips = scoreTips;
        this.timeDimension = timeDimension;
    }

    public Player getScoreOwnerPlayer() {
        return owner;
    }

    public long getPlayerRank() {
        return rank;
    }

    public long getPlayerRawScore() {
        return rawScore;
    }

    public String getScoreTips() {
        return scoreTips;
    }

    public int getTimeDimension() {
        return timeDimension;
    }
}
