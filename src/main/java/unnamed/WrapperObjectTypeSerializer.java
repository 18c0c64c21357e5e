/*
 * Jackson type serializer that reports WRAPPER_OBJECT inclusion, carrying a TypeIdResolver and an
 * optional bound property. forProperty returns this for the same property and otherwise a new
 * serializer bound to the given one.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;
import com.fasterxml.jackson.databind.util.ClassUtil;

public class WrapperObjectTypeSerializer
        extends TypeSerializerBase
{
    public WrapperObjectTypeSerializer(TypeIdResolver idResolver, BeanProperty property)
    {
        super(idResolver, property);
    }


    /**
     * ClassUtil.nonNullString turns null into an empty string and returns other strings unchanged.
     */
    public String escapeString(String str)
    {
        return ClassUtil.nonNullString(str);
    }

    /**
     * Writes nothing at all for a null value, so no JSON token is emitted in that case.
     */
    public final void writeStringValue(JsonGenerator gen, String value)
            throws IOException
    {
        if (value != null) {
            gen.writeString(value);
        }
    }


    @Override
    public WrapperObjectTypeSerializer forProperty(BeanProperty prop) {
        if (this._property == prop) {
            return this;
        }
        return new WrapperObjectTypeSerializer(this._idResolver, prop);
    }


    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_OBJECT; }


}
