/*
 * Request for uploading one object from an InputStream. The stream is kept on this object. Bucket,
 * key, length, callbacks, options, listener, rate limiter and concurrency live in a
 * PutObjectBaseInput, and every matching getter and setter delegates to it. The nested builder
 * fills its own base input and stream, and build() hands that same base-input instance to the new
 * object. Setters return this so calls can chain.
 */
package unnamed;

import java.io.InputStream;

public class PutObjectInput {
    /**
     * Starts non-null, so the delegating getters work on a default-constructed input. If
     * setBaseOptions replaces it with null, every delegating getter and setter throws
     * NullPointerException.
     */
    public PutObjectBaseInput request = new PutObjectBaseInput();
    /**
     * The stream is held outside the base input, so swapping the base input leaves the stream in
     * place.
     */
    public InputStream inputStream;

    public static PutObjectInputBuilder builder() {
        return new PutObjectInputBuilder();
    }

    // 内部静态Builder类
    public static final class PutObjectInputBuilder {
        /**
         * The builder's own base input. Each fluent method writes into it at once, so the order of
         * calls matters only where baseOptions replaces it.
         */
        public PutObjectBaseInput request = new PutObjectBaseInput();
        public InputStream inputStream;

        public PutObjectInputBuilder() {
        }


        public PutObjectInputBuilder bucket(String bucket) {
            request.setBucket(bucket);
            return this;
        }

        // 静态内部类Builder的方法
        public PutObjectInput build() {
            PutObjectInput putObjectInput = new PutObjectInput();
            // The builder's request object itself is passed, not a copy. Calling builder setters
            // after build() therefore also changes the input already built, and two builds share
            // one base input.
            putObjectInput.setBaseOptions(request);
            putObjectInput.setInputStream(this.inputStream);;
            return putObjectInput;
        }

        public PutObjectInputBuilder callback(String callback) {
            request.setCallback(callback);
            return this;
        }

        public PutObjectInputBuilder callbackVar(String callbackVar) {
            request.setCallbackVar(callbackVar);
            return this;
        }

        public PutObjectInputBuilder inputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public PutObjectInputBuilder contentLength(long contentLength) {
            request.setContentLength(contentLength);
            return this;
        }

        public PutObjectInputBuilder dataTransferListener(DataTransferListener dataTransferListener) {
            request.setDataTransferListener(dataTransferListener);
            return this;
        }

        public PutObjectInputBuilder key(String key) {
            request.setKey(key);
            return this;
        }

        public PutObjectInputBuilder options(ObjectOptions options) {
            request.setOptions(options);
            return this;
        }
        @Deprecated
        public PutObjectInputBuilder baseOptions(PutObjectBaseInput request) {
            // Replaces the whole base input, so fields set earlier on this builder are lost and
            // fields set afterwards go into the new object; for example,
            // bucket("a").baseOptions(x) leaves the bucket as whatever x holds.
            this.request = request;
            return this;
        }

        public PutObjectInputBuilder rateLimit(RateLimiter rateLimit) {
            request.setRateLimit(rateLimit);
            return this;
        }

        public PutObjectInputBuilder concurrency(int concurrency) {
            request.setConcurrency(concurrency);
            return this;
        }

    }



    // 获取bucket的方法
    public String getBucket() {
        return request.getBucket();
    }

    // 获取callback的方法
    public String getCallback() {
        return request.getCallback();
    }

    // 获取callbackVar的方法
    public String getCallbackVar() {
        return request.getCallbackVar();
    }

    // 获取inputStream的方法
    public InputStream getInputStream() {
        return inputStream;
    }

    // 获取contentLength的方法
    public long getContentLength() {
        return request.getContentLength();
    }

    // 获取dataTransferListener的方法
    public DataTransferListener getDataTransferListener() {
        return request.getDataTransferListener();
    }

    // 获取key的方法
    public String getKey() {
        return request.getKey();
    }

    // 获取options的方法
    public ObjectOptions getOptions() {
        return request.getOptions();
    }
    // 获取baseOptions的方法
    @Deprecated
    public PutObjectBaseInput getBaseOptions() {
        // Returns the live base input, so changes made through it appear in this object's getters.
        return request;
    }

    public RateLimiter getRateLimit() {
        return request.getRateLimit();
    }

    public int getConcurrency() {
        return request.getConcurrency();
    }

    // 设置bucket的方法
    public PutObjectInput setBucket(String bucket) {
        request.setBucket(bucket);
        return this;
    }

    // 设置callback的方法
    public PutObjectInput setCallback(String callback) {
        request.setCallback(callback);
        return this;
    }

    // 设置callbackVar的方法
    public PutObjectInput setCallbackVar(String callbackVar) {
        request.setCallbackVar(callbackVar);
        return this;
    }

    // 设置inputStream的方法
    public PutObjectInput setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }

    // 设置contentLength的方法
    public PutObjectInput setContentLength(long contentLength) {
        request.setContentLength(contentLength);
        return this;
    }

    // 设置dataTransferListener的方法
    public PutObjectInput setDataTransferListener(DataTransferListener dataTransferListener) {
        request.setDataTransferListener(dataTransferListener);
        return this;
    }

    // 设置key的方法
    public PutObjectInput setKey(String key) {
        request.setKey(key);
        return this;
    }

    // 设置options的方法
    public PutObjectInput setOptions(ObjectOptions options) {
        request.setOptions(options);
        return this;
    }

    // 设置baseOptions的方法
    @Deprecated
    public PutObjectInput setBaseOptions(PutObjectBaseInput request) {
        // Works like the builder's baseOptions: bucket, key and the other delegated fields now
        // come from the given object, while the input stream is kept.
        this.request = request;
        return this;
    }

    public PutObjectInput setRateLimit(RateLimiter rateLimit) {
        request.setRateLimit(rateLimit);
        return this;
    }

    public PutObjectInput setConcurrency(int concurrency) {
        request.setConcurrency(concurrency);
        return this;
    }

    @Override
    public String toString() {
        // Reads every value through the getters, so a null base input makes this throw. The input
        // stream and concurrency are not included in the text.
        return "PutObjectInput{" +
                "bucket='" + getBucket() + '\'' +
                ", key='" + getKey() + '\'' +
                ", contentLength=" + getContentLength() +
                ", options=" + getOptions() +
                ", dataTransferListener=" + getDataTransferListener() +
                ", rateLimit=" + getRateLimit() +
                ", callback='" + getCallback() + '\'' +
                ", callbackVar='" + getCallbackVar() + '\'' +
                '}';
    }

}
