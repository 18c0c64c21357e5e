// Stands in for the Volcengine TOS SDK's CrcConfig, which the SDK beans in unnamed name without an import.
package unnamed;

public interface CrcConfig {
}
