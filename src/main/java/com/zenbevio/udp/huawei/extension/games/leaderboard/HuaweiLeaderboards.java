/*
 * Bridges the generic leaderboard interface onto the HMS game rankings client: each method
 * resolves a rankings client for the given Activity through HuaweiUdpGames and starts the matching
 * request. For most methods the asynchronous Task outcome is turned into the interface's
 * callbacks; the two submitScore overloads send the score and return without reporting back. On
 * success, SDK objects are mapped through singleton adapters into the types the callbacks expect,
 * while plain Integers and Intents pass straight through. On failure, an ApiException contributes
 * its status code and message to a Result and is logged; any other exception becomes a Result with
 * code -1 and is not logged. The class has no fields, so methods share no state here and need no
 * particular call order.
 */
package com.zenbevio.udp.huawei.extension.games.leaderboard;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.RankingsClient.RankingScores;
import com.huawei.hms.jos.games.ranking.Ranking;
import com.huawei.hms.jos.games.ranking.RankingScore;
import com.huawei.hms.jos.games.ranking.ScoreSubmissionInfo;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.leaderboard.LeaderboardsCallback;
import com.zenbevio.udp.extension.sdk.games.leaderboard.UdpLeaderboards;
import com.zenbevio.udp.extension.sdk.utils.Logger;
import com.zenbevio.udp.huawei.extension.games.HuaweiUdpGames;

import java.util.List;

/**
 * Stateless because it declares no fields, so a single instance can serve calls from different
 * Activities, each call looking up its own client.
 */
public class HuaweiLeaderboards implements UdpLeaderboards {

