/*
 * Abstract view of a reflected element that carries annotations. Subclasses supply the element,
 * its modifier bits, name, Jackson type, raw class and annotation lookups, and the base class
 * works out public visibility from those bits.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Modifier;

public abstract class AnnotatedAccessor
{
    public abstract AnnotatedElement getAnnotated();

    public abstract int getModifiers();

    /**
     * Reads the public bit from whatever modifier int the subclass returns.
     */
    public boolean isPublic() { return Modifier.isPublic(getModifiers()); }

    public abstract String getName();

    public abstract JavaType getType();

    public abstract Class<?> getRawType();

    public abstract boolean hasAnnotation(Class<?> acls);

    public abstract boolean hasOneOf(Class<? extends Annotation>[] annoClasses);
    
    public abstract <A extends Annotation> A getAnnotation(Class<A> acls);

    @Deprecated
    public abstract Iterable<Annotation> annotations();

    @Override public abstract String toString();
    @Override public abstract int hashCode();
    @Override public abstract boolean equals(Object other);
}
