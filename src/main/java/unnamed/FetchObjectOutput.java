/*
 * Result holder for an object fetch. Only etag is bound to JSON, under the "ETag" name; the other
 * fields are ignored by Jackson and filled through the chained setters. Each setter returns this,
 * so one expression can fill several fields, and toString prints all five.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 获取对象返回结果
 */
public class FetchObjectOutput {
    /**
     * Jackson neither reads nor writes the ignored fields, so callers must set them through the
     * setters.
     */
    @JsonIgnore
    public RequestInfo requestInfo;
    @JsonIgnore
    public String versionId;
    /**
     * Maps the JSON key "ETag" onto this field for both reading and writing.
     */
    @JsonProperty("ETag")
    public String etag;

    @JsonIgnore
    public String ssecAlgorithm;
    @JsonIgnore
    public String ssecKeyMd5;

    public String getEtag() {
        return etag;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public String getSsecAlgorithm() {
        return ssecAlgorithm;
    }

    public String getSsecKeyMd5() {
        return ssecKeyMd5;
    }

    public String getVersionId() {
        return versionId;
    }

    /**
     * Setters return this for chaining, as in new FetchObjectOutput().setEtag(e).setVersionId(v).
     */
    public FetchObjectOutput setEtag(String etag) {
        this.etag = etag;
        return this;
    }

    public FetchObjectOutput setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    public FetchObjectOutput setSsecAlgorithm(String ssecAlgorithm) {
        this.ssecAlgorithm = ssecAlgorithm;
        return this;
    }

    public FetchObjectOutput setSsecKeyMd5(String ssecKeyMd5) {
        this.ssecKeyMd5 = ssecKeyMd5;
        return this;
    }

    public FetchObjectOutput setVersionId(String versionId) {
        this.versionId = versionId;
        return this;
    }

    @Override
    public String toString() {
        return "FetchObjectOutput{" +
                "requestInfo=" + requestInfo +
                ", versionID='" + versionId + '\'' +
                ", etag='" + etag + '\'' +
                ", ssecAlgorithm='" + ssecAlgorithm + '\'' +
                ", ssecKeyMD5='" + ssecKeyMd5 + '\'' +
                '}';
    }
}
