/*
 * Keeps one lazily created shared instance holding two values: the Huawei ID stored after a
 * successful sign-in, and optional auth params that the sign-in flows read before building their
 * auth service.
 */
package com.zenbevio.udp.huawei.extension.games;

import com.huawei.hms.jos.games.GameScopes;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.zenbevio.udp.extension.sdk.games.StoreSignInAccount;

import java.util.ArrayList;
import java.util.List;

public class HuaweiSignInAccount implements StoreSignInAccount<AuthHuaweiId> {
    /**
     * Created on the first getInstance call, and every caller shares it after that.
     */
    private static HuaweiSignInAccount INSTANCE;
    /**
     * Stays null until a sign-in succeeds; the game client getters pass this value through as it
     * is.
     */
    private AuthHuaweiId authHuaweiId;
    private HuaweiIdAuthParams huaweiIdAuthParams;

    private HuaweiSignInAccount() {
    }

    public static HuaweiSignInAccount getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new HuaweiSignInAccount();
        }
        return INSTANCE;
    }

    @Override
    public AuthHuaweiId getStoreSignInAccount() {
        return authHuaweiId;
    }

    @Override
    public void updateStoreSignInAccount(AuthHuaweiId account) {
        authHuaweiId = account;
    }

    public void openSnapshots(){
        List<Scope> list = new ArrayList<>();
        list.add(GameScopes.DRIVE_APP_DATA);
        // The scope list holds only DRIVE_APP_DATA. Later calls to login, silentSignIn and
        // cancelAuthorization use these params instead of the defaults, so this must run before
        // them.
        huaweiIdAuthParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).setScopeList(list).createParams();
    }

    public HuaweiIdAuthParams getHuaweiIdAuthParams(){
        return huaweiIdAuthParams;
    }

    /**
     * Resetting to null makes the sign-in flows fall back to the default game params again.
     */
    public void clearAuthParams(){
        if(huaweiIdAuthParams != null){
            huaweiIdAuthParams = null;
        }
    }
}
