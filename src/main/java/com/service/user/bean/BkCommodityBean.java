/*
 * Holds one purchasable commodity; Gson maps each annotated field by its @SerializedName key, so
 * the JSON key id fills commodityId, and commodityPriceList fills a nested list of BkPriceBean
 * prices. The class implements SelectInterface through the selected flag, and Parcelable so
 * instances can pass between Android components. The Parcel format is positional: writeToParcel,
 * readFromParcel and the Parcel constructor must list the same fields in the same order.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.adapter.SelectInterface;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BkCommodityBean implements Parcelable, SelectInterface {

    //是否购买
    @SerializedName("isBuy")
    public int isBuy;
    //最低版本
    @SerializedName("minVersionCode")
    public int minVersionCode;
    //商品状态
    @SerializedName("status")
    public int status;
    //创建时间
    @SerializedName("createTime")
    public Long createTime;
    //过期时间
    @SerializedName("expireTime")
    public int expireTime;
    //购买数量
    @SerializedName("buyNum")
    public int buyNum;
    //商品id
    @SerializedName("id")
    public int commodityId;
    //商品封面
    @SerializedName("commodityCoverUrl")
    public String commodityCoverUrl;
    //商品详情
    @SerializedName("commodityDetail")
    public String commodityDetail;
    //商品详情链接
    @SerializedName("commodityDetailUrl")
    public String commodityDetailUrl;
    //商品名称
    @SerializedName("commodityName")
    public String commodityName;
    //商品类型
    @SerializedName("commodityType")
    public String commodityType;
    //商品版本
    @SerializedName("version")
    public int version;
    //商品状态
    @SerializedName("commodityStatus")
    public int commodityStatus;
    //商品uuid
    @SerializedName("uuid")
    public String uuid;
    //商品帮助链接
    @SerializedName("commodityHelpUrl")
    public String commodityHelpUrl;
    //本地商品标签
    public String commodityTag;
    //本地商品标题
    @SerializedName("commodityTitle")
    public String commodityTitle;
    @SerializedName("byMore")
    public int byMore;
    //商品分区
    @SerializedName("luckDrawZone")
    public int luckDrawZone;
    //商品子类型
    @SerializedName("subType")
    public String subType;
    //本地选中状态
    public boolean selected = false;

    //商品价格
    @SerializedName("commodityPriceList")
    public List<BkPriceBean> priceList;

    /**
     * Reads values in the exact order writeToParcel writes them, because a Parcel stores no field
     * names. Any reordered or added field must change writeToParcel, this method and the Parcel
     * constructor together. It overwrites this object in place and leaves selected as it was.
     */
    public void readFromParcel(Parcel source) {
        // Rebuilds each element with BkPriceBean.CREATOR; a null list written by writeTypedList
        // reads back as null.
        priceList = source.createTypedArrayList(BkPriceBean.CREATOR);
        commodityTitle = source.readString();
        commodityId = source.readInt();
        version = source.readInt();
        commodityType = source.readString();
        subType = source.readString();
        commodityTag = source.readString();
        isBuy = source.readInt();
        minVersionCode = source.readInt();
        status = source.readInt();
        uuid = source.readString();
        // Pairs with writeValue in writeToParcel, so a null createTime reads back as null.
        createTime = (Long) source.readValue(Long.class.getClassLoader());
        expireTime = source.readInt();
        buyNum = source.readInt();
        commodityCoverUrl = source.readString();
        commodityDetail = source.readString();
        commodityDetailUrl = source.readString();
        commodityName = source.readString();
        commodityStatus = source.readInt();
        commodityHelpUrl = source.readString();
        byMore = source.readInt();
        luckDrawZone = source.readInt();
    }

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * No-argument constructor for building instances without a Parcel; Gson uses such a
     * constructor and then sets the public fields directly.
     */
    public BkCommodityBean() {
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 22 values in a fixed order that readFromParcel and the Parcel constructor mirror. The
     * selected flag is the only field left out, so it never travels through a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each BkPriceBean is written through its own writeToParcel, so that class's field order
        // must also stay in step with its readers.
        dest.writeTypedList(priceList);
        dest.writeString(commodityTitle);
        dest.writeInt(commodityId);
        dest.writeInt(version);
        dest.writeString(commodityType);
        dest.writeString(subType);
        dest.writeString(commodityTag);
        dest.writeInt(isBuy);
        dest.writeInt(minVersionCode);
        dest.writeInt(status);
        dest.writeString(uuid);
        // writeValue stores a type tag before the value, so a null Long survives the round trip;
        // writeLong could not represent null.
        dest.writeValue(createTime);
        dest.writeInt(expireTime);
        dest.writeInt(buyNum);
        dest.writeString(commodityCoverUrl);
        dest.writeString(commodityDetail);
        dest.writeString(commodityDetailUrl);
        dest.writeString(commodityName);
        dest.writeInt(commodityStatus);
        dest.writeString(commodityHelpUrl);
        dest.writeInt(byMore);
        dest.writeInt(luckDrawZone);
    }

    /**
     * Same read sequence as readFromParcel, but on a new object, so selected starts at its
     * initializer value, false.
     */
    public BkCommodityBean(Parcel in) {
        priceList = in.createTypedArrayList(BkPriceBean.CREATOR);
        commodityTitle = in.readString();
        commodityId = in.readInt();
        version = in.readInt();
        commodityType = in.readString();
        subType = in.readString();
        commodityTag = in.readString();
        isBuy = in.readInt();
        minVersionCode = in.readInt();
        status = in.readInt();
        uuid = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        expireTime = in.readInt();
        buyNum = in.readInt();
        commodityCoverUrl = in.readString();
        commodityDetail = in.readString();
        commodityDetailUrl = in.readString();
        commodityName = in.readString();
        commodityStatus = in.readInt();
        commodityHelpUrl = in.readString();
        byMore = in.readInt();
        luckDrawZone = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so it must keep
     * that name and modifiers; newArray supplies empty arrays for typed arrays.
     */
    public static final Parcelable.Creator<BkCommodityBean> CREATOR = new Parcelable.Creator<BkCommodityBean>() {
        @Override
        public BkCommodityBean createFromParcel(Parcel source) {
            return new BkCommodityBean(source);
        }

        @Override
        public BkCommodityBean[] newArray(int size) {
            return new BkCommodityBean[size];
        }
    };
}
