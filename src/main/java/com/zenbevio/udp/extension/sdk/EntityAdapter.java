/*
 * One-way conversion that the leaderboard adapters use to turn platform objects into UDP entities.
 */
package com.zenbevio.udp.extension.sdk;

/**
 * Converts a platform type T into the UDP type R.
 */
public interface EntityAdapter<T, R> {
    R adapt(T t);
}
