package unnamed;

/**
 * Tells whether a converter handles values of the given class.
 */
public interface TypeMatcher {
  boolean matches(Class<?> type);
}
