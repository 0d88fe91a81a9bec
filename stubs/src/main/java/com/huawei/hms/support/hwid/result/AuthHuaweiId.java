// Stands in for the HMS SDK class AuthHuaweiId: the account in a sign-in result Intent. Each
// getter reads the extra named after it without "get", first letter lower-case ("openId",
// "huaweiAccount" an android.accounts.Account, "status"/"gender" ints, "expirationTimeSecs" a
// long, the rest Strings); the scopes are the URIs under EXTRA_SCOPES, a String[].
package com.huawei.hms.support.hwid.result;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.HashSet;
import java.util.Set;

public class AuthHuaweiId {
    public static final String EXTRA_SCOPES = "authorizedScopes";

    private final Bundle extras;

    public AuthHuaweiId(Intent data) {
        extras = data.getExtras();
    }

    public Set<Scope> getAuthorizedScopes() {
        Set<Scope> scopes = new HashSet<>();
        String[] uris = extras.getStringArray(EXTRA_SCOPES);
        if (uris != null) {
            for (String uri : uris) {
                scopes.add(new Scope(uri));
            }
        }
        return scopes;
    }

    public Account getHuaweiAccount() {
        return extras.getParcelable("huaweiAccount");
    }

    public String getDisplayName() {
        return extras.getString("displayName");
    }

    public String getEmail() {
        return extras.getString("email");
    }

    public String getFamilyName() {
        return extras.getString("familyName");
    }

    public String getGivenName() {
        return extras.getString("givenName");
    }

    public String getUid() {
        return extras.getString("uid");
    }

    public String getOpenId() {
        return extras.getString("openId");
    }

    public String getUnionId() {
        return extras.getString("unionId");
    }

    public String getIdToken() {
        return extras.getString("idToken");
    }

    public String getAvatarUriString() {
        return extras.getString("avatarUriString");
    }

    public String getAccessToken() {
        return extras.getString("accessToken");
    }

    public String getAuthorizationCode() {
        return extras.getString("authorizationCode");
    }

    public int getStatus() {
        return extras.getInt("status");
    }

    public int getGender() {
        return extras.getInt("gender");
    }

    public String getCountryCode() {
        return extras.getString("countryCode");
    }

    public String getServiceCountryCode() {
        return extras.getString("serviceCountryCode");
    }

    public long getExpirationTimeSecs() {
        return extras.getLong("expirationTimeSecs");
    }

    public String getAgeRange() {
        return extras.getString("ageRange");
    }
}
