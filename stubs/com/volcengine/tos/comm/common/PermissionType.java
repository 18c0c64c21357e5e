// Stands in for the Volcengine TOS SDK's PermissionType (not served): the constants unnamed/OssEnumParser parses to.
package com.volcengine.tos.comm.common;

public enum PermissionType {
    PERMISSION_FULL_CONTROL, PERMISSION_READ, PERMISSION_READ_ACP, PERMISSION_UNKNOWN, PERMISSION_WRITE, PERMISSION_WRITE_ACP
}
