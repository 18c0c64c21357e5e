/*
 * Result of a bucket mirror put request, holding only its RequestInfo; the setter returns this so
 * calls can chain.
 */
package unnamed;

public class PutBucketMirrorOutput {
    /**
     * 请求的详细信息
     */
    public RequestInfo requestInfo;

    @Override
    public String toString() {
        // Log text labels the object PutBucketMirrorBackOutput, not the class name.
        return "PutBucketMirrorBackOutput{" +
                "requestInfo=" + requestInfo +
                '}';
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public PutBucketMirrorOutput setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }
}
