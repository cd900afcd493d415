/*
 * Stores an integer id with a package string and streams the pair to and from JSON by hand, keying
 * each property through JsonIntWriter and JsonIntReader. It does not extend BaseResponse, so
 * unrecognised keys are skipped locally rather than handed to a shared readField. Both fields are
 * plain values that Java serialization can write.
 */
package com.talvaro.data.model.responses;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class BlockPackage implements Serializable {

    @Expose
    public int id;
    @Expose
    public String pkg;

    /**
     * id is written even when it is 0, and no shared base fields are added to this object.
     */
    public final void writeJson(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        intWriter.writeInt(writer, 489);
        writer.value(Integer.valueOf(this.id));
        if (this != (Object) this.pkg) {
            intWriter.writeInt(writer, 142);
            writer.value(this.pkg);
        }
        writer.endObject();
    }

    /**
     * Updates this instance in place. A JSON null under the id key is consumed and leaves id
     * unchanged, while under the pkg key it sets pkg to null; id text such as "x1" fails in
     * nextInt and surfaces as JsonSyntaxException.
     */
    public final void readJson(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int typeId = intReader.readInt(reader);
            switch (typeId) {
                case 103:
                    if (reader.peek() != JsonToken.NULL) {
                        try {
                            this.id = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 562:
                    if (reader.peek() != JsonToken.NULL) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            this.pkg = Boolean.toString(reader.nextBoolean());
                            break;
                        } else {
                            this.pkg = reader.nextString();
                            break;
                        }
                    }
                    this.pkg = null;
                    reader.nextNull();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }
}
