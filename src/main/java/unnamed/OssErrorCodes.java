/*
 * String constants holding error codes, each value being the exact code text, so a caller matches
 * a code by comparing it with equals against these values. As interface fields they are implicitly
 * public, static and final. A few entries, such as Found, are status names rather than failures.
 */
package unnamed;

public interface OssErrorCodes {
  /**
   * Found and NotFound sit beside the error codes, so a match against this set alone does not
   * prove a failure.
   */
  String found = "Found";
  String notFound = "NotFound";
  String forbidden = "Forbidden";
  String bucketNotEmpty = "BucketNotEmpty";
  String bucketAlreadyExists = "BucketAlreadyExists";
  String bucketAlreadyOwnedByYou = "BucketAlreadyOwnedByYou";
  String tooManyBuckets = "TooManyBuckets";
  String invalidVersionId = "InvalidVersionId";
  String invalidBucketName = "InvalidBucketName";
  String invalidDigest = "InvalidDigest";
  String invalidArgument = "InvalidArgument";
  String invalidObjectState = "InvalidObjectState";
  String invalidRedirectLocation = "InvalidRedirectLocation";
  String invalidPartOffset = "InvalidPartOffset";
  String invalidRequest = "InvalidRequest";
  String invalidPart = "InvalidPart";
  String invalidLocationConstraint = "InvalidLocationConstraint";
  String invalidKey = "InvalidKey";
  String missingSecurityHeader = "MissingSecurityHeader";
  String missingRequestBodyError = "MissingRequestBodyError";
  String concurrencyUpdateObjectLimit = "ConcurrencyUpdateObjectLimit";
  String internalError = "InternalError";
  String accessDenied = "AccessDenied";
  String requestTimeTooSkewed = "RequestTimeTooSkewed";
  /**
   * The constant name capitalises ACL, but the value is spelled MalformedAclError; matching uses
   * the value, so this exact spelling is what must arrive.
   */
  String malformedACLError = "MalformedAclError";
  /**
   * This is the only snake_case constant name, yet its value follows the same PascalCase form as
   * the others.
   */
  String mirror_failed = "MirrorFailed";
  String mismatchObject = "MismatchObject";
  String offsetNotMatched = "OffsetNotMatched";
  String signatureDoesNotMatch = "SignatureDoesNotMatch";
  String noSuchBucket = "NoSuchBucket";
  String noSuchKey = "NoSuchKey";
  String noSuchUpload = "NoSuchUpload";
  String noSuchMirrorConfiguration = "NoSuchMirrorConfiguration";
  String noSuchBucketPolicy = "NoSuchBucketPolicy";
  String noSuchWebsiteConfiguration = "NoSuchWebsiteConfiguration";
  String noSuchLifecycleConfiguration = "NoSuchLifecycleConfiguration";
  /**
   * Here the value keeps CORS in capitals although the constant name does not.
   */
  String noSuchCorsConfiguration = "NoSuchCORSConfiguration";
  String entityTooLarge = "EntityTooLarge";
  String entityTooSmall = "EntityTooSmall";
  String contextCanceled = "ContextCanceled";
  String timeout = "Timeout";
  String duplicateObject = "DuplicateObject";
  String duplicateUpload = "DuplicateUpload";
  String authorizationQueryParametersError = "AuthorizationQueryParametersError";
  String badDigest = "BadDigest";
  String replicationConfigurationNotFoundError = "ReplicationConfigurationNotFoundError";
  String policyTooLarge = "PolicyTooLarge";
  String notAppendable = "NotAppendable";
  String prefixNotNextKeyPrefix = "PrefixNotNextKeyPrefix";
  String invalidSecurityToken = "InvalidSecurityToken";
  String invalidAccessKeyId = "InvalidAccessKeyId";
  String malformedPolicy = "MalformedPolicy";
  /**
   * The value spells SHA256 in capitals, unlike the mixed case in the constant name.
   */
  String contentSha256Mismatch = "ContentSHA256Mismatch";
  String malformedBody = "MalformedBody";
  String unexpectedContent = "UnexpectedContent";
  String uploadStatusMismatch = "UploadStatusMismatch";
  String unImplemented = "UnImplemented";
  String methodNotAllowed = "MethodNotAllowed";
  /**
   * QPS stays upper case in the value; compare with equals, not a case-normalised form, or these
   * codes will not match.
   */
  String exceedQpsLimit = "ExceedQPSLimit";
  String exceedRateLimit = "ExceedRateLimit";
  String tooManyRequests = "TooManyRequests";
  String storageClassNotMatch = "StorageClassNotMatch";
  String partSizeNotMatch = "PartSizeNotMatch";
  String partSizeSmall = "PartSizeSmall";
  String noUploadPart = "NoUploadPart";
  String partsLenInvalid = "PartsLenInvalid";
  String uploadStatusNotUploading = "UploadStatusNotUploading";
  String completingStatusNoExpiration = "CompletingStatusNoExpiration";
  String preconditionFailed = "PreconditionFailed";
  /**
   * Every other value is a single PascalCase token, but this one is a phrase with spaces. Code
   * that splits, trims or normalises codes on whitespace would fail to match it.
   */
  String requestedRangeNotSatisfiable = "Requested Range Not Satisfiable";

}
