/*
 * Each test signs players in through SignInScreen, because HuaweiLeaderboards acts for whichever
 * account was stored last. It then calls one leaderboard method with a Got recorder and reads back
 * the value or the failure. twoPlayersScore leaves a board where Ann has 100 and Bob 250, with Bob
 * signed in. owners flattens a score page into names with ranks, such as "Bob1 Ann2", so an
 * ordering check is a single string compare. Every callback is expected to have run before its
 * call returns.
 */
package com.zenbevio.udp.huawei.extension.games.leaderboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.RankingsClient;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboard;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScore;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboardScores;
import com.zenbevio.udp.extension.sdk.games.entity.UdpScoreSubmission;
import com.zenbevio.udp.extension.sdk.games.leaderboard.LeaderboardsCallback;
import com.zenbevio.udp.huawei.extension.games.HuaweiSignInAccount;
import com.zenbevio.udp.huawei.extension.games.SignInScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Leaderboards through HuaweiLeaderboards, signed in through HuaweiUdpGames.login. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiLeaderboardsTest {
    private Activity activity;
    private HuaweiLeaderboards leaderboards;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        leaderboards = new HuaweiLeaderboards();
    }

    /** Keeps what any leaderboards callback was given. */
    private static class Got implements LeaderboardsCallback.OnLeaderboardSwitchStatus, LeaderboardsCallback.OnSubmitScore,
            LeaderboardsCallback.OnGetLeaderboardIntent, LeaderboardsCallback.OnGetLeaderboards,
            LeaderboardsCallback.OnGetLeaderboard, LeaderboardsCallback.OnGetLeaderboardScores,
            LeaderboardsCallback.OnGetLeaderboardScore {
        /**
         * One recorder serves every callback interface, because each onSuccess overload stores
         * into value. Tests cast value to the type of the call they made, and a failure keeps both
         * the exception and its Result.
         */
        Object value;
        Exception exception;
        Result failure;

        public void onSuccess(int switchStatus) {
            value = switchStatus;
        }

        public void onSuccess(UdpScoreSubmission submission) {
            value = submission;
        }

        public void onSuccess(Intent intent) {
            value = intent;
        }

        public void onSuccess(List<UdpLeaderboard> list) {
            value = list;
        }

        public void onSuccess(UdpLeaderboard leaderboard) {
            value = leaderboard;
        }

        public void onSuccess(UdpLeaderboardScores scores) {
            value = scores;
        }

        public void onSuccess(UdpLeaderboardScore score) {
            value = score;
        }

        @Override
        public void onFailure(Exception e, Result result) {
            exception = e;
            failure = result;
        }
    }

    /** Ann scores 100 with tips, then Bob 250: Bob is signed in afterwards. */
    private void twoPlayersScore(String board) {
        // The board name is part of each open id, so the players in one test never match those of
        // another test.
        SignInScreen.signIn(activity, "open-ann-" + board, "Ann");
        leaderboards.submitScore(activity, board, 100, "ann tips");
        SignInScreen.signIn(activity, "open-bob-" + board, "Bob");
        leaderboards.submitScore(activity, board, 250);
    }

    /**
     * Display name and rank are joined with no space, and the trailing space is trimmed. Bob at
     * rank 1 and Ann at rank 2 give "Bob1 Ann2".
     */
    private static String owners(Object scores) {
        StringBuilder owners = new StringBuilder();
        for (UdpLeaderboardScore score : ((UdpLeaderboardScores) scores).getScores()) {
            owners.append(score.getPlayer().getDisplayName()).append(score.getRank()).append(' ');
        }
        return owners.toString().trim();
    }

    @Test
    public void switchStatusIsReadAndSet() {
        SignInScreen.signIn(activity, "open-switch", "Sam");
        Got got = new Got();
        leaderboards.getLeaderboardSwitchStatus(activity, got);
        // The status starts at 1, is set to 0, and then reads back as 0 through a fresh recorder,
        // so the set value is kept and not only echoed.
        assertEquals(1, got.value);

        leaderboards.setLeaderboardSwitchStatus(activity, 0, got);
        assertEquals(0, got.value);
        Got read = new Got();
        leaderboards.getLeaderboardSwitchStatus(activity, read);
        assertEquals(0, read.value);

        Got bad = new Got();
        // 5 is rejected, so the call reaches onFailure with BAD_SWITCH_STATUS and leaves value
        // null.
        leaderboards.setLeaderboardSwitchStatus(activity, 5, bad);
        assertNull(bad.value);
        assertEquals(ApiException.BAD_SWITCH_STATUS, bad.failure.getCode());
    }

    @Test
    public void scoresAreSubmittedByTwoAccounts() {
        String board = "submit-board";
        SignInScreen.signIn(activity, "open-ann-s", "Ann");
        // Ann submits 10 and then 20, but the top scores below list only her 20, with its tips.
        // Each player is expected to appear once, with the higher score.
        leaderboards.submitScore(activity, board, 10);
        leaderboards.submitScore(activity, board, 20, "ann tips");
        SignInScreen.signIn(activity, "open-bob-s", "Bob");
        Got plain = new Got();
        // The async variants report a UdpScoreSubmission whose player id is the account signed in
        // at the time, which here is Bob's.
        leaderboards.asyncSubmitScore(activity, board, 30, plain);
        Got tips = new Got();
        leaderboards.asyncSubmitScore(activity, board, 40, "bob tips", tips);

        UdpScoreSubmission submission = (UdpScoreSubmission) tips.value;
        assertEquals(board, submission.getLeaderboardId());
        assertEquals("open-bob-s", submission.getPlayerId());
        assertEquals("open-bob-s", ((UdpScoreSubmission) plain.value).getPlayerId());

        Got top = new Got();
        leaderboards.getLeaderboardTopScores(activity, board, 0, 10, true, top);
        List<UdpLeaderboardScore> scores = ((UdpLeaderboardScores) top.value).getScores();
        // Bob's 30 and 40 likewise reduce to the 40 and its tips, ranked ahead of Ann's 20.
        assertEquals(40L, scores.get(0).getScore());
        assertEquals("bob tips", scores.get(0).getScoreTips());
        assertEquals(20L, scores.get(1).getScore());
        assertEquals("ann tips", scores.get(1).getScoreTips());
    }

    @Test
    public void leaderboardDataListsKnownBoardsOnly() {
        twoPlayersScore("data-board");
        Got all = new Got();
        // All boards are listed with true as the flag. A scored board reports its id as its
        // display name as well, and an id that nobody scored on ends in UNKNOWN_RANKING.
        leaderboards.getLeaderboardsData(activity, true, all);
        List<String> ids = new ArrayList<>();
        for (UdpLeaderboard leaderboard : (List<UdpLeaderboard>) all.value) {
            ids.add(leaderboard.getLeaderboardId());
        }
        assertTrue(ids.contains("data-board"));

        Got one = new Got();
        leaderboards.getLeaderboardData(activity, "data-board", false, one);
        assertEquals("data-board", ((UdpLeaderboard) one.value).getLeaderboardId());
        assertEquals("data-board", ((UdpLeaderboard) one.value).getDisplayName());

        Got unknown = new Got();
        leaderboards.getLeaderboardData(activity, "no-such-board", false, unknown);
        assertEquals(ApiException.UNKNOWN_RANKING, unknown.failure.getCode());
    }

    @Test
    public void scoresComeBestFirstFromEveryQuery() {
        String board = "scores-board";
        twoPlayersScore(board);

        Got top = new Got();
        // The 2 passed in comes back as each score's time dimension. With 10 as the limit, both
        // players are listed, best first.
        leaderboards.getLeaderboardTopScores(activity, board, 2, 10, true, top);
        UdpLeaderboardScores page = (UdpLeaderboardScores) top.value;
        assertEquals(board, page.getLeaderboard().getLeaderboardId());
        assertEquals("Bob1 Ann2", owners(page));
        UdpLeaderboardScore first = page.getScores().get(0);
        assertEquals("open-bob-" + board, first.getPlayer().getPlayerId());
        assertEquals(250L, first.getScore());
        assertEquals(2, first.getTimeDimension());

        Got offset = new Got();
        // With 1L as the long argument, the page starts after Bob and holds only Ann. With 0L, as
        // in the centred query below, both are listed.
        leaderboards.getLeaderboardTopScores(activity, board, 0, 10, 1L, 0, offset);
        assertEquals("Ann2", owners(offset.value));
        Got centred = new Got();
        // Centred on the signed-in player, Bob, with 1 as the fourth argument only his row comes
        // back. With 2, Ann follows him.
        leaderboards.getPlayerCenteredLeaderboardScores(activity, board, 0, 1, true, centred);
        assertEquals("Bob1", owners(centred.value));
        Got centredOffset = new Got();
        leaderboards.getPlayerCenteredLeaderboardScores(activity, board, 0, 2, 0L, 0, centredOffset);
        assertEquals("Bob1 Ann2", owners(centredOffset.value));
        Got more = new Got();
        leaderboards.getMoreLeaderboardScores(activity, board, 1L, 0, 5, 0, more);
        assertEquals("Ann2", owners(more.value));

        Got mine = new Got();
        // The current player is Bob, who signed in last in twoPlayersScore, so his own entry is
        // rank 1 with 250.
        leaderboards.getCurrentPlayerLeaderboardScore(activity, board, 0, mine);
        assertEquals(1L, ((UdpLeaderboardScore) mine.value).getRank());
        assertEquals(250L, ((UdpLeaderboardScore) mine.value).getScore());
    }

    @Test
    public void intentsCarryWhatWasAsked() {
        twoPlayersScore("intent-board");
        Got all = new Got();
        leaderboards.getAllLeaderboardsIntent(activity, all);
        assertTrue(all.value instanceof Intent);

        Got one = new Got();
        leaderboards.getLeaderboardIntent(activity, "intent-board", one);
        // The board id and time dimension travel as Intent extras under RankingsClient's keys. The
        // default of -1 makes a missing time dimension fail the assert.
        assertEquals("intent-board", ((Intent) one.value).getStringExtra(RankingsClient.EXTRA_RANKING_ID));

        Got timed = new Got();
        leaderboards.getLeaderboardIntent(activity, "intent-board", 1, timed);
        Intent intent = (Intent) timed.value;
        assertEquals("intent-board", intent.getStringExtra(RankingsClient.EXTRA_RANKING_ID));
        assertEquals(1, intent.getIntExtra(RankingsClient.EXTRA_TIME_DIMENSION, -1));
    }

    @Test
    public void callWithoutSignInFailsWithApiCode() {
        // With no stored account, every call is expected to fail with NOT_SIGNED_IN. The Result
        // carries the exception's own message string, the same instance as assertSame checks.
        HuaweiSignInAccount.getInstance().updateStoreSignInAccount(null);
        Got got = new Got();
        leaderboards.getLeaderboardSwitchStatus(activity, got);

        assertNull(got.value);
        assertTrue(got.exception instanceof ApiException);
        assertEquals(ApiException.NOT_SIGNED_IN, got.failure.getCode());
        assertSame(got.exception.getMessage(), got.failure.getMessage());
    }
}
