/*
 * Describes one wallpaper, either an image or a video, and carries it across Android components as
 * a Parcel. The type field decides which kind it is: isVideo is true for 1, and getFilePath and
 * setFilePath use that to choose between videoPath and imagePath. Set type before assigning a path
 * through setFilePath. The nine fields travel through a Parcel in a fixed order shared by
 * writeToParcel, readFromParcel and the Parcel constructor. The three-argument constructor serves
 * database loads, which supply only id and the two paths.
 */
package com.service.wallpaper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BkWallpaperBean implements Parcelable{

    private long id = 0;
    private String name = null;
    private String introduce = null;
    private int type = 0;    // 0 图片，1 视频
    private String previewUrl = null;
    private String resourceUrl = null;
    private int chargeFlag = 0;    //0 免费，1 vip
    private String imagePath;
    private String videoPath;

    public int getChargeFlag() {
        return chargeFlag;
    }

    /**
     * Returns videoPath when type is 1, and imagePath for any other type, including the default 0.
     * The path of the other kind is ignored.
     */
    public String getFilePath() {
        if (isVideo()) {
            return videoPath;
        } else {
            return imagePath;
        }
    }

    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public int getType() {
        return type;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isVideo() {
        return type == 1;
    }

    /**
     * True only for chargeFlag 1; every other value counts as free.
     */
    public boolean needVip() {
        return chargeFlag == 1;
    }
    
    /**
     * Uses the same field order as writeToParcel, with type read as an int between introduce and
     * previewUrl.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        introduce = in.readString();
        type = in.readInt();
        previewUrl = in.readString();
        resourceUrl = in.readString();
        chargeFlag = in.readInt();
        imagePath = in.readString();
        videoPath = in.readString();
    }

    public void setChargeFlag(int chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    /**
     * Stores into whichever path the current type selects. For example, with type 1,
     * setFilePath("a") sets videoPath. A later setType(0) makes getFilePath return imagePath, not
     * "a".
     */
    public void setFilePath(String filePath) {
        if (isVideo()) {
            videoPath = filePath;
        } else {
            imagePath = filePath;
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is long id, two strings, int type, two strings, int chargeFlag, then the
        // image and video paths. Both readers depend on this order.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(introduce);
        dest.writeInt(type);
        dest.writeString(previewUrl);
        dest.writeString(resourceUrl);
        dest.writeInt(chargeFlag);
        dest.writeString(imagePath);
        dest.writeString(videoPath);
    }

    public BkWallpaperBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        introduce = in.readString();
        type = in.readInt();
        previewUrl = in.readString();
        resourceUrl = in.readString();
        chargeFlag = in.readInt();
        imagePath = in.readString();
        videoPath = in.readString();
    }

    public static final Creator<BkWallpaperBean> CREATOR = new Creator<BkWallpaperBean>() {
        @Override
        public BkWallpaperBean createFromParcel(Parcel in) {
            return new BkWallpaperBean(in);
        }

        @Override
        public BkWallpaperBean[] newArray(int size) {
            return new BkWallpaperBean[size];
        }
    };

    public BkWallpaperBean() {
    }

    /**
     * Sets only id and the two paths, so type stays 0 and getFilePath returns imagePath until
     * setType is called.
     */
    public BkWallpaperBean(long id, String imagePath, String videoPath) {
        this.id = id;
        this.imagePath = imagePath;
        this.videoPath = videoPath;
    }
}
