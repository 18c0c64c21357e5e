package com.dallatro.weather.ad.provider;

/**
 * One key/value argument a web page passes (as a JSON list) for the page it opens.
 */
public class BkWebViewExtra {

    private String key;
    private String value;

    public BkWebViewExtra() {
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
