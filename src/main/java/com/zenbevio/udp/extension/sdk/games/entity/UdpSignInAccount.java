/*
 * Platform-neutral signed-in account that is created through its nested Builder: a games
 * implementation sets whichever fields the platform supplied, calls build, and the constructor
 * copies each builder field once into the account. After that the account is read-only, since it
 * has getters but no setters, while the Builder stays mutable and can be reused. Copying is by
 * reference, so the granted scope set is shared with the builder and with whoever passed it in.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

import android.accounts.Account;

import java.util.Set;

/**
 * The signed-in account in UDP terms. Fields never set on the Builder stay null or 0, and build()
 * does no validation.
 */
public class UdpSignInAccount {
    private Account account;
    private String displayName;
    private String email;
    private String familyName;
    private String givenName;
    /**
     * The set of granted scopes as passed to the builder; it is null when never set, which is not
     * the same as an empty set meaning no scopes.
     */
    private Set<UdpScope> grantedScopes;
    private String uid;
    private String openId;
    private String unionId;
    private String idToken;
    /**
     * The photo location is kept as a plain string and is never parsed into a Uri.
     */
    private String photoUriString;
    private String accessToken;
    private String serverAuthCode;
    /**
     * Status code from the platform account, copied unchanged; it is 0 when the builder never set
     * it, so a real 0 cannot be told apart from an unset value.
     */
    private int status;
    /**
     * Gender as an integer code passed through unchanged; like status, it defaults to 0.
     */
    private int gender;
    private String countryCode;
    private String serviceCountryCode;
    /**
     * Expiry in seconds, taken straight from the builder; it is not checked or converted here, and
     * 0 means it was never set.
     */
    private long expirationTimeSecs;
    private String ageRange;

    /**
     * The constructor is public, so an account can also be made with new
     * UdpSignInAccount(builder), which is exactly what build does. Later changes to the builder do
     * not alter an account that already exists, except through the shared scope set.
     */
    public UdpSignInAccount(Builder builder) {
        this.account = builder.account;
        this.displayName = builder.displayName;
        this.email = builder.email;
        this.familyName = builder.familyName;
        this.givenName = builder.givenName;
        this.grantedScopes = builder.grantedScopes;
        this.uid = builder.uid;
        this.openId = builder.openId;
        this.unionId = builder.unionId;
        this.idToken = builder.idToken;
        this.photoUriString = builder.photoUriString;
        this.accessToken = builder.accessToken;
        this.serverAuthCode = builder.serverAuthCode;
        this.status = builder.status;
        this.gender = builder.gender;
        this.countryCode = builder.countryCode;
        this.serviceCountryCode = builder.serviceCountryCode;
        this.expirationTimeSecs = builder.expirationTimeSecs;
        this.ageRange = builder.ageRange;
    }

    public Account getAccount() {
        return account;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public Set<UdpScope> getGrantedScopes() {
        return grantedScopes;
    }

    public String getUid() {
        return uid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getPhotoUriString() {
        return photoUriString;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public int getStatus() {
        return status;
    }

    public int getGender() {
        return gender;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }

    public long getExpirationTimeSecs() {
        return expirationTimeSecs;
    }

    public String getAgeRange() {
        return ageRange;
    }

    /**
     * Mutable, field-for-field mirror of the account; its fields are package-private, so the
     * account constructor reads them directly. Each setter overwrites any earlier value and
     * returns this, which allows chains such as new Builder().setUid(uid).setStatus(1).build().
     */
    public static class Builder {
        Account account;
        String displayName;
        String email;
        String familyName;
        String givenName;
        Set<UdpScope> grantedScopes;
        String uid;
        String openId;
        String unionId;
        String idToken;
        String photoUriString;
        String accessToken;
        String serverAuthCode;
        int status;
        int gender;
        String countryCode;
        String serviceCountryCode;
        long expirationTimeSecs;
        String ageRange;

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setFamilyName(String familyName) {
            this.familyName = familyName;
            return this;
        }

        public Builder setGivenName(String givenName) {
            this.givenName = givenName;
            return this;
        }

        /**
         * Stores the reference, not a copy, so the set given here becomes the one the built
         * account returns.
         */
        public Builder setGrantedScopes(Set<UdpScope> grantedScopes) {
            this.grantedScopes = grantedScopes;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setUnionId(String unionId) {
            this.unionId = unionId;
            return this;
        }

        public Builder setIdToken(String idToken) {
            this.idToken = idToken;
            return this;
        }

        public Builder setPhotoUriString(String photoUriString) {
            this.photoUriString = photoUriString;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setServerAuthCode(String serverAuthCode) {
            this.serverAuthCode = serverAuthCode;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setServiceCountryCode(String serviceCountryCode) {
            this.serviceCountryCode = serviceCountryCode;
            return this;
        }

        public Builder setExpirationTimeSecs(long expirationTimeSecs) {
            this.expirationTimeSecs = expirationTimeSecs;
            return this;
        }

        public Builder setAgeRange(String ageRange) {
            this.ageRange = ageRange;
            return this;
        }

        /**
         * Each call makes a new account from the builder's current values, so one builder can
         * produce several accounts, for example one before and one after setAccessToken.
         */
        public UdpSignInAccount build() {
            return new UdpSignInAccount(this);
        }
    }
}
