// Stand-in for com.alibaba.sdk.android.oss.model.ObjectMetadata (Alibaba OSS SDK): an object's HTTP metadata.
package com.alibaba.sdk.android.oss.model;

import java.util.Date;

public class ObjectMetadata {

    private Date lastModified;
    private long contentLength = -1;

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    /** -1 when the server did not tell. */
    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
