/*
 * Copies a signed-in AuthHuaweiId into the SDK's UdpSignInAccount through its builder, using one
 * lazily created shared instance; both sign-in paths in HuaweiUdpGames call it before invoking the
 * login callback.
 */
package com.zenbevio.udp.huawei.extension.games;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.zenbevio.udp.extension.sdk.EntityAdapter;
import com.zenbevio.udp.extension.sdk.games.entity.UdpSignInAccount;

public class SignInAccountAdapter implements EntityAdapter<AuthHuaweiId, UdpSignInAccount> {

    private static SignInAccountAdapter adapter;

    private SignInAccountAdapter() {
    }

    public static SignInAccountAdapter getInstance() {
        if(adapter == null) {
            adapter = new SignInAccountAdapter();
        }
        return adapter;
    }

    @Override
    public UdpSignInAccount adapt(AuthHuaweiId account) {
        // Most fields map one to one, with a few name changes: Huawei account becomes account,
        // avatar URI becomes photo URI string, and authorization code becomes server auth code.
        // Granted scopes go through ScopeAdapter.setAdapt, so a null scope set stays null.
        return new UdpSignInAccount.Builder()
                .setAccount(account.getHuaweiAccount())
                .setDisplayName(account.getDisplayName())
                .setEmail(account.getEmail())
                .setFamilyName(account.getFamilyName())
                .setGivenName(account.getGivenName())
                .setGrantedScopes(ScopeAdapter.getInstance().setAdapt(account.getAuthorizedScopes()))
                .setUid(account.getUid())
                .setOpenId(account.getOpenId())
                .setUnionId(account.getUnionId())
                .setIdToken(account.getIdToken())
                .setPhotoUriString(account.getAvatarUriString())
                .setAccessToken(account.getAccessToken())
                .setServerAuthCode(account.getAuthorizationCode())
                .setStatus(account.getStatus())
                .setGender(account.getGender())
                .setCountryCode(account.getCountryCode())
                .setServiceCountryCode(account.getServiceCountryCode())
                .setExpirationTimeSecs(account.getExpirationTimeSecs())
                .setAgeRange(account.getAgeRange())
                .build();
    }
}
