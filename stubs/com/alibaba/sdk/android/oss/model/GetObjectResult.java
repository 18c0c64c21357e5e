// Stand-in for com.alibaba.sdk.android.oss.model.GetObjectResult (Alibaba OSS SDK): result of a finished object download.
package com.alibaba.sdk.android.oss.model;

public class GetObjectResult {

    private ObjectMetadata metadata = new ObjectMetadata();

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ObjectMetadata metadata) {
        this.metadata = metadata;
    }
}
