/*
 * Jackson maps the JSON Deleted and Error arrays onto two fields and skips requestInfo. Setters
 * return this for chaining. The class is marked deprecated.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@Deprecated
public class DeleteMultiObjectsOutput {

  /**
   * Jackson never fills this field, so it is set only through setRequestInfo.
   */
  @JsonIgnore
  public RequestInfo requestInfo;
  @JsonProperty("Deleted")
  public DeletedObject[] deleteds;
  @JsonProperty("Error")
  public DeleteError[] errors;

  public DeletedObject[] getDeleteds() {
    return deleteds;
  }

  public DeleteError[] getErrors() {
    return errors;
  }

  public RequestInfo getRequestInfo() {
    return requestInfo;
  }

  public DeleteMultiObjectsOutput setDeleteds(DeletedObject[] deleteds) {
    this.deleteds = deleteds;
    return this;
  }

  public DeleteMultiObjectsOutput setErrors(DeleteError[] errors) {
    this.errors = errors;
    return this;
  }

  public DeleteMultiObjectsOutput setRequestInfo(RequestInfo requestInfo) {
    this.requestInfo = requestInfo;
    return this;
  }

  /**
   * Arrays.toString prints null for an array that was never set.
   */
  @Override
  public String toString() {
    return "DeleteMultiObjectsOutput{" +
        "requestInfo=" + requestInfo +
        ", deleteds=" + Arrays.toString(deleteds) +
        ", errors=" + Arrays.toString(errors) +
        '}';
  }
}
