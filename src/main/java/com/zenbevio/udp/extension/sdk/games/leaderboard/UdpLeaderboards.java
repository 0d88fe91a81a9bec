/*
 * Leaderboard contract that a games backend implements; every call takes the current activity.
 * Queries report through a LeaderboardsCallback type chosen by the shape of their result, so all
 * the score page queries share OnGetLeaderboardScores. Overloads of the same name differ only by
 * extra tips, time dimension or paging arguments.
 */
package com.zenbevio.udp.extension.sdk.games.leaderboard;

import android.app.Activity;

/**
 * Leaderboard operations of a games implementation. Results arrive through the matching
 * LeaderboardsCallback, which may be null; the plain submitScore variants report nothing.
 */
public interface UdpLeaderboards {
    void getLeaderboardSwitchStatus(Activity activity, LeaderboardsCallback.OnLeaderboardSwitchStatus callback);

    void setLeaderboardSwitchStatus(Activity activity, int switchStatus, LeaderboardsCallback.OnLeaderboardSwitchStatus callback);

    /**
     * Fire-and-forget submission with no callback; asyncSubmitScore is the variant that delivers
     * the recorded submission.
     */
    void submitScore(Activity activity, String rankingId, int score);

    void asyncSubmitScore(Activity activity, String rankingId, int score, LeaderboardsCallback.OnSubmitScore callback);

    /**
     * Adds a scoreTips string to the submission; this variant still reports no outcome.
     */
    void submitScore(Activity activity, String rankingId, int score, String scoreTips);

    void asyncSubmitScore(Activity activity, String rankingId, int score, String scoreTips, LeaderboardsCallback.OnSubmitScore callback);

    void getAllLeaderboardsIntent(Activity activity, LeaderboardsCallback.OnGetLeaderboardIntent callback);

    void getLeaderboardIntent(Activity activity, String rankingId, LeaderboardsCallback.OnGetLeaderboardIntent callback);

    /**
     * Adds a timeDimension argument to the rankingId overload; the callback receives an Intent for
     * the caller to start.
     */
    void getLeaderboardIntent(Activity activity, String rankingId, int timeDimension, LeaderboardsCallback.OnGetLeaderboardIntent callback);

    void getLeaderboardsData(Activity activity, boolean isRealTime, LeaderboardsCallback.OnGetLeaderboards callback);

    void getLeaderboardData(Activity activity, String rankingId, boolean isRealTime, LeaderboardsCallback.OnGetLeaderboard callback);

    /**
     * This overload takes an isRealTime flag, while the next one takes offsetRank and
     * offsetPlayerStatus in its place; both deliver a UdpLeaderboardScores page.
     */
    void getLeaderboardTopScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, boolean isRealTime, LeaderboardsCallback.OnGetLeaderboardScores callback);

    void getLeaderboardTopScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, long offsetRank, int offsetPlayerStatus, LeaderboardsCallback.OnGetLeaderboardScores callback);

    void getCurrentPlayerLeaderboardScore(Activity activity, String rankingId, int timeDimensionType, LeaderboardsCallback.OnGetLeaderboardScore callback);

    void getPlayerCenteredLeaderboardScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, boolean isRealTime, LeaderboardsCallback.OnGetLeaderboardScores callback);

    void getPlayerCenteredLeaderboardScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, long offsetRank, int offsetPlayerStatus, LeaderboardsCallback.OnGetLeaderboardScores callback);

    /**
     * The argument order differs from the other paging calls: here offsetRank comes before
     * timeDimensionType and maxResults.
     */
    void getMoreLeaderboardScores(Activity activity, String rankingId, long offsetRank, int timeDimensionType, int maxResults, int offsetPlayerStatus, LeaderboardsCallback.OnGetLeaderboardScores callback);
}
