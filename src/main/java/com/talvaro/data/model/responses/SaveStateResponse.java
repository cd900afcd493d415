/*
 * Carries two optional strings of a save-state reply and converts them to and from a JSON object
 * keyed by ints. writeFields overrides the base two-argument writer, emits both strings and then
 * calls the BaseResponse version inside the same object. readFields fills the strings from their
 * keys and passes any other key to the inherited readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class SaveStateResponse extends BaseResponse {

    @Expose
    public String state;

    @Expose
    public String popup;


    public final void writeFields(JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
        writer_.beginObject();
        // A field never refers to this object, so every value is written
        if ((Object) this != this.popup) {
            nameWriter.writeInt(writer_, 27);
            writer_.value(this.popup);
        }
        if ((Object) this != this.state) {
            nameWriter.writeInt(writer_, 196);
            writer_.value(this.state);
        }
        super.writeFields(writer_, nameWriter);
        writer_.endObject();
    }

    /**
     * A string field takes a boolean token as "true" or "false" and a number token as its text
     * through nextString, so 7 becomes "7". An object or array under these keys makes nextString
     * throw. Read case numbers are separate from the write ints (popup goes out as 27 and comes in
     * on 74), so both sides change together.
     */
    public final void readFields(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int event = nameReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (event) {
                case 65: {
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.state = reader.nextString();
                        } else {
                            this.state = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.state = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 74: {
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.popup = reader.nextString();
                        } else {
                            this.popup = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.popup = null;
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    this.readField(reader, event);
                }
            }
        }
        reader.endObject();
    }
}
