/*
 * Carries a weather card between pages. writeToParcel flattens the eight public fields, and
 * CREATOR rebuilds a card through the protected Parcel constructor, which reads them back one by
 * one.
 */
package com.zalrilor.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Weather card shown on the share page. It travels as the "share_data" extra, so it is
 * Parcelable; the read order must follow writeToParcel.
 */
public class BkOsShareEntity implements Parcelable {
    //日期
    public String date;
    //温度，如 "12~20°"
    public String temperature;
    //天气描述
    public String weatherDesc;
    //天气编码，选天气图标用
    public String skycon;
    //空气质量指数
    public double airQuality;
    //风向风力
    public String wind;
    //城市名称
    public String cityName;
    //是否定位城市
    public boolean isLocation;

    /**
     * The no-argument constructor is for building a card by setting its public fields directly.
     */
    public BkOsShareEntity() {
    }

    protected BkOsShareEntity(Parcel in) {
        date = in.readString();
        temperature = in.readString();
        weatherDesc = in.readString();
        skycon = in.readString();
        airQuality = in.readDouble();
        wind = in.readString();
        cityName = in.readString();
        isLocation = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping two writeString calls without swapping the matching reads would exchange those
        // fields' values. Moving writeDouble would make the reader take string bytes as
        // airQuality.
        dest.writeString(date);
        dest.writeString(temperature);
        dest.writeString(weatherDesc);
        dest.writeString(skycon);
        dest.writeDouble(airQuality);
        dest.writeString(wind);
        dest.writeString(cityName);
        // The boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(isLocation ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<BkOsShareEntity> CREATOR = new Creator<BkOsShareEntity>() {
        @Override
        public BkOsShareEntity createFromParcel(Parcel in) {
            return new BkOsShareEntity(in);
        }

        @Override
        public BkOsShareEntity[] newArray(int size) {
            return new BkOsShareEntity[size];
        }
    };
}
