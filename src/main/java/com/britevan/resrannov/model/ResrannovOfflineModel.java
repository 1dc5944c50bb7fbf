/*
 * Immutable pair of title and path that reaches the player as a Parcelable intent extra.
 * writeToParcel and the Parcel constructor must handle the two strings in the same order, title
 * then path, and Android rebuilds the object through CREATOR.
 */
package com.britevan.resrannov.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song file on the device: its title and its path.
 */
public class ResrannovOfflineModel implements Parcelable {
    private final String trackTitle;
    private final String path;

    public ResrannovOfflineModel(String trackTitle, String path) {
        this.trackTitle = trackTitle;
        this.path = path;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getPath() {
        return path;
    }

    /**
     * 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trackTitle);
        dest.writeString(this.path);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping them would turn titles into
     * paths.
     */
    protected ResrannovOfflineModel(Parcel in) {
        this.trackTitle = in.readString();
        this.path = in.readString();
    }

    public static final Creator<ResrannovOfflineModel> CREATOR = new Creator<ResrannovOfflineModel>() {
        @Override
        public ResrannovOfflineModel createFromParcel(Parcel source) {
            return new ResrannovOfflineModel(source);
        }

        @Override
        public ResrannovOfflineModel[] newArray(int size) {
            return new ResrannovOfflineModel[size];
        }
    };
}
