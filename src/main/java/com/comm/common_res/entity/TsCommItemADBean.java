package com.comm.common_res.entity;

/**
 * List row that holds an ad slot. The view type is given by the caller, so one list can hold
 * several ad rows of different styles.
 */
public class TsCommItemADBean extends TsCommItemBean {

    /**
     * Seventh operation slot (运营位) style.
     */
    public static final int TYPE_YYW_SEVEN = 1007;

    /**
     * Ad position id the row requests its ad with.
     */
    public String adPosition;

    private final int viewType;

    public TsCommItemADBean(String adPosition, int viewType) {
        this.adPosition = adPosition;
        this.viewType = viewType;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
