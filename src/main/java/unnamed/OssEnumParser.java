/*
 * Turns strings from the object storage SDK into its enum constants. Each parser returns null for
 * null input. Otherwise it tests the candidate strings one by one, in the order written, with
 * StringMatcher.matches, and returns the constant for the first match. When nothing matches, it
 * returns the type's UNKNOWN constant.
 */
package unnamed;

import com.volcengine.tos.comm.common.ACLType;
import com.volcengine.tos.comm.common.CannedType;
import com.volcengine.tos.comm.common.GranteeType;
import com.volcengine.tos.comm.common.MetadataDirectiveType;
import com.volcengine.tos.comm.common.PermissionType;
import com.volcengine.tos.comm.common.StorageClassType;

/**
 * OSS 枚举类解析
 */
public class OssEnumParser {

    /**
     * Parses an ACL type name.
     */
    public static ACLType parseAclType(String s) {
        if (s == null) {
            return null;
        }
        // Eight hyphenated lower-case ACL names are recognized; any other non-null string gives
        // ACL_UNKNOWN.
        if (StringMatcher.matches(s, "private")) {
            return ACLType.ACL_PRIVATE;
        }
        if (StringMatcher.matches(s, "public-read")) {
            return ACLType.ACL_PUBLIC_READ;
        }
        if (StringMatcher.matches(s, "public-read-write")) {
            return ACLType.ACL_PUBLIC_READ_WRITE;
        }
        if (StringMatcher.matches(s, "authenticated-read")) {
            return ACLType.ACL_AUTHENTICATED_READ;
        }
        if (StringMatcher.matches(s, "bucket-owner-read")) {
            return ACLType.ACL_BUCKET_OWNER_READ;
        }
        if (StringMatcher.matches(s, "bucket-owner-full-control")) {
            return ACLType.ACL_BUCKET_OWNER_FULL_CONTROL;
        }
        if (StringMatcher.matches(s, "log-delivery-write")) {
            return ACLType.ACL_LOG_DELIVERY_WRITE;
        }
        if (StringMatcher.matches(s, "bucket-owner-entrusted")) {
            return ACLType.ACL_BUCKET_OWNER_ENTRUSTED;
        }
        return ACLType.ACL_UNKNOWN;
    }

    /**
     * Parses a canned type name.
     */
    public static CannedType parseCannedType(String s) {
        if (s == null) {
            return null;
        }
        // Three group names are recognized; any other non-null string gives CANNED_UNKNOWN.
        if (StringMatcher.matches(s, "AllUsers")) {
            return CannedType.CANNED_ALL_USERS;
        }
        if (StringMatcher.matches(s, "AuthenticatedUsers")) {
            return CannedType.CANNED_AUTHENTICATED_USERS;
        }
        if (StringMatcher.matches(s, "LogDelivery")) {
            return CannedType.CANNED_LOG_DELIVERY;
        }
        return CannedType.CANNED_UNKNOWN;
    }

    /**
     * Parses a grantee type name.
     */
    public static GranteeType parseGranteeType(String s) {
        if (s == null) {
            return null;
        }
        // "CanonicalUser" maps to GRANTEE_USER; a constant named after that string would not be
        // found by name.
        if (StringMatcher.matches(s, "Group")) {
            return GranteeType.GRANTEE_GROUP;
        }
        if (StringMatcher.matches(s, "CanonicalUser")) {
            return GranteeType.GRANTEE_USER;
        }
        return GranteeType.GRANTEE_UNKNOWN;
    }

    /**
     * Parses a metadata directive type name.
     */
    public static MetadataDirectiveType parseMetadataDirectiveType(String s) {
        if (s == null) {
            return null;
        }
        // Only the two directives COPY and REPLACE are recognized; anything else gives
        // METADATA_DIRECTIVE_UNKNOWN.
        if (StringMatcher.matches(s, "COPY")) {
            return MetadataDirectiveType.METADATA_DIRECTIVE_COPY;
        }
        if (StringMatcher.matches(s, "REPLACE")) {
            return MetadataDirectiveType.METADATA_DIRECTIVE_REPLACE;
        }
        return MetadataDirectiveType.METADATA_DIRECTIVE_UNKNOWN;
    }

    /**
     * Parses a permission type name.
     */
    public static PermissionType parsePermissionType(String s) {
        if (s == null) {
            return null;
        }
        // Five permissions are tested; READ comes before READ_ACP and WRITE before WRITE_ACP, and
        // the first match returns.
        if (StringMatcher.matches(s, "FULL_CONTROL")) {
            return PermissionType.PERMISSION_FULL_CONTROL;
        }
        if (StringMatcher.matches(s, "READ")) {
            return PermissionType.PERMISSION_READ;
        }
        if (StringMatcher.matches(s, "READ_ACP")) {
            return PermissionType.PERMISSION_READ_ACP;
        }
        if (StringMatcher.matches(s, "WRITE")) {
            return PermissionType.PERMISSION_WRITE;
        }
        if (StringMatcher.matches(s, "WRITE_ACP")) {
            return PermissionType.PERMISSION_WRITE_ACP;
        }
        return PermissionType.PERMISSION_UNKNOWN;
    }

    /**
     * Parses a storage class type name.
     */
    public static StorageClassType parseStorageClassType(String s) {
        if (s == null) {
            return null;
        }
        // Six storage classes are tested; ARCHIVE_FR and COLD_ARCHIVE come before ARCHIVE, and the
        // first match returns.
        if (StringMatcher.matches(s, "STANDARD")) {
            return StorageClassType.STORAGE_CLASS_STANDARD;
        }
        if (StringMatcher.matches(s, "IA")) {
            return StorageClassType.STORAGE_CLASS_IA;
        }
        if (StringMatcher.matches(s, "ARCHIVE_FR")) {
            return StorageClassType.STORAGE_CLASS_ARCHIVE_FR;
        }
        if (StringMatcher.matches(s, "INTELLIGENT_TIERING")) {
            return StorageClassType.STORAGE_CLASS_INTELLIGENT_TIERING;
        }
        if (StringMatcher.matches(s, "COLD_ARCHIVE")) {
            return StorageClassType.STORAGE_CLASS_COLD_ARCHIVE;
        }
        if (StringMatcher.matches(s, "ARCHIVE")) {
            return StorageClassType.STORAGE_CLASS_ARCHIVE;
        }
        return StorageClassType.STORAGE_CLASS_UNKNOWN;
    }
}
