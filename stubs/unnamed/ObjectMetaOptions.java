// Stands in for the Volcengine TOS SDK's ObjectMetaOptions, which the SDK beans in unnamed name without an import.
package unnamed;

public class ObjectMetaOptions {
    private String bucket;
    private String key;
    private String encodingType;
    private UploadOptions options;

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

    public String getEncodingType() {
        return encodingType;
    }

    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    public UploadOptions getOptions() {
        return options;
    }

    public void setOptions(UploadOptions options) {
        this.options = options;
    }
}
