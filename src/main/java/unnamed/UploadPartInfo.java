/*
 * Mutable result of uploading one part of a multipart upload. It holds the request info, part
 * number, ETag, server-side encryption algorithm and key MD5, and a CRC64 checksum. Setters return
 * this so calls can be chained, and toString labels the object UploadPartV2Output.
 */
package unnamed;

public class UploadPartInfo {

    public RequestInfo requestInfo;
    public int partNumber;  // 请求时携带的分块序号。
    public String etag;  // 该数据块的ETag值。
    public String ssecAlgorithm;  // 服务端使用的加密算法。
    public String ssecKeyMd5;  // 用户使用的加密密钥的MD5值。
    /**
     * Kept as a string; no parsing or validation happens here.
     */
    public String hashCrc64ecma;

    public String getEtag() {
        return etag;
    }

    public String getHashCrc64ecma() {
        return hashCrc64ecma;
    }

    public int getPartNumber() {
        return partNumber;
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

    /**
     * Fluent setter: assigns one field and returns the same instance, as in new
     * UploadPartInfo().setPartNumber(3).setEtag(tag).
     */
    public UploadPartInfo setEtag(String etag) {
        this.etag = etag;
        return this;
    }

    public UploadPartInfo setHashCrc64ecma(String hashCrc64ecma) {
        this.hashCrc64ecma = hashCrc64ecma;
        return this;
    }

    public UploadPartInfo setPartNumber(int partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public UploadPartInfo setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    public UploadPartInfo setSsecAlgorithm(String ssecAlgorithm) {
        this.ssecAlgorithm = ssecAlgorithm;
        return this;
    }

    public UploadPartInfo setSsecKeyMd5(String ssecKeyMd5) {
        this.ssecKeyMd5 = ssecKeyMd5;
        return this;
    }

    @Override
    public String toString() {
        // Only etag, ssecAlgorithm and ssecKeyMd5 are quoted. requestInfo prints through its own
        // toString, and null fields print as null.
        return "UploadPartV2Output{requestInfo=" + this.requestInfo + ", partNumber=" + this.partNumber + ", etag='" + this.etag + '\'' + ", ssecAlgorithm='" + this.ssecAlgorithm + '\'' + ", ssecKeyMD5='" + this.ssecKeyMd5 + '\'' + ", hashCrc64ecma=" + this.hashCrc64ecma + '}';
    }
}
