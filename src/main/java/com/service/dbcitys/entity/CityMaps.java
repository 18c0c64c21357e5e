package com.service.dbcitys.entity;

/**
 * One row of the area-code map shipped in AreaCodeMaps.db: an area the weather server knows, by
 * its code, with its name and the code of the area above it.
 */
public class CityMaps {
    //数据库主键
    private Long id;
    //城市编码
    private String areaCode;
    //城市名称
    private String areaName;
    //上级城市编码
    private String parentAreaCode;

    public CityMaps() {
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

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }
}
