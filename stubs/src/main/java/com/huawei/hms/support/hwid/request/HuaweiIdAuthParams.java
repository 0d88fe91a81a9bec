// Stands in for the HMS SDK class HuaweiIdAuthParams: it holds the scopes to ask for. The game
// params ask for the stand-ins' own "games" scope, the plain default params for none.
package com.huawei.hms.support.hwid.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HuaweiIdAuthParams {
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM = new HuaweiIdAuthParams(Collections.<Scope>emptyList());
    public static final HuaweiIdAuthParams DEFAULT_AUTH_REQUEST_PARAM_GAME = new HuaweiIdAuthParams(Collections.singletonList(new Scope("games")));

    private final List<Scope> scopes;

    HuaweiIdAuthParams(List<Scope> scopes) {
        this.scopes = new ArrayList<>(scopes);
    }

    public List<Scope> getScopes() {
        return scopes;
    }
}
