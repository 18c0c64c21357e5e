// Stands in for the Volcengine TOS SDK's MetadataDirectiveType (not served): the constants unnamed/OssEnumParser parses to.
package com.volcengine.tos.comm.common;

public enum MetadataDirectiveType {
    METADATA_DIRECTIVE_COPY, METADATA_DIRECTIVE_REPLACE, METADATA_DIRECTIVE_UNKNOWN
}
