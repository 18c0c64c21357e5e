/*
 * Immutable record of an object id, its type and the JSON location where it was read, formatted
 * into a readable message by toString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.databind.util.ClassUtil;

/**
 * Object id together with its type and the location where it was read.
 */
public class ObjectIdReference
{
    public final Object objectId;

    public final Class<?> type;

    public final JsonLocation location;

    public ObjectIdReference(Object objectId, Class<?> type, JsonLocation location)
    {
        this.objectId = objectId;
        this.type = type;
        this.location = location;
    }

    public Object getObjectId() { return objectId; }
    public JsonLocation getLocation() { return location; }
    public Class<?> getType() { return type; }

    @Override
    public String toString() {
        // ClassUtil.nameOf formats the type's name for display, and the location is printed
        // through its own toString.
        return String.format("Object id [%s] (for %s) at %s",
                objectId, ClassUtil.nameOf(type), location);
    }
}
