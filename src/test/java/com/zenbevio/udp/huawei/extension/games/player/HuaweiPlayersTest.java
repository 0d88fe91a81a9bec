/*
 * Pia is signed in before every test. The tests then check that HuaweiPlayers answers for that
 * account and that rejected input reaches onFailure with an ApiException code. submitPlayerEvent
 * returns an id that getPlayerExtraInfo takes back, so those two calls must run in that order.
 */
package com.zenbevio.udp.huawei.extension.games.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.zenbevio.udp.extension.sdk.Result;
import com.zenbevio.udp.huawei.extension.games.SignInScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Players through HuaweiPlayers, signed in through HuaweiUdpGames.login. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPlayersTest {
    private Activity activity;
    private HuaweiPlayers players;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        players = new HuaweiPlayers();
        SignInScreen.signIn(activity, "open-pia", "Pia");
    }

    /** Keeps what any players callback was given. */
    private static class Got implements PlayersCallback.OnCachePlayerId, PlayersCallback.OnPlayerExtraInfo,
            PlayersCallback.OnSavePlayerInfo, PlayersCallback.OnSubmitPlayerEvent {
        Object value;
        /**
         * saved marks the no-argument onSuccess, while the String overload serves both the cached
         * id and the submitted event's id.
         */
        boolean saved;
        Result failure;

        public void onSuccess(String id) {
            value = id;
        }

        public void onSuccess(PlayerExtraInfo playerExtraInfo) {
            value = playerExtraInfo;
        }

        public void onSuccess() {
            saved = true;
        }

        @Override
        public void onFailure(Exception e, Result result) {
            failure = result;
        }
    }

    @Test
    public void playerCallsAnswerForSignedInAccount() {
        Got id = new Got();
        players.getCachePlayerId(activity, id);
        assertEquals("open-pia", id.value);

        Got event = new Got();
        // The id returned for GAMEBEGIN is passed to getPlayerExtraInfo, which is expected to
        // report the player who submitted the event.
        players.submitPlayerEvent(activity, "open-pia", "event-1", "GAMEBEGIN", event);
        assertNotNull(event.value);
        Got extra = new Got();
        players.getPlayerExtraInfo(activity, (String) event.value, extra);
        assertEquals("open-pia", ((PlayerExtraInfo) extra.value).getPlayerId());

        Got save = new Got();
        players.savePlayerInfo(activity, new AppPlayerInfo(), save);
        assertTrue(save.saved);
    }

    @Test
    public void rejectedCallsReachOnFailureWithApiCode() {
        Got event = new Got();
        // GAMEBEGIN is the only type shown to succeed. GAMEPAUSE is rejected with BAD_EVENT_TYPE
        // and sets no value.
        players.submitPlayerEvent(activity, "open-pia", "event-1", "GAMEPAUSE", event);
        assertNull(event.value);
        assertEquals(ApiException.BAD_EVENT_TYPE, event.failure.getCode());

        Got extra = new Got();
        // An id that submitPlayerEvent never returned gives UNKNOWN_TRANSACTION.
        players.getPlayerExtraInfo(activity, "no-such-transaction", extra);
        assertEquals(ApiException.UNKNOWN_TRANSACTION, extra.failure.getCode());
    }
}
