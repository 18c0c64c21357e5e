/*
 * Converts Date values to epoch milliseconds and back, and matches Date or any of its subclasses.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateSerializer implements ObjectConverter, TypeMatcher {
  @Override
  public final Object serialize(Object date) {
    return ((Date) date).getTime();
  }

  @Override
  public final Object deserialize(Object longValue, Type type) {
    // Expects a Long. Whatever Date subclass was serialized, the result is always a plain Date.
    return new Date((Long) longValue);
  }

  @Override
  public final boolean matches(Class<?> type) {
    return Date.class.isAssignableFrom(type);
  }
}
