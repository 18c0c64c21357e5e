package com.zalrilor.libary.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Shared Gson instance. Malformed JSON throws Gson's JsonSyntaxException, as Gson does.
 */
public class TsGsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** For generic types, e.g. new TypeToken<List<Foo>>() {}.getType(). */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** Parses a JSON array into a list of the given element type. */
    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return GSON.fromJson(json, type);
    }
}
