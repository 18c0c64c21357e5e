/*
 * Holds the three inputs of a signing key: a date string, a region and a credential. Chained
 * setters return this, and the second constructor fills all three at once. Nothing here checks or
 * formats the values.
 */
package unnamed;

public class SignKeyInfo {
    public String date;
    public String region;
    public Credential credential;

    public SignKeyInfo() { }

    public Credential getCredential() {
        return credential;
    }

    public String getDate() {
        return date;
    }

    public String getRegion() {
        return region;
    }

    public SignKeyInfo setCredential(final Credential credential) {
        this.credential = credential;
        return this;
    }

    public SignKeyInfo setDate(final String date) {
        this.date = date;
        return this;
    }

    public SignKeyInfo setRegion(final String region) {
        this.region = region;
        return this;
    }

    @Override
    public String toString() {
        // The credential prints through its own toString, so what appears is set by that class.
        return "SignKeyInfo{" +
                "date='" + date + '\'' +
                ", region='" + region + '\'' +
                ", credential=" + credential +
                '}';
    }

    public SignKeyInfo(final String date, final String region, final Credential credential) {
        this.date = date;
        this.region = region;
        this.credential = credential;
    }
}
