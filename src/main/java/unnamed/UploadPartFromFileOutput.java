/*
 * Result of uploading one part from a file: part number, ETag, CRC-64 ECMA hash, request info, and
 * the Ssec algorithm and key MD5. Every accessor forwards to a wrapped UploadPartInfo, and setters
 * return this for chaining.
 */
package unnamed;

public class UploadPartFromFileOutput {
    /**
     * Backing store for every field; it starts empty and is replaced by the deprecated
     * constructor.
     */
    private UploadPartInfo info = new UploadPartInfo();

    @Deprecated
    public UploadPartInfo getInfo() {
        return this.info;
    }

    @Deprecated
    public UploadPartFromFileOutput(UploadPartInfo uploadPartInfo) {
        this.info = uploadPartInfo;
    }

    public UploadPartFromFileOutput() {
    }

    public String getEtag() {
        return this.info.getEtag();
    }

    public UploadPartFromFileOutput setEtag(String str) {
        this.info.setEtag(str);
        return this;
    }

    public String getHashCrc64ecma() {
        return this.info.getHashCrc64ecma();
    }

    public UploadPartFromFileOutput setHashCrc64ecma(String str) {
        this.info.setHashCrc64ecma(str);
        return this;
    }

    public int getPartNumber() {
        return this.info.getPartNumber();
    }

    public UploadPartFromFileOutput setPartNumber(int i) {
        this.info.setPartNumber(i);
        return this;
    }

    public RequestInfo getRequestInfo() {
        return this.info.getRequestInfo();
    }

    public UploadPartFromFileOutput setRequestInfo(RequestInfo requestInfo) {
        this.info.setRequestInfo(requestInfo);
        return this;
    }

    public String getSsecAlgorithm() {
        return this.info.getSsecAlgorithm();
    }

    public UploadPartFromFileOutput setSsecAlgorithm(String str) {
        this.info.setSsecAlgorithm(str);
        return this;
    }

    public String getSsecKeyMD5() {
        return this.info.getSsecKeyMd5();
    }

    public UploadPartFromFileOutput setSsecKeyMD5(String str) {
        this.info.setSsecKeyMd5(str);
        return this;
    }

    /**
     * Built from the getters; the string fields are quoted, while the hash and request info are
     * not.
     */
    public String toString() {
        return "UploadPartFromFileOutput{requestInfo=" + getRequestInfo() + ", partNumber=" + getPartNumber() + ", etag='" + getEtag() + '\'' + ", ssecAlgorithm='" + getSsecAlgorithm() + '\'' + ", ssecKeyMD5='" + getSsecKeyMD5() + '\'' + ", hashCrc64ecma=" + getHashCrc64ecma() + '}';
    }
}
