/*
 * Request with no fields beyond the inherited reqName. It writes an object holding just that key
 * and reads back through BaseRequest.readField, which fills reqName and skips every other value.
 */
package com.talvaro.data.model.requests;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class GameListRequest extends BaseRequest {
    
    public final void writeGameList(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // compares against this, so the value is always written
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    public final void readGameList(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // readField consumes each key's value, so the loop advances one pair at a time.
            readField(reader, nameReader.readInt(reader));
        }
        reader.endObject();
    }
}
