/*
 * Holds one row of the home list: a track's id, title, audio URL, image URL, artist and duration,
 * plus a view type that separates tracks from ad placeholders. It is Parcelable so it can travel
 * in an Intent extra; the six strings are written and read in the same fixed order, while viewType
 * stays out of the parcel.
 */
package com.britevan.resrannov.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResrannovMusicModel implements Parcelable {
    private String id;
    /**
     * Not parceled, so an instance rebuilt from a parcel has viewType 0.
     */
    private int viewType;
    private String trackTitle;
    private String trackUrl;
    private String trackImg;
    private String trackUser;
    private String trackDuration;


    /**
     * Leaves viewType at 0; callers set it afterwards, as the home fragment does with VIEW_ITEM.
     */
    public ResrannovMusicModel(String idItem, String trackTitle, String trackUrl,
                               String trackImg, String trackUser, String trackDuration) {
        this.id = idItem;
        this.trackTitle = trackTitle;
        this.trackUrl = trackUrl;
        this.trackImg = trackImg;
        this.trackUser = trackUser;
        this.trackDuration = trackDuration;
    }

    /**
     * Leaves every string null and viewType 0; the home fragment uses it for ad placeholders
     * before setting VIEW_ADS.
     */
    public ResrannovMusicModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getViewType() {
        return this.viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public String getTrackImg() {
        return trackImg;
    }

    public void setTrackImg(String trackImg) {
        this.trackImg = trackImg;
    }

    public String getTrackUser() {
        return trackUser;
    }

    public void setTrackUser(String trackUser) {
        this.trackUser = trackUser;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public void setTrackDuration(String trackDuration) {
        this.trackDuration = trackDuration;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly, since parcel values are read back
        // by position, not by name.
        dest.writeString(this.id);
        dest.writeString(this.trackTitle);
        dest.writeString(this.trackUrl);
        dest.writeString(this.trackImg);
        dest.writeString(this.trackUser);
        dest.writeString(this.trackDuration);
    }

    protected ResrannovMusicModel(Parcel in) {
        this.id = in.readString();
        this.trackTitle = in.readString();
        this.trackUrl = in.readString();
        this.trackImg = in.readString();
        this.trackUser = in.readString();
        this.trackDuration = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel; newArray
     * supplies typed arrays of them.
     */
    public static final Creator<ResrannovMusicModel> CREATOR = new Creator<ResrannovMusicModel>() {
        @Override
        public ResrannovMusicModel createFromParcel(Parcel source) {
            return new ResrannovMusicModel(source);
        }

        @Override
        public ResrannovMusicModel[] newArray(int size) {
            return new ResrannovMusicModel[size];
        }
    };


}
