// Stands in for the Volcengine TOS SDK's CannedType (not served): the constants unnamed/OssEnumParser parses to.
package com.volcengine.tos.comm.common;

public enum CannedType {
    CANNED_ALL_USERS, CANNED_AUTHENTICATED_USERS, CANNED_LOG_DELIVERY, CANNED_UNKNOWN
}
