package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads and writes a fantasy bean as one JSON object keyed by its field names, with a plain Gson
 * that has none of the app's type adapters, so the adapters that call the beans' read and write
 * methods get the same JSON as the fantasy API sends.
 */
final class BeanJson {
    private static final Gson PLAIN = new Gson();

    private BeanJson() {
    }

    static void write(JsonWriter out, Object bean) throws IOException {
        PLAIN.getAdapter((Class<Object>) bean.getClass()).write(out, bean);
    }

    /** Reads one object and copies its fields into bean; fields the JSON lacks keep their value. */
    static void read(JsonReader in, Object bean) throws IOException {
        Object read = PLAIN.getAdapter(bean.getClass()).read(in);
        if (read == null) {
            return;
        }
        try {
            for (Field field : bean.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(read);
                if (value != null) {
                    field.set(bean, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IOException(e);
        }
    }
}
