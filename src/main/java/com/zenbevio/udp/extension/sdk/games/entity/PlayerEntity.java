/*
 * Holds a player's profile and sign data as a value that can cross process or component boundaries
 * through an Android Parcel. Values come either from the Builder, whose build copies each field
 * into a new entity, or from a Parcel through CREATOR. There are only getters, so nothing changes
 * afterwards. writeToParcel and the Parcel constructor must list fields in exactly the same order
 * and with the same types, because a Parcel is read by position.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PlayerEntity implements Parcelable {

    private String displayName;
    private Uri hiResImageUri;
    private Uri iconImageUri;
    private String playerId;
    private String signTimestamp;
    private String playerSign;
    private int level;

    /**
     * Leaves every reference field null and level at 0.
     */
    public PlayerEntity() {
    }

    /**
     * Copies the builder's fields at call time, so later builder changes do not affect this
     * entity.
     */
    public PlayerEntity(Builder builder){
        this.displayName = builder.displayName;
        this.hiResImageUri = builder.hiResImageUri;
        this.iconImageUri = builder.iconImageUri;
        this.playerId = builder.playerId;
        this.signTimestamp = builder.signTimestamp;
        this.playerSign = builder.playerSign;
        this.level = builder.level;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getHiResImageUri() {
        return hiResImageUri;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getSignTimestamp() {
        return signTimestamp;
    }

    public String getPlayerSign() {
        return playerSign;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returning 0 says the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.displayName);
        parcel.writeParcelable(this.hiResImageUri,flags);
        parcel.writeParcelable(this.iconImageUri,flags);
        parcel.writeString(this.playerId);
        parcel.writeString(this.signTimestamp);
        parcel.writeString(this.playerSign);
        parcel.writeInt(this.level);
    }

    protected PlayerEntity(Parcel parcel){
        this.displayName = parcel.readString();
        // Uri's class loader is passed so that the parcelled Uri object can be re-created.
        this.hiResImageUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.iconImageUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.playerId = parcel.readString();
        this.signTimestamp = parcel.readString();
        this.playerSign = parcel.readString();
        this.level = parcel.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR so the framework can rebuild single entities
     * and arrays of them.
     */
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new Parcelable.Creator<PlayerEntity>() {

        @Override
        public PlayerEntity createFromParcel(Parcel parcel) {
            return new PlayerEntity(parcel);
        }

        @Override
        public PlayerEntity[] newArray(int size) {
            return new PlayerEntity[size];
        }
    };


    /**
     * Unset fields stay null and level stays 0. For example, new Builder().setLevel(5).build()
     * gives level 5 and null from every other getter.
     */
    public static class Builder{
        String displayName;
        Uri hiResImageUri;
        Uri iconImageUri;
        String playerId;
        String signTimestamp;
        String playerSign;
        int level;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        public Builder setHiResImageUri(Uri hiResImageUri) {
            this.hiResImageUri = hiResImageUri;
            return this;
        }
        public Builder setIconImageUri(Uri iconImageUri) {
            this.iconImageUri = iconImageUri;
            return this;
        }
        public Builder setPlayerId(String playerId) {
            this.playerId = playerId;
            return this;
        }
        public Builder setSignTimestamp(String signTimestamp) {
            this.signTimestamp = signTimestamp;
            return this;
        }
        public Builder setPlayerSign(String playerSign) {
            this.playerSign = playerSign;
            return this;
        }
        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public PlayerEntity build() {
            return new PlayerEntity(this);
        }
    }
}
