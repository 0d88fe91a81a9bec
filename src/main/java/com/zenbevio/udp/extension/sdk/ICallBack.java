/*
 * Every callback inherits this failure method, so failure handling takes the same shape across all
 * operations.
 */
package com.zenbevio.udp.extension.sdk;

/**
 * Failure side shared by every callback. The exception may be null when no exception caused the
 * failure; the result then carries the code and message.
 */
public interface ICallBack {
    void onFailure(Exception e, Result result);
}
