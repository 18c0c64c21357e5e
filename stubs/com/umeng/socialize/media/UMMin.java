// Stand-in for com.umeng.socialize.media.UMMin (Umeng share SDK): a WeChat mini program.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    /** Web page opened by WeChat versions without mini programs. */
    private final String webUrl;
    private String path;
    private String userName;

    public UMMin(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
