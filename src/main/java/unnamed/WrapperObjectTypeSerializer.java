package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;

/**
 * Type serializer that writes type ids as a wrapper object, as getTypeInclusion reports.
 */
public class WrapperObjectTypeSerializer
        extends TypeSerializerSupport
{
    public WrapperObjectTypeSerializer(IdResolver idResolver, BeanProperty property)
    {
        super(idResolver, property);
    }


    public String escapeString(String str)
    {
        return TypeIdUtil.sanitize(str);
    }

    public final void writeStringValue(JsonGenerator gen, String value)
            throws IOException
    {
        // A null value writes nothing.
        if (value != null) {
            gen.z1(value);
        }
    }


    @Override
    public WrapperObjectTypeSerializer withProperty(BeanProperty prop) {
        // The same property instance returns this serializer. Any other property gets a new one
        // with the same resolver.
        if (this.property == prop) {
            return this;
        }
        return new WrapperObjectTypeSerializer(this.idResolver, prop);
    }


    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_OBJECT; }


}
