/*
 * Adds no fields to BaseResponse. Serialization writes only the inherited fields in one object,
 * and reading passes each name index to the inherited readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class RedeemScratchResponse extends BaseResponse {

    public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // readField has to consume every value, or the next readInt would read a value as a
            // name.
            readField(reader, nameReader.readInt(reader));
        }
        reader.endObject();
    }
}
