/*
 * Tracks one level of nesting (root, array or object) while a Jackson TokenFilter decides what a
 * generator writes. Start markers and field names are held back and written only once filtered
 * content is actually included. Contexts form a parent chain; writeStartTokens walks it from the
 * outermost level down, emitting each unwritten start marker and pending field name in order. Each
 * context caches one child and reuses it through reset, so one instance exists per depth. Type
 * codes are 0 for root, 1 for array and 2 for object. startHandled records whether the start
 * marker has been written, and needToHandleName whether currentName still has to be written.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.filter.TokenFilter;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonStreamContext;

public class TokenFilterContext
        extends JsonStreamContext
{
    public final TokenFilterContext parent;
    public TokenFilterContext child;
    public TokenFilter filter;

    public String currentName;

    public boolean needToHandleName;
    public boolean startHandled;

    /**
     * _index starts at -1 so that the first checkValue call advances it to 0.
     */
    public TokenFilterContext(int type, TokenFilterContext parent, TokenFilter filter, boolean startHandled)
    {
        this._type = type;
        this.parent = parent;
        this.filter = filter;
        _index = -1;
        this.startHandled = startHandled;
        this.needToHandleName = false;
    }

    /**
     * The root has no start marker of its own, so it is created already marked as started.
     */
    public static TokenFilterContext createRootContext(TokenFilter filter)
    {
        return new TokenFilterContext(0, null, filter, true);
    }


    /**
     * Walks up from this context and returns the context directly beneath ancestor on this chain.
     * It returns this when the parent is ancestor, and null when ancestor is not on the chain. For
     * root→A→B with B as this, findChildOf(root) returns A.
     */
    public TokenFilterContext findChildOf(TokenFilterContext ancestor)
    {
        TokenFilterContext current = parent;
        if (current == ancestor) {
            return this;
        }
        TokenFilterContext next;
        for (; current != null; current = next)
        {
            next = current.parent;
            if (next == ancestor) {
                return current;
            }
        }
        return null;
    }

    public TokenFilter getFilter()
    {
        return filter;
    }


    @Override
    public final TokenFilterContext getParent()
    {
        return parent;
    }


    public boolean isStarted()
    {
        return startHandled;
    }


    /**
     * Replays held-back tokens, one per call. An unstarted context yields START_OBJECT for type 2
     * and START_ARRAY for any other type. After that, an object with a pending name yields
     * FIELD_NAME once, and otherwise the call returns null.
     */
    public JsonToken nextToken()
    {
        if (!startHandled)
        {
            startHandled = true;
            if (_type == 2) {
                return JsonToken.START_OBJECT;
            }
            return JsonToken.START_ARRAY;
        }
        if ((needToHandleName) && (_type == 2))
        {
            needToHandleName = false;
            return JsonToken.FIELD_NAME;
        }
        return null;
    }


    /**
     * Reuses this instance for a new container at the same depth. It clears the name, index and
     * pending flag but keeps the parent link and the cached child.
     */
    public TokenFilterContext reset(int type, TokenFilter filter, boolean startHandled)
    {
        this._type = type;
        this.filter = filter;
        _index = -1;
        currentName = null;
        this.startHandled = startHandled;
        needToHandleName = false;
        return this;
    }


    /**
     * Records the name and marks it pending. It returns this context's own filter unchanged rather
     * than a filter chosen for the name.
     */
    public TokenFilter setFieldName(String name)
            throws JsonProcessingException
    {
        currentName = name;
        needToHandleName = true;
        return filter;
    }

    /**
     * Nulls the filter here and in every ancestor. After that, the write and close methods skip
     * the filter callbacks and delayed writes for these levels.
     */
    public void clearAllFilters()
    {
        filter = null;
        for (TokenFilterContext ctxt = parent; ctxt != null; ctxt = ctxt.parent)
        {
            ctxt.filter = null;
        }
    }

    /**
     * Acts only under a real filter, meaning neither null nor INCLUDE_ALL. It first flushes
     * ancestors, then writes this level's start; for an unstarted object it also writes
     * currentName without clearing needToHandleName.
     */
    public void writeStart(JsonGenerator generator)
            throws IOException
    {
        TokenFilter currentFilter = filter;
        if ((currentFilter != null) && (currentFilter != TokenFilter.INCLUDE_ALL))
        {
            if (parent != null) {
                parent.writeStartTokens(generator);
            }
            if (!startHandled)
            {
                startHandled = true;
                if (_type == 2)
                {
                    generator.writeStartObject();
                    generator.writeFieldName(currentName);
                    return;
                }
                if (_type == 1) {
                    generator.writeStartArray();
                }
            }
            else if (needToHandleName)
            {
                generator.writeFieldName(currentName);
                return;
            }
        }
    }


    @Override
    public final String getCurrentName()
    {
        return currentName;
    }


    @Override
    public boolean hasCurrentName()
    {
        return currentName != null;
    }


    /**
     * Recursion reaches the parent before writing anything here, so outer start markers come out
     * before inner ones. The pending flag is cleared after the name is written, so the same name
     * is not written twice.
     */
    public final void writeStartTokens(JsonGenerator generator)
            throws IOException
    {
        TokenFilter currentFilter = filter;
        if ((currentFilter != null) && (currentFilter != TokenFilter.INCLUDE_ALL))
        {
            if (parent != null) {
                parent.writeStartTokens(generator);
            }
            if (!startHandled)
            {
                startHandled = true;
                if (_type == 2)
                {
                    generator.writeStartObject();
                    if (needToHandleName)
                    {
                        needToHandleName = false;
                        generator.writeFieldName(currentName);
                        return;
                    }
                }
                else if (_type == 1)
                {
                    generator.writeStartArray();
                }
            }
            else if (needToHandleName)
            {
                needToHandleName = false;
                generator.writeFieldName(currentName);
                return;
            }
        }
    }


    /**
     * Builds a path from the root down: the root adds "/", an object adds its name in braces or
     * {?}, and an array adds its index. Root → object named a → array at index 2 gives /{"a"}[2].
     */
    public void appendDescription(StringBuilder builder)
    {
        if (parent != null) {
            parent.appendDescription(builder);
        }
        if (_type == 2)
        {
            builder.append('{');
            if (currentName != null)
            {
                builder.append('"');
                builder.append(currentName);
                builder.append('"');
            }
            else
            {
                builder.append('?');
            }
            builder.append('}');
            return;
        }
        if (_type == 1)
        {
            builder.append('[');
            builder.append(getCurrentIndex());
            builder.append(']');
            return;
        }
        builder.append("/");
    }


    /**
     * Objects do not advance the index. Arrays and the root pre-increment it, then ask the given
     * filter, so the third array element calls includeElement(2). The filter must be non-null for
     * non-object types.
     */
    public TokenFilter checkValue(TokenFilter filter)
    {
        if (_type == 2) {
            return filter;
        }
        int i = _index + 1;
        _index = i;
        if (_type == 1) {
            return filter.includeElement(i);
        }
        return filter.includeRootValue(i);
    }


    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder(64);
        appendDescription(builder);
        return builder.toString();
    }

    /**
     * Writes the end marker only if the start was written, which keeps suppressed containers
     * balanced. It returns the parent so the caller can continue at the outer level.
     */
    public TokenFilterContext closeArray(JsonGenerator generator)
            throws IOException
    {
        if (startHandled) {
            generator.writeEndArray();
        }
        if ((filter != null) && (filter != TokenFilter.INCLUDE_ALL)) {
            filter.filterFinishArray();
        }
        return parent;
    }

    public TokenFilterContext closeObject(JsonGenerator generator)
            throws IOException
    {
        if (startHandled) {
            generator.writeEndObject();
        }
        if ((filter != null) && (filter != TokenFilter.INCLUDE_ALL)) {
            filter.filterFinishObject();
        }
        return parent;
    }

    /**
     * Returns the same cached child object each time, reset to the new values, so an earlier
     * returned child is overwritten by this call.
     */
    public TokenFilterContext createChildArrayContext(TokenFilter childFilter, boolean writeStart)
    {
        TokenFilterContext ctxt = child;
        if (ctxt == null)
        {
            child = (ctxt = new TokenFilterContext(1, this, childFilter, writeStart));
            return ctxt;
        }
        return ctxt.reset(1, childFilter, writeStart);
    }


    public TokenFilterContext createChildObjectContext(TokenFilter childFilter, boolean writeStart)
    {
        TokenFilterContext ctxt = child;
        if (ctxt == null)
        {
            child = (ctxt = new TokenFilterContext(2, this, childFilter, writeStart));
            return ctxt;
        }
        return ctxt.reset(2, childFilter, writeStart);
    }

    /**
     * Writes a held-back field name once; when nothing is pending the call writes nothing.
     */
    public void writePendingFieldName(JsonGenerator generator)
            throws IOException
    {
        if (needToHandleName)
        {
            needToHandleName = false;
            generator.writeFieldName(currentName);
        }
    }


    /**
     * No current value is tracked: this getter returns null and setCurrentValue discards its
     * argument.
     */
    @Override
    public Object getCurrentValue()
    {
        return null;
    }

    @Override
    public void setCurrentValue(Object value) {}
}
