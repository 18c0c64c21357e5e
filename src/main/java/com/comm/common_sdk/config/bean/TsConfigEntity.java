package com.comm.common_sdk.config.bean;

import java.io.Serializable;

/**
 * Operating config entries. Only the nested item type is referenced by the app.
 */
public class TsConfigEntity implements Serializable {

    /**
     * One operating entry, such as an item in the living-index operating list.
     */
    public static class AttributeMapBean implements Serializable {
    }
}
