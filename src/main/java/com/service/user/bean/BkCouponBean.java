/*
 * Holds a coupon number and an optional end time and carries them across Parcel boundaries.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, couponNo
 * first, so that each value is read back into the right field.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Coupon attached to a price option (BkPriceBean.coupon). endTime, in ms, is null when the coupon
 * does not expire.
 */
public class BkCouponBean implements Parcelable {
    //优惠券编号，下单时带上
    @SerializedName("couponNo")
    private String couponNo;
    //过期时间（毫秒）
    @SerializedName("endTime")
    private Long endTime;

    /**
     * Leaves both fields null, so a coupon built this way has no end time.
     */
    public BkCouponBean() {
    }

    protected BkCouponBean(Parcel in) {
        couponNo = in.readString();
        // A leading 0 byte marks a missing end time.
        endTime = in.readByte() == 0 ? null : in.readLong();
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponNo);
        // A null endTime is written as the single byte 0. Otherwise the byte 1 is written, then
        // the long: for 5000 the parcel holds the string, the byte 1, then 5000.
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the coupon through the Parcel constructor. newArray only allocates an array of
     * nulls.
     */
    public static final Creator<BkCouponBean> CREATOR = new Creator<BkCouponBean>() {
        @Override
        public BkCouponBean createFromParcel(Parcel in) {
            return new BkCouponBean(in);
        }

        @Override
        public BkCouponBean[] newArray(int size) {
            return new BkCouponBean[size];
        }
    };
}
