/*
 * Getter and setter pair that keeps the platform account object, typed by the platform's own
 * class.
 */
package com.zenbevio.udp.extension.sdk.games;

/**
 * Holds the platform's signed-in account of type T, so later calls can build clients for it.
 */
public interface StoreSignInAccount<T> {
    T getStoreSignInAccount();

    void updateStoreSignInAccount(T account);
}
