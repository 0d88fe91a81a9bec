// Stands in for the HMS SDK class Games: the players and rankings clients are bound to the
// account given (null: not signed in).
package com.huawei.hms.jos.games;

import android.app.Activity;

import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.playerstats.GamePlayerStatisticsClient;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

/**
 * Every factory here ignores the activity, and all but the players and rankings clients also
 * ignore the account, whereas the HMS SDK ties each client to both.
 */
public class Games {
    public static AchievementsClient getAchievementsClient(Activity activity, AuthHuaweiId account) {
        return new AchievementsClient();
    }

    public static RankingsClient getRankingsClient(Activity activity, AuthHuaweiId account) {
        return new RankingsClient(account);
    }

    public static EventsClient getEventsClient(Activity activity, AuthHuaweiId account) {
        return new EventsClient();
    }

    public static GamesClient getGamesClient(Activity activity, AuthHuaweiId account) {
        return new GamesClient();
    }

    public static GameSummaryClient getGameSummaryClient(Activity activity, AuthHuaweiId account) {
        return new GameSummaryClient();
    }

    public static PlayersClient getPlayersClient(Activity activity, AuthHuaweiId account) {
        return new PlayersClient(account);
    }

    public static GamePlayerStatisticsClient getGamePlayerStatsClient(Activity activity, AuthHuaweiId account) {
        return new GamePlayerStatisticsClient();
    }

    public static ArchivesClient getArchiveClient(Activity activity, AuthHuaweiId account) {
        return new ArchivesClient();
    }

    public static BuoyClient getBuoyClient(Activity activity) {
        return new BuoyClient();
    }
}
