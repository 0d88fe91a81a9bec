/*
 * Carries a description, played time, progress, a cover image and its MIME type as a parcelable
 * value that is built once and read through getters. The Builder gathers values, and build passes
 * the Builder to the constructor, which copies them. A Parcel round trip goes through
 * writeToParcel and, via CREATOR, the protected Parcel constructor. These two must keep matching
 * order: description, played time, progress, cover image, MIME type.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class SnapshotChangeEntity implements Parcelable {
    private String description;
    private long playedTimeMillis;
    private long currentProgress;
    private Bitmap coverImage;
    private String imageMimeType;

    /**
     * Assignment order differs from the field order but does not matter here; only the parcel
     * order is fixed.
     */
    public SnapshotChangeEntity(Builder builder) {
        this.description = builder.description;
        this.currentProgress = builder.currentProgress;
        this.playedTimeMillis = builder.playedTimeMillis;
        this.coverImage = builder.coverImage;
        this.imageMimeType = builder.imageMimeType;
    }

    public String getDescription() {
        return description;
    }

    public long getPlayedTimeMillis() {
        return playedTimeMillis;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public Bitmap getCoverImage() {
        return coverImage;
    }

    public String getImageMimeType() {
        return imageMimeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The two longs are written played time first, then progress. Both have the same type, so
        // a reader that swapped them would not fail, it would just exchange the values.
        parcel.writeString(description);
        parcel.writeLong(playedTimeMillis);
        parcel.writeLong(currentProgress);
        // The Bitmap object itself is written into the parcel. A null cover is written as null and
        // read back as null.
        parcel.writeParcelable(coverImage, flags);
        parcel.writeString(imageMimeType);
    }

    protected SnapshotChangeEntity(Parcel parcel) {
        this.description = parcel.readString();
        this.playedTimeMillis = parcel.readLong();
        this.currentProgress = parcel.readLong();
        // Bitmap's class loader lets the framework re-create the image object.
        this.coverImage = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.imageMimeType = parcel.readString();
    }

    public static final Parcelable.Creator<SnapshotChangeEntity> CREATOR = new Parcelable.Creator<SnapshotChangeEntity>() {

        @Override
        public SnapshotChangeEntity createFromParcel(Parcel parcel) {
            return new SnapshotChangeEntity(parcel);
        }

        @Override
        public SnapshotChangeEntity[] newArray(int size) {
            return new SnapshotChangeEntity[size];
        }
    };

    /**
     * Numeric fields default to 0 when not set. For example, setDescription("x").build() yields
     * playedTimeMillis 0, progress 0, and a null image and MIME type.
     */
    public static class Builder {
        String description;
        long playedTimeMillis;
        long currentProgress;
        Bitmap coverImage;
        String imageMimeType;


        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        public Builder setPlayedTimeMillis(long playedTimeMillis) {
            this.playedTimeMillis = playedTimeMillis;
            return this;
        }
        public Builder setCurrentProgress(long currentProgress) {
            this.currentProgress = currentProgress;
            return this;
        }
        public Builder setCoverImage(Bitmap coverImage) {
            this.coverImage = coverImage;
            return this;
        }
        public Builder setImageMimeType(String imageMimeType) {
            this.imageMimeType = imageMimeType;
            return this;
        }

        public SnapshotChangeEntity build() {
            return new SnapshotChangeEntity(this);
        }
    }
}
