/*
 * Base for the request classes. It holds reqName and the shared code that writes and reads it
 * under a numeric key. Subclasses hand any key id they do not recognise to readField, so reqName
 * is decoded in one place and all other unknown values are skipped.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class BaseRequest {
    @Expose
    public String reqName;

    
    /**
     * Emits an object holding only reqName, written as JSON null when unset.
     */
    public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // compares against this, so the value is always written
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            readField(reader, nameReader.readInt(reader));
        }
        reader.endObject();
    }

    /**
     * Handles one key id that has already been read. It consumes exactly one value, either into
     * reqName or by skipping it, so callers can keep looping over keys.
     */
    protected final void readField(JsonReader reader, int _tmpId) throws IOException {
        boolean _present = reader.peek() != JsonToken.NULL;

        switch (_tmpId) {
            case 629:
                if (_present) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        this.reqName = reader.nextString();
                    } else {
                        this.reqName = Boolean.toString(reader.nextBoolean());
                    }
                } else {
                    this.reqName = null;
                    reader.nextNull();
                }
                return;
            default:
                reader.skipValue();
                return;
        }
    }
}
