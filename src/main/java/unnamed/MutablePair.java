/*
 * Pair of two nullable values of one type whose fields can be reassigned, so one instance can be
 * reused instead of allocating new pairs. Equality and hash depend on both values.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * {@link androidx.core.util.Pair}的简单重写。
 *支持设置“第一个”和“第二个”属性，以及无分配的“set（T，T）”。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {

  @Nullable
  public T first;
  @Nullable
  public T second;
  /**
   * 检查两个对象是否相等,没有范型
   */
  public static boolean objectsEqual(Object a, Object b) {
    // Null-safe equality: two nulls are equal, and null never equals a non-null value.
    return a == b || (a != null && a.equals(b));
  }

  /**
   * 可变的set方法
   */
  public void set( T first, T second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MutablePair)) {
      return false;
    }
    MutablePair<?> p = (MutablePair<?>) o;
    return objectsEqual(p.first, first) && objectsEqual(p.second, second);
  }

  @Override
  public int hashCode() {
    // XOR of the two hashes, so swapping first and second keeps the hash the same, although equals
    // still tells the two pairs apart.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