    @Override
    public void getLeaderboardSwitchStatus(Activity activity, final LeaderboardsCallback.OnLeaderboardSwitchStatus callback) {
        // Both listeners below attach to this one Task, so the callback receives either onSuccess
        // or onFailure depending on how the Task completes.
        Task<Integer> task = HuaweiUdpGames.getRankingsClient(activity).getRankingSwitchStatus();
        task.addOnSuccessListener(new OnSuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer currentSwitchStatus) {
                // Success is logged here, but the Intent and data queries further down deliver
                // their results without a success log line.
                Logger.logInfo("Leaderboards module, getLeaderboardSwitchStatus success");
                if (callback != null) {
                    // The Integer the Task yields is handed over as is, with no adapter involved.
                    callback.onSuccess(currentSwitchStatus);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                // Only an ApiException carries a status code: an ApiException with status 7, for
                // example, is logged as "rtnCode:7" and reported as a Result built from 7 and the
                // exception's message.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getLeaderboardSwitchStatus failed " + RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    // Any exception that is not an ApiException is reported as code -1 with no
                    // message and no log line, so the caller has to inspect the exception object
                    // for details.
                    result = new Result(-1);
                }
                // The null check happens only at delivery: with a null callback the request is
                // still sent and its outcome is simply dropped, apart from the error log.
                if (callback != null) {
                    // The raw exception travels alongside the Result, so callers get both the
                    // mapped code and the original cause.
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * switchStatus is forwarded without any range check, so which values are accepted is decided
     * entirely by the rankings client.
     */
    @Override
    public void setLeaderboardSwitchStatus(Activity activity, int switchStatus, final LeaderboardsCallback.OnLeaderboardSwitchStatus callback) {
        Task<Integer> task = HuaweiUdpGames.getRankingsClient(activity).setRankingSwitchStatus(switchStatus);
        task.addOnSuccessListener(new OnSuccessListener<Integer>() {
            @Override
            public void onSuccess(Integer currentSwitchStatus) {
                Logger.logInfo("Leaderboards module, success to set the value,the server will reponse the latest value.");
                if (callback != null) {
                    // The callback gets the value carried by the completed Task, not an echo of
                    // the switchStatus argument, matching the log message about the server
                    // returning the latest value.
                    callback.onSuccess(currentSwitchStatus);
                }
            }
        });
        // Same error mapping as getLeaderboardSwitchStatus; only the log text differs.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode = "rtnCode:" + apiException.getStatusCode();
                    Logger.logError("Leaderboards module, setLeaderboardSwitchStatus failed " + RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * Fire-and-forget: the Task returned by submitRankingScore is discarded, so neither success
     * nor failure reaches the caller and nothing is logged here; asyncSubmitScore is the variant
     * that reports the outcome.
     */
    @Override
    public void submitScore(Activity activity, String rankingId, int score) {
        HuaweiUdpGames.getRankingsClient(activity).submitRankingScore(rankingId, score);
    }

    /**
     * Uses submitScoreWithResult instead of submitRankingScore so that the submission outcome can
     * be delivered through the callback.
     */
    @Override
    public void asyncSubmitScore(Activity activity, String rankingId, int score, final LeaderboardsCallback.OnSubmitScore callback) {
        Task<ScoreSubmissionInfo> task = HuaweiUdpGames.getRankingsClient(activity).submitScoreWithResult(rankingId, score);
        task.addOnSuccessListener(new OnSuccessListener<ScoreSubmissionInfo>() {
            @Override
            public void onSuccess(ScoreSubmissionInfo scoreSubmissionInfo) {
                Logger.logInfo("Leaderboards module, success to get ScoreSubmissionInfo bean data");
                if (callback != null) {
                    // The SDK ScoreSubmissionInfo is converted by the shared
                    // ScoreSubmissionAdapter singleton before delivery, so callers of the
                    // interface only see the adapted type.
                    callback.onSuccess(ScoreSubmissionAdapter.getInstance().adapt(scoreSubmissionInfo));
                }
            }
        });
        // Failure handling follows the common pattern: ApiException status codes pass through
        // unchanged, anything else maps to -1.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, asyncSubmitScore failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * Same fire-and-forget behaviour as the three-argument overload; scoreTips is forwarded to the
     * client unchanged alongside the score.
     */
    @Override
    public void submitScore(Activity activity, String rankingId, int score, String scoreTips) {
        HuaweiUdpGames.getRankingsClient(activity).submitRankingScore(rankingId, score, scoreTips);
    }

    /**
     * Differs from the four-argument asyncSubmitScore only in passing scoreTips through to
     * submitScoreWithResult; success and failure are delivered the same way.
     */
    @Override
    public void asyncSubmitScore(Activity activity, String rankingId, int score, String scoreTips, final LeaderboardsCallback.OnSubmitScore callback) {
        Task<ScoreSubmissionInfo> task = HuaweiUdpGames.getRankingsClient(activity).submitScoreWithResult(rankingId, score, scoreTips);
        task.addOnSuccessListener(new OnSuccessListener<ScoreSubmissionInfo>() {
            @Override
            public void onSuccess(ScoreSubmissionInfo scoreSubmissionInfo) {
                Logger.logInfo("Leaderboards module, success to get ScoreSubmissionInfo bean data");
                if (callback != null) {
                    callback.onSuccess(ScoreSubmissionAdapter.getInstance().adapt(scoreSubmissionInfo));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, asyncSubmitScore failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getAllLeaderboardsIntent(Activity activity, final LeaderboardsCallback.OnGetLeaderboardIntent callback) {
        // The resulting Intent is handed to the callback untouched; this class never starts it, so
        // launching it from the Activity is left to the caller.
        Task<Intent> task = HuaweiUdpGames.getRankingsClient(activity).getTotalRankingsIntent();
        task.addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                if (callback != null) {
                    callback.onSuccess(intent);
                }
            }
        });
        // A failed Intent request reaches the callback the same way as a failed data query, with
        // the same -1 fallback for non-API exceptions.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getAllLeaderboardsIntent failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getLeaderboardIntent(Activity activity, String rankingId, final LeaderboardsCallback.OnGetLeaderboardIntent callback) {
        // rankingId is passed through without validation, so any rejection of it arrives through
        // the failure listener rather than being caught here.
        Task<Intent> task = HuaweiUdpGames.getRankingsClient(activity).getRankingIntent(rankingId);
        task.addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                if (callback != null) {
                    callback.onSuccess(intent);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getAllLeaderboardsIntent failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getLeaderboardIntent(Activity activity, String rankingId, int timeDimension, final LeaderboardsCallback.OnGetLeaderboardIntent callback) {
        // Adds timeDimension to the single-ranking Intent request; it is forwarded unchanged, with
        // no range check in this class.
        Task<Intent> task = HuaweiUdpGames.getRankingsClient(activity).getRankingIntent(rankingId, timeDimension);
        task.addOnSuccessListener(new OnSuccessListener<Intent>() {
            @Override
            public void onSuccess(Intent intent) {
                if (callback != null) {
                    callback.onSuccess(intent);
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getAllLeaderboardsIntent failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getLeaderboardsData(Activity activity, final boolean isRealTime, final LeaderboardsCallback.OnGetLeaderboards callback) {
        // isRealTime goes to getRankingSummary as is; the returned list is converted as a whole by
        // RankingAdapter.listAdapt rather than ranking by ranking here.
        Task<List<Ranking>> task = HuaweiUdpGames.getRankingsClient(activity).getRankingSummary(isRealTime);
        task.addOnSuccessListener(new OnSuccessListener<List<Ranking>>() {
            @Override
            public void onSuccess(List<Ranking> rankingList) {
                if (callback != null) {
                    callback.onSuccess(RankingAdapter.getInstance().listAdapt(rankingList));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getLeaderboardsData failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getLeaderboardData(Activity activity, String rankingId, boolean isRealTime, final LeaderboardsCallback.OnGetLeaderboard callback) {
        // The rankingId form of getRankingSummary yields one Ranking, which is why
        // RankingAdapter.adapt is used below instead of listAdapt.
        Task<Ranking> task = HuaweiUdpGames.getRankingsClient(activity).getRankingSummary(rankingId, isRealTime);
        task.addOnSuccessListener(new OnSuccessListener<Ranking>() {
            @Override
            public void onSuccess(Ranking ranking) {
                if (callback != null) {
                    callback.onSuccess(RankingAdapter.getInstance().adapt(ranking));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getLeaderboardData failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getLeaderboardTopScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, boolean isRealTime, final LeaderboardsCallback.OnGetLeaderboardScores callback) {
        // All query arguments reach getRankingTopScores in the order they arrive; maxResults is
        // neither clamped nor checked here.
        Task<RankingScores> task = HuaweiUdpGames.getRankingsClient(activity).getRankingTopScores(rankingId, timeDimensionType, maxResults, isRealTime);
        task.addOnSuccessListener(new OnSuccessListener<RankingScores>() {
            @Override
            public void onSuccess(RankingScores rankingScores) {
                if (callback != null) {
                    // RankingScoresAdapter converts the whole RankingScores result; the same
                    // adapter serves every method here that returns a list of scores.
                    callback.onSuccess(RankingScoresAdapter.getInstance().adapt(rankingScores));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getLeaderboardTopScores failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getLeaderboardTopScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, long offsetRank, int offsetPlayerStatus, final LeaderboardsCallback.OnGetLeaderboardScores callback) {
        // Paging form of the top-scores query: offsetRank and offsetPlayerStatus replace
        // isRealTime, and a call with maxResults 20 and offsetRank 40 forwards exactly 20 and 40,
        // with no arithmetic on the offset in this class.
        Task<RankingScores> task = HuaweiUdpGames.getRankingsClient(activity).getRankingTopScores(rankingId, timeDimensionType, maxResults, offsetRank, offsetPlayerStatus);
        task.addOnSuccessListener(new OnSuccessListener<RankingScores>() {
            @Override
            public void onSuccess(RankingScores rankingScores) {
                if (callback != null) {
                    callback.onSuccess(RankingScoresAdapter.getInstance().adapt(rankingScores));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getLeaderboardTopScores failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getCurrentPlayerLeaderboardScore(Activity activity, String rankingId, int timeDimensionType, final LeaderboardsCallback.OnGetLeaderboardScore callback) {
        // Returns a single RankingScore rather than a collection, so the singular
        // RankingScoreAdapter is used instead of RankingScoresAdapter.
        Task<RankingScore> task = HuaweiUdpGames.getRankingsClient(activity).getCurrentPlayerRankingScore(rankingId, timeDimensionType);
        task.addOnSuccessListener(new OnSuccessListener<RankingScore>() {
            @Override
            public void onSuccess(RankingScore rankingScore) {
                if (callback != null) {
                    callback.onSuccess(RankingScoreAdapter.getInstance().adapt(rankingScore));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getCurrentPlayerLeaderboardScore failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getPlayerCenteredLeaderboardScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, boolean isRealTime, final LeaderboardsCallback.OnGetLeaderboardScores callback) {
        // Same argument shape as the first getLeaderboardTopScores overload but calls
        // getPlayerCenteredRankingScores; results flow through the same RankingScoresAdapter.
        Task<RankingScores> task = HuaweiUdpGames.getRankingsClient(activity).getPlayerCenteredRankingScores(rankingId, timeDimensionType, maxResults, isRealTime);
        task.addOnSuccessListener(new OnSuccessListener<RankingScores>() {
            @Override
            public void onSuccess(RankingScores rankingScores) {
                if (callback != null) {
                    callback.onSuccess(RankingScoresAdapter.getInstance().adapt(rankingScores));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getPlayerCenteredLeaderboardScores failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    @Override
    public void getPlayerCenteredLeaderboardScores(Activity activity, String rankingId, int timeDimensionType, int maxResults, long offsetRank, int offsetPlayerStatus, final LeaderboardsCallback.OnGetLeaderboardScores callback) {
        // Paging form of the player-centred query, mirroring the offset-based
        // getLeaderboardTopScores overload in both arguments and result handling.
        Task<RankingScores> task = HuaweiUdpGames.getRankingsClient(activity).getPlayerCenteredRankingScores(rankingId, timeDimensionType, maxResults, offsetRank, offsetPlayerStatus);
        task.addOnSuccessListener(new OnSuccessListener<RankingScores>() {
            @Override
            public void onSuccess(RankingScores rankingScores) {
                if (callback != null) {
                    callback.onSuccess(RankingScoresAdapter.getInstance().adapt(rankingScores));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getPlayerCenteredLeaderboardScores failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }

    /**
     * Parameter order differs from the offset overloads above: offsetRank comes before
     * timeDimensionType and maxResults, and the values go to getMoreRankingScores in that same
     * order; because offsetRank is a long, an int placed there by mistake still compiles.
     */
    @Override
    public void getMoreLeaderboardScores(Activity activity, String rankingId, long offsetRank, int timeDimensionType, int maxResults, int offsetPlayerStatus, final LeaderboardsCallback.OnGetLeaderboardScores callback) {
        Task<RankingScores> task = HuaweiUdpGames.getRankingsClient(activity).getMoreRankingScores(rankingId, offsetRank, timeDimensionType, maxResults, offsetPlayerStatus);
        task.addOnSuccessListener(new OnSuccessListener<RankingScores>() {
            @Override
            public void onSuccess(RankingScores rankingScores) {
                if (callback != null) {
                    // Results are converted by the same RankingScoresAdapter as the other
                    // score-list queries.
                    callback.onSuccess(RankingScoresAdapter.getInstance().adapt(rankingScores));
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Result result;
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String RtnCode="rtnCode:"+apiException.getStatusCode();
                    Logger.logError("Leaderboards module, getLeaderboardTopScores failed: "+RtnCode);
                    result = new Result(apiException.getStatusCode(), e.getMessage());
                } else {
                    // As in every method of this class, a failure that is not an ApiException
                    // yields a Result with code -1 and produces no log entry.
                    result = new Result(-1);
                }
                if (callback != null) {
                    callback.onFailure(e, result);
                }
            }
        });
    }
}
