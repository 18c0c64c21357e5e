/*
 * Single-method functional interface that maps a T input to an R result.
 */
package unnamed;

@FunctionalInterface
public abstract interface Converter<T, R>
{
    abstract R apply(T t);
}
