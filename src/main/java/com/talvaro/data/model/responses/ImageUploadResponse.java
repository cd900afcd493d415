/*
 * Adds a single image URL string to the inherited response fields. It converts the object to and
 * from JSON keyed by integer name ids and gives a readable toString.
 */
package com.talvaro.data.model.responses;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ImageUploadResponse extends BaseResponse {

    @Expose
    public String imgUrl;

    @Override
    public String toString() {
        // Prints imgUrl beside the inherited status, errorDesc, errorCode and gameImagePrefix. A
        // null field shows as the text null, e.g. imgUrl='null'.
        return "ImageUploadResponse{" +
                "imgUrl='" + imgUrl + '\'' +
                ", status=" + status +
                ", errorDesc='" + errorDesc + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", gameImagePrefix='" + gameImagePrefix + '\'' +
                '}';
    }

    /**
     * Needs no Gson, since the only own field is a String written directly, followed by the
     * inherited fields through writeFields.
     */
    public final void toJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // Always true, so the field is written even when it is null
        if ((Object) this != imgUrl) {
            nameWriter.writeInt(writer, 333);
            writer.value(imgUrl);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void fromJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int nameId = nameReader.readInt(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (nameId) {
                case 596:
                    if (notNull) {
                        // A boolean becomes its text, e.g. true becomes "true"; other values go
                        // through nextString.
                        imgUrl = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        imgUrl = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Any other id is left to the superclass reader.
                    readField(reader, nameId);
                    break;
            }
        }
        reader.endObject();
    }
}
