/*
 * Functional interface that tests a string together with a boolean flag.
 */
package unnamed;

@FunctionalInterface
public interface StringBooleanFilter {

  boolean test(String s, boolean b);
}
