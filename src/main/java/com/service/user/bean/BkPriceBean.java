/*
 * Holds one price option of a commodity, filled by Gson from @SerializedName keys and carried
 * between components as a Parcelable. BkCommodityBean parcels a list of these through CREATOR.
 * Amounts and several flags arrive as strings, while isDefault and sortOrder are ints. Unlike in
 * BkCommodityBean, the selected flag that backs SelectInterface is both annotated for Gson and
 * parcelled.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.adapter.SelectInterface;
import com.google.gson.annotations.SerializedName;

public class BkPriceBean implements SelectInterface, Parcelable {

    //本地选中状态
    @SerializedName("selected")
    public boolean selected = false;
    //vip价格
    @SerializedName("vipPrice")
    public String vipPrice;
    @Override
    public boolean getSelected() {
        return selected;
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    //限时提示
    @SerializedName("limitedTimeTips")
    public String limitedTimeTips;
    //省钱提示
    @SerializedName("saveMoneyTips")
    public String saveMoneyTips;
    /**
     * Amounts such as this, price, vipPrice and continuousPrice are Strings, so any caller doing
     * arithmetic must parse them and handle null or malformed text.
     */
    @SerializedName("commodityPrice")
    public String commodityPrice;
    @SerializedName("commodityInfoId")
    public String commodityInfoId;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;
    @SerializedName("sellOut")
    public String sellOut;
    /**
     * Gson maps unannotated fields by their Java names, so isLimited, extraTips, subTips and
     * sortOrder are read under those keys. All four are still parcelled.
     */
    public boolean isLimited;
    public String extraTips;
    public String subTips;
    public int sortOrder;
    @SerializedName("appleId")
    public String appleId;
    @SerializedName("buyOnce")
    public String buyOnce;
    @SerializedName("continuousPrice")
    public String continuousPrice;
    @SerializedName("effectiveTime")
    public String effectiveTime;
    @SerializedName("effectiveTimeType")
    public String effectiveTimeType;
    @SerializedName("extraEffectiveTime")
    public String extraEffectiveTime;
    @SerializedName("isDefault")
    public int isDefault;
    /**
     * Nested coupon parcelled with writeParcelable, so BkCouponBean must itself be Parcelable; a
     * null coupon reads back as null.
     */
    public BkCouponBean coupon;
    @SerializedName("salesType")
    public String salesType;
    @SerializedName("hasBuyAuth")
    public String hasBuyAuth;
    @SerializedName("tag")
    public String tag;

    public BkPriceBean() {
    }

    /**
     * Mirrors writeToParcel value for value. The order follows the parcel, not the field
     * declarations: vipPrice is read last, and hasBuyAuth comes before salesType. Keep all three
     * lists in step when adding a field.
     */
    public void readFromParcel(Parcel source) {
        limitedTimeTips = source.readString();
        saveMoneyTips = source.readString();
        // Booleans travel as bytes: true is written as 1, false as 0, and any non-zero byte reads
        // back as true.
        selected = source.readByte() != 0;
        commodityPrice = source.readString();
        commodityInfoId = source.readString();
        description = source.readString();
        id = source.readString();
        name = source.readString();
        price = source.readString();
        sellOut = source.readString();
        isLimited = source.readByte() != 0;
        extraTips = source.readString();
        subTips = source.readString();
        sortOrder = source.readInt();
        appleId = source.readString();
        buyOnce = source.readString();
        continuousPrice = source.readString();
        effectiveTime = source.readString();
        effectiveTimeType = source.readString();
        extraEffectiveTime = source.readString();
        hasBuyAuth = source.readString();
        salesType = source.readString();
        tag = source.readString();
        isDefault = source.readInt();
        // Reads the class name that writeParcelable stored and resolves it with BkCouponBean's
        // class loader.
        coupon = source.readParcelable(BkCouponBean.class.getClassLoader());
        vipPrice = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 26 fields, selected included, in an order that readFromParcel and the Parcel
     * constructor must match exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(limitedTimeTips);
        dest.writeString(saveMoneyTips);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(commodityPrice);
        dest.writeString(commodityInfoId);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(sellOut);
        dest.writeByte(isLimited ? (byte) 1 : (byte) 0);
        dest.writeString(extraTips);
        dest.writeString(subTips);
        dest.writeInt(sortOrder);
        dest.writeString(appleId);
        dest.writeString(buyOnce);
        dest.writeString(continuousPrice);
        dest.writeString(effectiveTime);
        dest.writeString(effectiveTimeType);
        dest.writeString(extraEffectiveTime);
        dest.writeString(hasBuyAuth);
        dest.writeString(salesType);
        dest.writeString(tag);
        dest.writeInt(isDefault);
        dest.writeParcelable(coupon, flags);
        dest.writeString(vipPrice);
    }

    /**
     * Same sequence as readFromParcel; CREATOR uses it to build each fresh instance.
     */
    public BkPriceBean(Parcel in) {
        limitedTimeTips = in.readString();
        saveMoneyTips = in.readString();
        selected = in.readByte() != 0;
        commodityPrice = in.readString();
        commodityInfoId = in.readString();
        description = in.readString();
        id = in.readString();
        name = in.readString();
        price = in.readString();
        sellOut = in.readString();
        isLimited = in.readByte() != 0;
        extraTips = in.readString();
        subTips = in.readString();
        sortOrder = in.readInt();
        appleId = in.readString();
        buyOnce = in.readString();
        continuousPrice = in.readString();
        effectiveTime = in.readString();
        effectiveTimeType = in.readString();
        extraEffectiveTime = in.readString();
        hasBuyAuth = in.readString();
        salesType = in.readString();
        tag = in.readString();
        isDefault = in.readInt();
        coupon = in.readParcelable(BkCouponBean.class.getClassLoader());
        vipPrice = in.readString();
    }

    /**
     * BkCommodityBean reads its priceList through createTypedArrayList with this CREATOR, and
     * Android also finds it by name, so it must stay public static final and keep its name.
     */
    public static final Parcelable.Creator<BkPriceBean> CREATOR = new Parcelable.Creator<BkPriceBean>() {
        @Override
        public BkPriceBean createFromParcel(Parcel source) {
            return new BkPriceBean(source);
        }

        @Override
        public BkPriceBean[] newArray(int size) {
            return new BkPriceBean[size];
        }
    };
}
