package com.jalriria.osstoken.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Temporary storage credentials handed out by the token endpoint (STS token plus the bucket they
 * are valid for). Field names follow the JSON of the token answer's data object.
 */
public class OsOssBean {

    /** Tokens whose expiry cannot be read are kept this long after they were fetched. */
    private static final long DEFAULT_LIFETIME_MS = 30 * 60 * 1000L;
    /** A token is renewed this long before it runs out. */
    private static final long RENEW_MARGIN_MS = 5 * 60 * 1000L;

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /** Expiry time, ISO-8601 UTC (e.g. 2024-05-01T08:00:00Z). */
    private String expiration;
    private String bucketName;
    private String endpoint;
    private String region;

    /** Local time the token was received; not part of the JSON. */
    private transient long fetchTime;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(long fetchTime) {
        this.fetchTime = fetchTime;
    }

    /**
     * True while the token can still be used at time now: until RENEW_MARGIN_MS before its
     * expiration, or DEFAULT_LIFETIME_MS after fetchTime when the expiration is missing or
     * unreadable.
     */
    public boolean isValid(long now) {
        long expiresAt = parseExpiration(expiration);
        if (expiresAt <= 0) {
            expiresAt = fetchTime + DEFAULT_LIFETIME_MS;
        }
        return now < expiresAt - RENEW_MARGIN_MS;
    }

    private static long parseExpiration(String value) {
        if (value == null || value.trim().isEmpty()) {
            return -1;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                Date date = format.parse(value.trim());
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return -1;
    }
}
