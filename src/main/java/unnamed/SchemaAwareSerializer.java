/*
 * Extends Jackson's JsonFormatVisitorWithSerializerProvider, which supplies getProvider and
 * setProvider, with two methods that take a format visitor and a JavaType. The nested
 * SerializerHolder satisfies the interface while doing no visiting itself.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatVisitorWithSerializerProvider;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatVisitorWrapper;

/**
 * A serializer that can also report its schema to a JsonFormatVisitorWrapper.
 */
public interface SchemaAwareSerializer
        extends JsonFormatVisitorWithSerializerProvider
{
    void serialize(JsonFormatVisitorWrapper visitor, JavaType type)
            throws JsonMappingException;

    void describeSchema(JsonFormatVisitorWrapper visitor, JavaType type)
            throws JsonMappingException;

    public static class SerializerHolder
            implements SchemaAwareSerializer
    {
        /**
         * Provider slot read by getProvider and replaced by setProvider; it stays null when the
         * no-argument constructor is used.
         */
        public SerializerProvider serializer;

        /**
         * Both visitor methods are empty, so calling them on a holder produces no schema output.
         */
        @Override
        public void serialize(JsonFormatVisitorWrapper gen, JavaType typeHint) throws JsonMappingException {}

        @Override
        public void describeSchema(JsonFormatVisitorWrapper visitor, JavaType typeHint) throws JsonMappingException {}

        @Override
        public SerializerProvider getProvider() {
            return this.serializer;
        }

        @Override
        public void setProvider(SerializerProvider serializer) {
            this.serializer = serializer;
        }

        public SerializerHolder() {}

        /**
         * Binds the provider at construction, giving the same state as the no-argument constructor
         * followed by setProvider.
         */
        public SerializerHolder(SerializerProvider serializer) {
            this.serializer = serializer;
        }
    }
}
