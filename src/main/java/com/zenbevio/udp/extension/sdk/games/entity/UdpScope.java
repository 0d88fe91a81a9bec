/*
 * Immutable wrapper around one scope URI; it is the element type of UdpSignInAccount's granted
 * scopes.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

/**
 * A granted scope, known only by its URI.
 */
public class UdpScope {
    private String scopeUri;

    public UdpScope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
