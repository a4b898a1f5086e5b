/*
 * Holds four integers, a centre point and a width and height, as an immutable value that can
 * travel through an Android Parcel. writeToParcel and ParcelCreator.createFromParcel must use the
 * same field order. equals, hashCode and toString all treat the object as a plain value over those
 * four fields.
 */
package ru.melritra.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RevealAnimationSetting implements Parcelable {
    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RevealAnimationSetting> CREATOR = new ParcelCreator();
    public final int centerX;
    public final int centerY;
    public final int width;
    public final int height;

    public RevealAnimationSetting(int centerX, int centerY, int width, int height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        // The write order here must match the read order in createFromParcel, or the fields will
        // come back swapped.
        parcel.writeInt(this.centerX);
        parcel.writeInt(this.centerY);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RevealAnimationSetting) {
                RevealAnimationSetting setting = (RevealAnimationSetting)other;
                if (this.centerX == setting.centerX && this.centerY == setting.centerY && this.width == setting.width && this.height == setting.height) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3, 4) this gives ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently
        // on overflow.
        return ((this.centerX * 31 + this.centerY) * 31 + this.width) * 31 + this.height;
    }

    @Override
    @NotNull
    public String toString() {
        return "RevealAnimationSetting(centerX=" + this.centerX + ", centerY=" + this.centerY + ", width=" + this.width + ", height=" + this.height + ")";
    }

    public static final class ParcelCreator implements Creator<RevealAnimationSetting> {
        @Override
        @NotNull
        public RevealAnimationSetting createFromParcel(@NotNull Parcel in) {
            // Java evaluates arguments left to right, so the four reads fill centerX, centerY,
            // width and height in the order they were written.
            return new RevealAnimationSetting(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        @NotNull
        public RevealAnimationSetting[] newArray(int size) {
            // Every slot in the new array starts out null.
            return new RevealAnimationSetting[size];
        }
    }
}
