/*
 * Carries only inherited BaseResponse fields. Both directions delegate every member to writeFields
 * or readField inside one JSON object.
 */
package com.talvaro.data.model.responses;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class ReVerifyResponse extends BaseResponse {

    public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The loop depends on readField consuming the value that follows each name.
            readField(reader, nameReader.readInt(reader));
        }
        reader.endObject();
    }
}
