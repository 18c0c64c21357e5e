/*
 * Holds one skin record and carries it between Android components as a Parcel. Values arrive
 * through setters, from a Parcel, or through the two-argument constructor that the DAO uses when
 * loading a row. Getters expose them, and needVip and getIsDefaultSkin turn the int flags into
 * booleans. writeToParcel, readFromParcel and the Parcel constructor must handle the eight fields
 * in the same order, because a Parcel is read back by position, not by name.
 */
package com.service.wallpaper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BkSkinBean implements Parcelable{

    private long id = 0;
    private String skinName = null;
    private String introduce = null;
    private String skinCoverUrl = null;
    private String backgroundColor = null;
    private String animationResouceAndroid = null;
    private int chargeFlag = 0;
    private int defaultFlag = 0;

    public BkSkinBean() {
    }

    public String getAnimationResouceAndroid() {
        return animationResouceAndroid;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getChargeFlag() {
        return chargeFlag;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public long getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * True only when defaultFlag is exactly 1; the default 0 and any other value give false.
     */
    public boolean getIsDefaultSkin() {
        return defaultFlag == 1;
    }

    public String getSkinCoverUrl() {
        return skinCoverUrl;
    }

    public String getSkinName() {
        return skinName;
    }

    /**
     * Builds the type key from the numeric id, so id 42 gives "42". Because id is a primitive
     * long, the result is never null, which matches the annotation.
     */
    public @NonNull
    String getSkinType() {
        return "" + id;
    }

    /**
     * True only for chargeFlag 1; the default 0 and any other value mean no VIP is required.
     */
    public boolean needVip() {
        return chargeFlag == 1;
    }

    /**
     * Refills an existing instance using the same read order as the Parcel constructor. If this
     * order and writeToParcel drift apart, a round trip puts values into the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        skinName = in.readString();
        introduce = in.readString();
        skinCoverUrl = in.readString();
        backgroundColor = in.readString();
        animationResouceAndroid = in.readString();
        chargeFlag = in.readInt();
        defaultFlag = in.readInt();
    }

    public void setAnimationResouceAndroid(String animationResouceAndroid) {
        this.animationResouceAndroid = animationResouceAndroid;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setChargeFlag(int chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setSkinCoverUrl(String skinCoverUrl) {
        this.skinCoverUrl = skinCoverUrl;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract for both readers: the long id, then five strings, then
        // the two int flags.
        dest.writeLong(id);
        dest.writeString(skinName);
        dest.writeString(introduce);
        dest.writeString(skinCoverUrl);
        dest.writeString(backgroundColor);
        dest.writeString(animationResouceAndroid);
        dest.writeInt(chargeFlag);
        dest.writeInt(defaultFlag);
    }

    public BkSkinBean(Parcel in) {
        id = in.readLong();
        skinName = in.readString();
        introduce = in.readString();
        skinCoverUrl = in.readString();
        backgroundColor = in.readString();
        animationResouceAndroid = in.readString();
        chargeFlag = in.readInt();
        defaultFlag = in.readInt();
    }

    /**
     * Lets the Parcelable framework rebuild single instances through the Parcel constructor;
     * newArray only allocates empty slots.
     */
    public static final Creator<BkSkinBean> CREATOR = new Creator<BkSkinBean>() {
        @Override
        public BkSkinBean createFromParcel(Parcel in) {
            return new BkSkinBean(in);
        }

        @Override
        public BkSkinBean[] newArray(int size) {
            return new BkSkinBean[size];
        }
    };

    /**
     * Used by the DAO when it loads a row. Only id and backgroundColor are set, so every other
     * field keeps its null or 0 default.
     */
    public BkSkinBean(long id, String backgroundColor) {
        this.id = id;
        this.backgroundColor = backgroundColor;
    }
}
