// Stands in for the Volcengine TOS SDK's DeleteMarker, which the SDK beans in unnamed name without an import.
package unnamed;

public class DeleteMarker {
}
