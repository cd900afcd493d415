/*
 * Declares no fields of its own. writeJson emits an object holding only what BaseResponse writes,
 * and readJson hands every name index to the inherited readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class ReVerifyOtpResponse extends BaseResponse {

    public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // readField must consume each value so the next readInt lands on a name.
            readField(reader, nameReader.readInt(reader));
        }
        reader.endObject();
    }
}
