/*
 * Contract for reading one value of type V from a JsonReader, given a multiplier.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * JSON阅读器，V:返回值类型
 */
public interface JsonValueParser<V> {
    V parseValue(JsonReader reader, float multiplier) throws IOException;
}
