// Stand-in for com.alibaba.sdk.android.oss.model.HeadObjectRequest (Alibaba OSS SDK): names the object whose metadata is asked for.
package com.alibaba.sdk.android.oss.model;

public class HeadObjectRequest {

    private String bucketName;
    private String objectKey;

    public HeadObjectRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }
}
