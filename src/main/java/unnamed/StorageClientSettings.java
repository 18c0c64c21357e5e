package unnamed;

/**
 * Storage client settings: the endpoint objects are read from and the temporary security token
 * sent with each request (may be empty).
 */
public class StorageClientSettings {

    private final String endpoint;
    private final String securityToken;

    public StorageClientSettings(String endpoint, String securityToken) {
        this.endpoint = endpoint;
        this.securityToken = securityToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
