/*
 * Converts HMS Scope objects into UdpScope values keyed by scope URI, either one at a time or as a
 * whole set, through one lazily created shared instance.
 */
package com.zenbevio.udp.huawei.extension.games;

import com.huawei.hms.support.api.entity.auth.Scope;
import com.zenbevio.udp.extension.sdk.EntityAdapter;
import com.zenbevio.udp.extension.sdk.games.entity.UdpScope;

import java.util.HashSet;
import java.util.Set;

public class ScopeAdapter implements EntityAdapter<Scope, UdpScope> {
    
    private static ScopeAdapter adapter;

    private ScopeAdapter() {
    }

    public static ScopeAdapter getInstance() {
        if(adapter == null) {
            adapter = new ScopeAdapter();
        }
        return adapter;
    }

    @Override
    public UdpScope adapt(Scope scope){
        return new UdpScope(scope.getScopeUri());
    }

    /**
     * Null input returns null rather than an empty set; results go into a new HashSet, so
     * duplicates follow UdpScope equality.
     */
    public Set<UdpScope> setAdapt(Set<Scope> scopes){
        if (scopes != null) {
            Set<UdpScope> udpScopes = new HashSet<>();
            for (Scope scope : scopes) {
                udpScopes.add(adapt(scope));
            }
            return udpScopes;
        } else {
            return null;
        }
    }
}
