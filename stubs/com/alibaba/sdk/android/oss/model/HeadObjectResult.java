// Stand-in for com.alibaba.sdk.android.oss.model.HeadObjectResult (Alibaba OSS SDK): an object's metadata.
package com.alibaba.sdk.android.oss.model;

public class HeadObjectResult {

    private ObjectMetadata metadata = new ObjectMetadata();

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ObjectMetadata metadata) {
        this.metadata = metadata;
    }
}
