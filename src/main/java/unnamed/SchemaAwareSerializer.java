package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * A serializer that can also report its schema to a SchemaVisitor.
 */
public interface SchemaAwareSerializer
        extends SerializerAware
{
    void serialize(SchemaVisitor visitor, JavaType type)
            throws JsonMappingException;

    void describeSchema(SchemaVisitor visitor, JavaType type)
            throws JsonMappingException;

    /**
     * Only stores and returns a serializer. Both schema methods do nothing. The no-argument
     * constructor leaves the serializer null.
     */
    public static class SerializerHolder
            implements SchemaAwareSerializer
    {
        public ValueSerializer serializer;

        @Override
        public void serialize(SchemaVisitor gen, JavaType typeHint) throws JsonMappingException {}

        @Override
        public void describeSchema(SchemaVisitor visitor, JavaType typeHint) throws JsonMappingException {}

        @Override
        public ValueSerializer getSerializer() {
            return this.serializer;
        }

        @Override
        public void setSerializer(ValueSerializer serializer) {
            this.serializer = serializer;
        }

        public SerializerHolder() {}

        public SerializerHolder(ValueSerializer serializer) {
            this.serializer = serializer;
        }
    }
}
