/*
 * Adds no fields of its own. serializeFields wraps whatever the base class's writeFields emits in
 * one JSON object, and deserializeFields reads each int key and passes it to readField with the
 * reader sitting on that key's value.
 */
package com.talvaro.data.model.responses;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class LoginResponse extends BaseResponse {
    public final void serializeFields(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void deserializeFields(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int next = intReader.readInt(reader);
            readField(reader, next);
        }
        reader.endObject();
    }
}
