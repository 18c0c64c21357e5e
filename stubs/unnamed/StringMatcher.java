// Stands in for the Volcengine TOS SDK's StringMatcher, which the SDK beans in unnamed name without an import.
package unnamed;

public final class StringMatcher {

    private StringMatcher() {
    }

    /** Whether the name is exactly the expected one. */
    public static boolean matches(String name, String expected) {
        return expected.equals(name);
    }
}
