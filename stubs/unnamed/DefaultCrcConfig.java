// Stands in for the Volcengine TOS SDK's DefaultCrcConfig, which the SDK beans in unnamed name without an import.
package unnamed;

public class DefaultCrcConfig implements CrcConfig {
}
