// Stands in for the HMS SDK class HuaweiIdAuthManager (sign-in is not rebuilt). The sign-in
// Intent carries the requested scope URIs under AuthHuaweiId.EXTRA_SCOPES; the account screen is
// the caller's, whose answer is that Intent with the account added as extras (see AuthHuaweiId).
// The account parsed last is remembered for silentSignIn and forgotten on signOut and
// cancelAuthorization.
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.List;

public class HuaweiIdAuthManager {
    private static AuthHuaweiId signedIn;

    public static HuaweiIdAuthService getService(Activity activity, final HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService() {
            @Override
            public Intent getSignInIntent() {
                List<Scope> scopes = params.getScopes();
                String[] uris = new String[scopes.size()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = scopes.get(i).getScopeUri();
                }
                return new Intent().putExtra(AuthHuaweiId.EXTRA_SCOPES, uris);
            }

            @Override
            public Task<AuthHuaweiId> silentSignIn() {
                if (signedIn == null) {
                    return Task.failure(new ApiException(ApiException.NOT_SIGNED_IN, "not signed in"));
                }
                return Task.success(signedIn);
            }

            @Override
            public Task<Void> signOut() {
                signedIn = null;
                return Task.success(null);
            }

            @Override
            public Task<Void> cancelAuthorization() {
                return signOut();
            }
        };
    }

    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        if (data.getStringExtra("openId") == null) {
            return Task.failure(new ApiException(ApiException.NO_ACCOUNT, "no account in the sign-in result"));
        }
        signedIn = new AuthHuaweiId(data);
        return Task.success(signedIn);
    }
}
