package com.jalriria.component.share.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Share page content from the server: the images for an activity share and the reminder lines
 * (the first is the content, the second the description). Either list may be null.
 */
public class BkOsShareResponse {
    //分享图地址
    @SerializedName("imgUrls")
    public List<String> imgUrls;
    //提示文案
    @SerializedName("reminders")
    public List<String> reminders;
}
