/*
 * Carries one package to download as three public fields and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the path, size and type, and the Parcel
 * constructor, called through CREATOR, reads them back.
 */
package com.jalriria.upgrade.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A package for OsSilentDownloadService to fetch: its object key in storage, its size in bytes and
 * the kind of download.
 */
public class OsDownLoadBean implements Parcelable {

    /** The app's new version. */
    public static final String TYPE_APK = "apk";

    public String ossFilePath;
    public long fileSize;
    public String downLoadType;

    public OsDownLoadBean(String ossFilePath, long fileSize, String downLoadType) {
        this.ossFilePath = ossFilePath;
        this.fileSize = fileSize;
        this.downLoadType = downLoadType;
    }

    /**
     * Must read in writeToParcel's order (string, long, string); changing one side alone would
     * misread every field after the change.
     */
    protected OsDownLoadBean(Parcel in) {
        ossFilePath = in.readString();
        fileSize = in.readLong();
        downLoadType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ossFilePath);
        dest.writeLong(fileSize);
        dest.writeString(downLoadType);
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no special contents are reported.
        return 0;
    }

    public static final Creator<OsDownLoadBean> CREATOR = new Creator<OsDownLoadBean>() {
        @Override
        public OsDownLoadBean createFromParcel(Parcel in) {
            return new OsDownLoadBean(in);
        }

        @Override
        public OsDownLoadBean[] newArray(int size) {
            return new OsDownLoadBean[size];
        }
    };
}
