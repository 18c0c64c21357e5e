// Stands in for the Volcengine TOS SDK's GranteeType (not served): the constants unnamed/OssEnumParser parses to.
package com.volcengine.tos.comm.common;

public enum GranteeType {
    GRANTEE_GROUP, GRANTEE_UNKNOWN, GRANTEE_USER
}
