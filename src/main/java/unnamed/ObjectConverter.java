package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a value into a form that can be stored and back (DateSerializer stores a Date as its
 * epoch milliseconds).
 */
public interface ObjectConverter {
  Object serialize(Object value);

  Object deserialize(Object stored, Type type);
}
