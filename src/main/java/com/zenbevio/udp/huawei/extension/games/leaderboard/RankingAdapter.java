/*
 * Maps Huawei Ranking objects to UdpLeaderboard, either one at a time through adapt or as a whole
 * list through listAdapt, which calls adapt for each element.
 */
package com.zenbevio.udp.huawei.extension.games.leaderboard;

import com.huawei.hms.jos.games.ranking.Ranking;
import com.zenbevio.udp.extension.sdk.EntityAdapter;
import com.zenbevio.udp.extension.sdk.games.entity.UdpLeaderboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy, unlocked singleton that converts Huawei rankings to UdpLeaderboard by id and display name.
 */
public class RankingAdapter implements EntityAdapter<Ranking, UdpLeaderboard> {

    private static RankingAdapter adapter;

    private RankingAdapter() {
    }

    /**
     * Created on the first call without synchronization; the adapter keeps no fields, so every
     * instance converts the same way.
     */
    public static RankingAdapter getInstance() {
        if(adapter == null) {
            adapter = new RankingAdapter();
        }
        return adapter;
    }

    @Override
    public UdpLeaderboard adapt(Ranking ranking) {
        // Only the id and the display name are kept; a null ranking throws NullPointerException on
        // the first getter.
        return new UdpLeaderboard(ranking.getRankingId(), ranking.getRankingDisplayName());
    }

    /**
     * Null in gives null out, not an empty list. The order of the rankings is kept.
     */
    public List<UdpLeaderboard> listAdapt(List<Ranking> rankings) {
        if (rankings != null) {
            List<UdpLeaderboard> leaderboards = new ArrayList<>();
            for (Ranking ranking : rankings) {
                leaderboards.add(adapt(ranking));
            }
            return leaderboards;
        } else {
            return null;
        }
    }
}
