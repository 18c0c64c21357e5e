package com.service.dbcitys.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A city the user follows, one row of the attention-city table. The flags isPosition and
 * isDefault are stored as 1 (yes) or 0 (no). It is passed between pages as a Serializable extra.
 * The natural order puts the located city first, then the default city, then the most recently
 * followed.
 */
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {
    private static final long serialVersionUID = 1L;

    /**
     * Label shown next to a city in the city lists.
     */
    public enum LabelType {
        //定位
        LOCATION,
        //默认
        DEFAULT,
        //无标签
        NONE
    }

    //数据库主键
    private Long id;
    //城市编码
    private String areaCode;
    //上级城市编码
    private String parentAreaCode;
    //显示的城市名称
    private String cityName;
    //市
    private String city;
    //区县
    private String district;
    //定位的详细地址
    private String detailAddress;
    //关注时间
    private String attentionTime;
    //城市类型
    private int cityType;
    //添加来源：0 定位，1 手动添加
    private int insertFrom;
    //是否定位城市 1 是
    private int isPosition;
    //是否默认城市 1 是
    private int isDefault;

    public AttentionCityEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public int getInsertFrom() {
        return insertFrom;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isPositionCity() {
        return isPosition == 1;
    }

    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    /**
     * Located city first, then the default city, then the later attention time first; an empty
     * attention time sorts after a set one.
     */
    @Override
    public int compareTo(@NonNull AttentionCityEntity other) {
        if (isPosition != other.isPosition) {
            return other.isPosition - isPosition;
        }
        if (isDefault != other.isDefault) {
            return other.isDefault - isDefault;
        }
        boolean hasTime = !TextUtils.isEmpty(attentionTime);
        boolean otherHasTime = !TextUtils.isEmpty(other.attentionTime);
        if (hasTime && otherHasTime) {
            return other.attentionTime.compareTo(attentionTime);
        }
        if (hasTime == otherHasTime) {
            return 0;
        }
        return hasTime ? -1 : 1;
    }

    @NonNull
    @Override
    public String toString() {
        return "AttentionCityEntity{areaCode=" + areaCode + ", cityName=" + cityName
                + ", isPosition=" + isPosition + ", isDefault=" + isDefault
                + ", attentionTime=" + attentionTime + "}";
    }
}
