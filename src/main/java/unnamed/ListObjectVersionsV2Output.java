/*
 * Result model for an object version listing. Jackson maps PascalCase JSON keys such as Name,
 * Versions and DeleteMarkers onto the public fields. It carries the returned versions, delete
 * markers and common prefixes, the request values that were echoed back (prefix, delimiter,
 * encoding type, max keys, key and version-id markers), and the next markers with the IsTruncated
 * flag. Each setter returns this so calls can be chained, and toString prints every field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ListObjectVersionsV2Output {

  /**
   * Excluded from JSON binding, so it stays null unless code sets it through setRequestInfo.
   */
  @JsonIgnore
  public RequestInfo requestInfo;

  @JsonProperty("Name")
  public String name;

  @JsonProperty("Prefix")
  public String prefix;

  @JsonProperty("KeyMarker")
  public String keyMarker;

  @JsonProperty("VersionIdMarker")
  public String versionIdMarker;

  @JsonProperty("Delimiter")
  public String  delimiter;

  @JsonProperty("EncodingType")
  public String  encodingType;

  /**
   * This is a primitive, so it reads 0 when the JSON has no MaxKeys, while the String fields stay
   * null.
   */
  @JsonProperty("MaxKeys")
  public long   maxKeys;

  @JsonProperty("NextKeyMarker")
  public String  nextKeyMarker;

  @JsonProperty("NextVersionIdMarker")
  public String  nextVersionIdMarker;

  /**
   * Defaults to false when the key is absent. The getter is isTruncated() but the setter is
   * setTruncated(boolean).
   */
  @JsonProperty("IsTruncated")
  public boolean isTruncated;

  /**
   * The three list fields stay null, not empty, when their keys are missing, so iterating them
   * without a null check can throw.
   */
  @JsonProperty("CommonPrefixes")
  public List<CommonPrefix>  commonPrefixes;

  @JsonProperty("Versions")
  public List<ObjectVersion> versions;

  @JsonProperty("DeleteMarkers")
  public List<DeleteMarker>  deleteMarkers;

  /**
   * Setters are not grouped with their getters. Each one assigns a single field and returns this
   * instance, so calls like setName(n).setPrefix(p) can be chained.
   */
  public ListObjectVersionsV2Output setVersionIdMarker(String versionIdMarker) {
    this.versionIdMarker =versionIdMarker;
    return this;
  }
  public ListObjectVersionsV2Output setVersions(List<ObjectVersion> versions) {
    this.versions =versions;
    return this;
  }

  public List<CommonPrefix> getCommonPrefixes() {
    return commonPrefixes;
  }

  public List<DeleteMarker> getDeleteMarkers() {
    return deleteMarkers;
  }

  public String getDelimiter() {
    return delimiter;
  }

  public String getEncodingType() {
    return encodingType;
  }

  public String getKeyMarker() {
    return keyMarker;
  }

  public long getMaxKeys() {
    return maxKeys;
  }

  public String getName() {
    return name;
  }

  public String getNextKeyMarker() {
    return nextKeyMarker;
  }

  public String getNextVersionIdMarker() {
    return nextVersionIdMarker;
  }

  public String getPrefix() {
    return prefix;
  }

  public RequestInfo getRequestInfo() {
    return requestInfo;
  }

  public String getVersionIdMarker() {
    return versionIdMarker;
  }

  public List<ObjectVersion> getVersions() {
    return versions;
  }

  public boolean isTruncated() {
    return isTruncated;
  }

  public ListObjectVersionsV2Output setCommonPrefixes(List<CommonPrefix> commonPrefixes) {
    this.commonPrefixes =commonPrefixes;
    return this;
  }

  public ListObjectVersionsV2Output setDeleteMarkers(List<DeleteMarker> deleteMarkers) {
    this.deleteMarkers =deleteMarkers;
    return this;
  }

  public ListObjectVersionsV2Output setDelimiter(String delimiter) {
    this.delimiter =delimiter;
    return this;
  }

  public ListObjectVersionsV2Output setEncodingType(String encodingType) {
    this.encodingType =encodingType;
    return this;
  }

  public ListObjectVersionsV2Output setKeyMarker(String keyMarker) {
    this.keyMarker =keyMarker;
    return this;
  }

  public ListObjectVersionsV2Output setMaxKeys(long maxKeys) {
    this.maxKeys =maxKeys;
    return this;
  }

  @Override
  public String toString() {
    // The marker fields are labelled versionIDMarker and nextVersionIDMarker, which differ in case
    // from the field names. Lists are printed through their own toString.
    return "ListObjectVersionsV2Output{" +
        "requestInfo=" + requestInfo +
        ", name='" + name + '\'' +
        ", prefix='" + prefix + '\'' +
        ", keyMarker='" + keyMarker + '\'' +
        ", versionIDMarker='" + versionIdMarker + '\'' +
        ", delimiter='" + delimiter + '\'' +
        ", encodingType='" + encodingType + '\'' +
        ", maxKeys=" + maxKeys +
        ", nextKeyMarker='" + nextKeyMarker + '\'' +
        ", nextVersionIDMarker='" + nextVersionIdMarker + '\'' +
        ", isTruncated=" + isTruncated +
        ", commonPrefixes=" + commonPrefixes +
        ", versions=" + versions +
        ", deleteMarkers=" + deleteMarkers +
        '}';
  }

  public ListObjectVersionsV2Output setName(String name) {
    this.name =name;
    return this;
  }

  public ListObjectVersionsV2Output setNextKeyMarker(String nextKeyMarker) {
    this.nextKeyMarker =nextKeyMarker;
    return this;
  }

  public ListObjectVersionsV2Output setNextVersionIdMarker(String nextVersionIdMarker) {
    this.nextVersionIdMarker =nextVersionIdMarker;
    return this;
  }

  public ListObjectVersionsV2Output setPrefix(String prefix) {
    this.prefix =prefix;
    return this;
  }

  public ListObjectVersionsV2Output setRequestInfo(RequestInfo requestInfo) {
    this.requestInfo =requestInfo;
    return this;
  }

  public ListObjectVersionsV2Output setTruncated(boolean truncated) {
    isTruncated =truncated;
    return this;
  }
}
