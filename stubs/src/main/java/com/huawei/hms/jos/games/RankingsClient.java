// Stands in for the HMS SDK class RankingsClient: a plain in-memory game server, not rebuilt.
// Bound to the account it was made for; without one every call fails with NOT_SIGNED_IN. The
// store is static, seen by every client: per leaderboard id (which exists once it has a score,
// else UNKNOWN_RANKING), each player's best score (higher is better) with its tips, best first;
// ranks are 1-based positions. offsetRank is the number of leading scores skipped (0: from the
// top), so the last rank seen gives the next page. Player-centred pages hold maxResults scores
// around the player's own (from the top when it has none) and ignore offsetRank.
// offsetPlayerStatus and isRealTime are ignored; the time dimension is echoed on each score. The
// switch status is kept per player, 1 until set. Intents carry EXTRA_RANKING_ID and
// EXTRA_TIME_DIMENSION.
package com.huawei.hms.jos.games;

import android.content.Intent;
import android.net.Uri;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.ranking.Ranking;
import com.huawei.hms.jos.games.ranking.RankingScore;
import com.huawei.hms.jos.games.ranking.ScoreSubmissionInfo;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RankingsClient {
    public static final String EXTRA_RANKING_ID = "rankingId";
    public static final String EXTRA_TIME_DIMENSION = "timeDimension";

    private static final Map<String, List<RankingScore>> BOARDS = new LinkedHashMap<>();
    private static final Map<String, Integer> SWITCHES = new HashMap<>();

    private final AuthHuaweiId account;

    RankingsClient(AuthHuaweiId account) {
        this.account = account;
    }

    public Task<Integer> getRankingSwitchStatus() {
        Task<Integer> denied = denied();
        if (denied != null) {
            return denied;
        }
        Integer status = SWITCHES.get(account.getOpenId());
        return Task.success(status == null ? 1 : status);
    }

    public Task<Integer> setRankingSwitchStatus(int status) {
        Task<Integer> denied = denied();
        if (denied != null) {
            return denied;
        }
        if (status != 0 && status != 1) {
            return fail(ApiException.BAD_SWITCH_STATUS, "switch status must be 0 or 1, not " + status);
        }
        SWITCHES.put(account.getOpenId(), status);
        return Task.success(status);
    }

    public void submitRankingScore(String rankingId, long score) {
        submitScoreWithResult(rankingId, score, null);
    }

    public void submitRankingScore(String rankingId, long score, String scoreTips) {
        submitScoreWithResult(rankingId, score, scoreTips);
    }

    public Task<ScoreSubmissionInfo> submitScoreWithResult(String rankingId, long score) {
        return submitScoreWithResult(rankingId, score, null);
    }

    /**
     * Keeps the score only when it beats the player's best, placed after the equal scores.
     */
    public Task<ScoreSubmissionInfo> submitScoreWithResult(String rankingId, long score, String scoreTips) {
        // SWITCHES is never read here, so a score is kept even when the player's switch is 0,
        // whereas the HMS client refuses leaderboard calls while the switch is off.
        Task<ScoreSubmissionInfo> denied = denied();
        if (denied != null) {
            return denied;
        }
        // A leaderboard is created here by its first submission, while in HMS a leaderboard exists
        // only once it is configured for the app, and a submission to an unknown id fails.
        List<RankingScore> board = BOARDS.get(rankingId);
        if (board == null) {
            board = new ArrayList<>();
            BOARDS.put(rankingId, board);
        }
        int mine = indexOf(board);
        if (mine < 0 || board.get(mine).getPlayerRawScore() < score) {
            if (mine >= 0) {
                board.remove(mine);
            }
            int at = 0;
            // Order is always descending here, while an HMS leaderboard sorts by the score order
            // set in its configuration, which may be ascending.
            while (at < board.size() && board.get(at).getPlayerRawScore() >= score) {
                at++;
            }
            String avatar = account.getAvatarUriString();
            Player player = new Player(account.getOpenId(), account.getDisplayName(), avatar == null ? null : Uri.parse(avatar));
            board.add(at, new RankingScore(player, 0, score, scoreTips, 0));
        }
        return Task.success(new ScoreSubmissionInfo(rankingId, account.getOpenId()));
    }

    public Task<Intent> getTotalRankingsIntent() {
        Task<Intent> denied = denied();
        // This Intent and the getRankingIntent ones name no activity or action, so starting them
        // throws ActivityNotFoundException, whereas the HMS intents open the leaderboard screen.
        return denied != null ? denied : Task.success(new Intent());
    }

    public Task<Intent> getRankingIntent(String rankingId) {
        Task<Intent> denied = denied(rankingId);
        return denied != null ? denied : Task.success(new Intent().putExtra(EXTRA_RANKING_ID, rankingId));
    }

    public Task<Intent> getRankingIntent(String rankingId, int timeDimension) {
        Task<Intent> denied = denied(rankingId);
        return denied != null ? denied : Task.success(new Intent().putExtra(EXTRA_RANKING_ID, rankingId)
                .putExtra(EXTRA_TIME_DIMENSION, timeDimension));
    }

    /**
     * Both values of isRealTime read the same static store here, while HMS reads from the server
     * when it is true and from the local cache when it is false.
     */
    public Task<List<Ranking>> getRankingSummary(boolean isRealTime) {
        Task<List<Ranking>> denied = denied();
        if (denied != null) {
            return denied;
        }
        List<Ranking> rankings = new ArrayList<>();
        for (String rankingId : BOARDS.keySet()) {
            rankings.add(new Ranking(rankingId));
        }
        return Task.success(rankings);
    }

    public Task<Ranking> getRankingSummary(String rankingId, boolean isRealTime) {
        Task<Ranking> denied = denied(rankingId);
        return denied != null ? denied : Task.success(new Ranking(rankingId));
    }

    public Task<RankingScores> getRankingTopScores(String rankingId, int timeDimension, int maxResults, boolean isRealTime) {
        return page(rankingId, 0, maxResults, timeDimension);
    }

    public Task<RankingScores> getRankingTopScores(String rankingId, int timeDimension, int maxResults, long offsetRank, int offsetPlayerStatus) {
        return page(rankingId, offsetRank, maxResults, timeDimension);
    }

    public Task<RankingScores> getPlayerCenteredRankingScores(String rankingId, int timeDimension, int maxResults, boolean isRealTime) {
        List<RankingScore> board = BOARDS.get(rankingId);
        long skipped = board == null ? 0 : Math.min(indexOf(board) - maxResults / 2, board.size() - maxResults);
        return page(rankingId, skipped, maxResults, timeDimension);
    }

    public Task<RankingScores> getPlayerCenteredRankingScores(String rankingId, int timeDimension, int maxResults, long offsetRank, int offsetPlayerStatus) {
        return getPlayerCenteredRankingScores(rankingId, timeDimension, maxResults, false);
    }

    public Task<RankingScores> getMoreRankingScores(String rankingId, long offsetRank, int timeDimension, int maxResults, int offsetPlayerStatus) {
        return page(rankingId, offsetRank, maxResults, timeDimension);
    }

    public Task<RankingScore> getCurrentPlayerRankingScore(String rankingId, int timeDimension) {
        Task<RankingScore> denied = denied(rankingId);
        if (denied != null) {
            return denied;
        }
        int mine = indexOf(BOARDS.get(rankingId));
        if (mine < 0) {
            return fail(ApiException.NO_SCORE, "no score yet on " + rankingId);
        }
        return Task.success(ranked(BOARDS.get(rankingId), mine, timeDimension));
    }

    /**
     * Up to maxResults scores after the first skipped ones (none skipped when below 0).
     */
    private Task<RankingScores> page(String rankingId, long skipped, int maxResults, int timeDimension) {
        Task<RankingScores> denied = denied(rankingId);
        if (denied != null) {
            return denied;
        }
        List<RankingScore> board = BOARDS.get(rankingId);
        List<RankingScore> scores = new ArrayList<>();
        // Every score on the board is listed whatever the time dimension, while HMS limits the
        // page to scores from the period that dimension names.
        for (long i = Math.max(0, skipped); i < board.size() && scores.size() < maxResults; i++) {
            scores.add(ranked(board, (int) i, timeDimension));
        }
        return Task.success(new RankingScores(new Ranking(rankingId), scores));
    }

    private static RankingScore ranked(List<RankingScore> board, int index, int timeDimension) {
        RankingScore best = board.get(index);
        return new RankingScore(best.getScoreOwnerPlayer(), index + 1, best.getPlayerRawScore(), best.getScoreTips(), timeDimension);
    }

    /**
     * The signed-in player's position on the board, or -1 (also when not signed in).
     */
    private int indexOf(List<RankingScore> board) {
        for (int i = 0; account != null && i < board.size(); i++) {
            if (board.get(i).getScoreOwnerPlayer().getPlayerId().equals(account.getOpenId())) {
                return i;
            }
        }
        return -1;
    }

    private <T> Task<T> denied() {
        return account == null ? RankingsClient.<T>fail(ApiException.NOT_SIGNED_IN, "not signed in") : null;
    }

    private <T> Task<T> denied(String rankingId) {
        if (account != null && !BOARDS.containsKey(rankingId)) {
            return fail(ApiException.UNKNOWN_RANKING, "unknown leaderboard " + rankingId);
        }
        return denied();
    }

    private static <T> Task<T> fail(int statusCode, String message) {
        return Task.failure(new ApiException(statusCode, message));
    }

    /**
     * One page of a leaderboard's scores.
     */
    public static class RankingScores {
        private final Ranking ranking;
        private final List<RankingScore> scores;

        RankingScores(Ranking ranking, List<RankingScore> scores) {
            this.ranking = ranking;
            this.scores = scores;
        }

        public Ranking getRanking() {
            return ranking;
        }

        public List<RankingScore> getRankingScores() {
            return scores;
        }
    }
}
