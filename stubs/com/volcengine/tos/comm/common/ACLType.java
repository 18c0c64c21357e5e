// Stands in for the Volcengine TOS SDK's ACLType (not served): the constants unnamed/OssEnumParser parses to.
package com.volcengine.tos.comm.common;

public enum ACLType {
    ACL_AUTHENTICATED_READ, ACL_BUCKET_OWNER_ENTRUSTED, ACL_BUCKET_OWNER_FULL_CONTROL, ACL_BUCKET_OWNER_READ, ACL_LOG_DELIVERY_WRITE, ACL_PRIVATE, ACL_PUBLIC_READ, ACL_PUBLIC_READ_WRITE, ACL_UNKNOWN
}
