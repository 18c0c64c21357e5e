// Stands in for the Volcengine TOS SDK's PutObjectBaseInput, which the SDK beans in unnamed name without an import.
package unnamed;

/**
 * Holds an object upload's bucket, key, callback, content length, transfer listener, options, rate
 * limit and concurrency in plain fields, each set and read through its accessor with no check or
 * conversion.
 */
public class PutObjectBaseInput {
    private String bucket;
    private String key;
    private String callback;
    private String callbackVar;
    private long contentLength;
    private DataTransferListener dataTransferListener;
    private ObjectOptions options;
    private RateLimiter rateLimit;
    private int concurrency;

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getCallbackVar() {
        return callbackVar;
    }

    public void setCallbackVar(String callbackVar) {
        this.callbackVar = callbackVar;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public DataTransferListener getDataTransferListener() {
        return dataTransferListener;
    }

    public void setDataTransferListener(DataTransferListener dataTransferListener) {
        this.dataTransferListener = dataTransferListener;
    }

    public ObjectOptions getOptions() {
        return options;
    }

    public void setOptions(ObjectOptions options) {
        this.options = options;
    }

    public RateLimiter getRateLimit() {
        return rateLimit;
    }

    public void setRateLimit(RateLimiter rateLimit) {
        this.rateLimit = rateLimit;
    }

    public int getConcurrency() {
        return concurrency;
    }

    public void setConcurrency(int concurrency) {
        this.concurrency = concurrency;
    }
}
