// Stands in for the Volcengine TOS SDK's StorageClassType (not served): the constants unnamed/OssEnumParser parses to.
package com.volcengine.tos.comm.common;

public enum StorageClassType {
    STORAGE_CLASS_ARCHIVE, STORAGE_CLASS_ARCHIVE_FR, STORAGE_CLASS_COLD_ARCHIVE, STORAGE_CLASS_IA, STORAGE_CLASS_INTELLIGENT_TIERING, STORAGE_CLASS_STANDARD, STORAGE_CLASS_UNKNOWN
}
