/*
 * Adds three string fields to the shared response fields and streams them with the same keyed
 * pattern as the other responses here. writeSessionJson emits its own keys, then the base fields
 * through writeFields, inside one object. readSessionJson fills its three fields and passes every
 * other key to BaseResponse.readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class CheckFanatsySessionModel extends BaseResponse {

    @Expose
    public String qurekaPic;
    /**
     * Starts as the empty string rather than null, but a JSON null under its key replaces it with
     * null, so code using it must still handle null.
     */
    @Expose
    public String fantasypic = "";
    @Expose
    public String imgBaseURL;


    /**
     * The write order differs from the order of the read cases, which does no harm because reads
     * dispatch on each key, not on position.
     */
    public final void writeSessionJson(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        if (this != (Object) this.qurekaPic) {
            intWriter.writeInt(writer, 394);
            writer.value(this.qurekaPic);
        }
        if (this != (Object) this.imgBaseURL) {
            intWriter.writeInt(writer, 480);
            writer.value(this.imgBaseURL);
        }
        if (this != (Object) this.fantasypic) {
            intWriter.writeInt(writer, 191);
            writer.value(this.fantasypic);
        }
        writeFields(writer, intWriter);
        writer.endObject();
    }

    /**
     * Expects the reader at an object start; under any of the three keys a boolean is stored as
     * "true" or "false" and a number as its literal text through nextString.
     */
    public final void readSessionJson(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int typeId = intReader.readInt(reader);
            switch (typeId) {
                case 336:
                    if (reader.peek() != JsonToken.NULL) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            this.imgBaseURL = Boolean.toString(reader.nextBoolean());
                            break;
                        } else {
                            this.imgBaseURL = reader.nextString();
                            break;
                        }
                    }
                    this.imgBaseURL = null;
                    reader.nextNull();
                    break;
                case 419:
                    if (reader.peek() != JsonToken.NULL) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            this.qurekaPic = Boolean.toString(reader.nextBoolean());
                            break;
                        } else {
                            this.qurekaPic = reader.nextString();
                            break;
                        }
                    }
                    this.qurekaPic = null;
                    reader.nextNull();
                    break;
                case 609:
                    if (reader.peek() != JsonToken.NULL) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            this.fantasypic = Boolean.toString(reader.nextBoolean());
                            break;
                        } else {
                            this.fantasypic = reader.nextString();
                            break;
                        }
                    }
                    this.fantasypic  = null;
                    reader.nextNull();
                    break;
                default:
                    // Keys for status and the other shared fields reach the base class here; keys
                    // unknown to both levels are skipped there.
                    readField(reader, typeId);
                    break;
            }
        }
        reader.endObject();
    }

}
