/*
 * Immutable pair of a failure code and a message; nothing can change either value after
 * construction.
 */
package com.zenbevio.udp.extension.sdk;

/**
 * Outcome of a failed call: a status code and an optional message. The message stays null when
 * only a code is given.
 */
public class Result {
    private int code;
    private String message;

    public Result(int code) {
        this.code = code;
    }

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Codes seen in this code base include -1, which SMSBroadcastReceiver uses when the SMS
     * retriever times out.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
