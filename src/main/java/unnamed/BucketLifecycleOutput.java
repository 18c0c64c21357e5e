/*
 * Response holder for a bucket's lifecycle rules, mapped by Jackson. The rule list binds to the
 * JSON key "Rules", while request info is left out of JSON and set separately. Setters return this
 * so calls can be chained.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BucketLifecycleOutput {
    /**
     * Set by code rather than by the JSON reader, since Jackson skips this field.
     */
    @JsonIgnore
    public RequestInfo requestInfo;
    @JsonProperty("Rules")
    public List<LifecycleRule> rules;

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public List<LifecycleRule> getRules() {
        return rules;
    }

    public BucketLifecycleOutput setRequestInfo(final RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    public BucketLifecycleOutput setRules(final List<LifecycleRule> rules) {
        this.rules = rules;
        return this;
    }

    @Override
    public String toString() {
        return "GetBucketLifecycleOutput{" +
                "requestInfo=" + requestInfo +
                ", rules=" + rules +
                '}';
    }
}
