/*
 * Each test builds an entity with its Builder, writes it into a Parcel through roundTrip, rebuilds
 * it with the class's CREATOR and compares every getter with what was set. The Parcel is recycled
 * right after the read, so every assertion runs on the rebuilt object and none on the Parcel. Both
 * tests expect each field to come back exactly, including the Uris and the cover bitmap's pixels.
 */
package com.zenbevio.udp.extension.sdk.games.entity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two entities survive a trip through a Parcel, each value in its place. */
@RunWith(RobolectricTestRunner.class)
public class EntityParcelTest {

    /**
     * Rewinding to position zero lets CREATOR read from the first written value; without
     * setDataPosition the read would start after the last byte written. The caller owns the
     * returned Parcel and must recycle it.
     */
    private static Parcel roundTrip(android.os.Parcelable entity) {
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void playerEntityComesBackFromParcel() {
        PlayerEntity sent = new PlayerEntity.Builder()
                .setDisplayName("Ann")
                .setHiResImageUri(Uri.parse("content://players/ann/hires"))
                .setIconImageUri(Uri.parse("content://players/ann/icon"))
                .setPlayerId("p-1")
                .setSignTimestamp("1700000000")
                .setPlayerSign("sig")
                .setLevel(7)
                .build();

        Parcel parcel = roundTrip(sent);
        PlayerEntity read = PlayerEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Ann", read.getDisplayName());
        // The Uris are compared with what the sent entity reports, not with new Uri.parse values,
        // so the check is on Uri equality after the trip.
        assertEquals(sent.getHiResImageUri(), read.getHiResImageUri());
        assertEquals(sent.getIconImageUri(), read.getIconImageUri());
        assertEquals("p-1", read.getPlayerId());
        assertEquals("1700000000", read.getSignTimestamp());
        assertEquals("sig", read.getPlayerSign());
        assertEquals(7, read.getLevel());
    }

    @Test
    public void snapshotChangeEntityComesBackFromParcel() {
        // A 2 by 3 bitmap tells width from height, and the one red pixel at (1, 2) checks that
        // pixel data comes through as well as the size.
        Bitmap cover = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        cover.setPixel(1, 2, Color.RED);
        SnapshotChangeEntity sent = new SnapshotChangeEntity.Builder()
                .setDescription("level 3")
                .setPlayedTimeMillis(5000L)
                .setCurrentProgress(42L)
                .setCoverImage(cover)
                .setImageMimeType("image/png")
                .build();

        Parcel parcel = roundTrip(sent);
        SnapshotChangeEntity read = SnapshotChangeEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("level 3", read.getDescription());
        assertEquals(5000L, read.getPlayedTimeMillis());
        assertEquals(42L, read.getCurrentProgress());
        assertEquals(2, read.getCoverImage().getWidth());
        assertEquals(3, read.getCoverImage().getHeight());
        assertEquals(Color.RED, read.getCoverImage().getPixel(1, 2));
        assertEquals("image/png", read.getImageMimeType());
    }
}
