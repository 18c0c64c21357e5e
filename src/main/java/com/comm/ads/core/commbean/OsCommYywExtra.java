package com.comm.ads.core.commbean;

/**
 * One key/value extra of an operation slot (运营位), handed on to the page it opens.
 */
public class OsCommYywExtra {

    private String key;
    private String value;

    public OsCommYywExtra() {
    }

    public OsCommYywExtra(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
