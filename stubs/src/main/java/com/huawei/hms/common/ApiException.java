// Stands in for the HMS SDK class ApiException. The status codes below are the stand-ins' own:
// NOT_SIGNED_IN (silentSignIn, and every PlayersClient/RankingsClient call without an account),
// NO_ACCOUNT (a sign-in result without "openId"), BAD_EVENT_TYPE (neither GAMEBEGIN nor GAMEEND),
// UNKNOWN_TRANSACTION, NO_PLAYER_INFO (savePlayerInfo(null)), BAD_SWITCH_STATUS (neither 0 nor 1),
// UNKNOWN_RANKING (no score submitted under that id yet), NO_SCORE (the player has none there).
package com.huawei.hms.common;

public class ApiException extends Exception {
    public static final int NOT_SIGNED_IN = 1;
    public static final int NO_ACCOUNT = 2;
    public static final int BAD_EVENT_TYPE = 3;
    public static final int UNKNOWN_TRANSACTION = 4;
    public static final int NO_PLAYER_INFO = 5;
    public static final int BAD_SWITCH_STATUS = 6;
    public static final int UNKNOWN_RANKING = 7;
    public static final int NO_SCORE = 8;

    private final int statusCode;

    /**
     * This stub builds the exception from a bare code and message, while the HMS class is built
     * from a Status object and also offers getStatus.
     */
    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
