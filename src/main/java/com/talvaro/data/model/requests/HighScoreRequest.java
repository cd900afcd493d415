/*
 * Request holding a userId string plus the inherited reqName, written and read as a JSON object
 * with numeric keys. Writing emits both fields, null when unset. Reading decodes userId itself and
 * leaves every other id to BaseRequest.readField.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class HighScoreRequest extends BaseRequest {
    @Expose
    public String userId;

    
    public final void writeHighScore(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // compares against this, so the value is always written
        if ((Object) this != this.userId) {
            nameWriter.writeInt(writer, 184);
            writer.value(this.userId);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    public final void readHighScore(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int _tmpId = nameReader.readInt(reader);

            // The null test is made before the value is consumed, so each branch below consumes
            // exactly one token.
            boolean _present = reader.peek() != JsonToken.NULL;

            switch (_tmpId) {
                case 550:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            // A number is kept as its text and a boolean as "true" or "false"; a
                            // JSON null sets userId to null.
                            this.userId = reader.nextString();
                        } else {
                            this.userId = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.userId = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Other ids, reqName's among them, are decoded or skipped by the inherited
                    // readField.
                    readField(reader, _tmpId);
                    break;
            }
        }
        reader.endObject();
    }
}
