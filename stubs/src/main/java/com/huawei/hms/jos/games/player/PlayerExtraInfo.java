// Stands in for the HMS SDK class PlayerExtraInfo: the player of a submitted event.
package com.huawei.hms.jos.games.player;

/**
 * Holds only the player id, while the HMS class also reports real-name, adult and play-duration
 * details.
 */
public class PlayerExtraInfo {
    private final String playerId;

    public PlayerExtraInfo(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
