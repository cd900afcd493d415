/*
 * Streams a response with one string field to and from a JSON object keyed by integer codes
 * instead of field names. write emits dealStatus and then BaseResponse's fields in one object.
 * read matches each code, keeps dealStatus and passes any other code to BaseResponse.readField.
 */
package com.talvaro.data.model.responses;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ActivateHotDealResponse extends BaseResponse{

    @Expose
    public String dealStatus;

    public final void write(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != dealStatus) {
            nameWriter.writeInt(writer, 510);
            writer.value(dealStatus);
        }

        // BaseResponse's fields are added before endObject so they share one JSON object with
        // dealStatus.
        super.writeFields(writer, nameWriter);
        writer.endObject();
    }


    public final void read(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int name = nameReader.readInt(reader);
            boolean isNonNull = reader.peek() == JsonToken.NULL;
            isNonNull = !isNonNull;

            // Matching uses the code nameReader returns, which is a different number from the 510
            // that write passes to nameWriter.
            switch (name) {
                case 476:
                    if (isNonNull) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            // A JSON boolean is kept as text, so true becomes "true"; a JSON
                            // number comes back from nextString as its digits.
                            dealStatus = Boolean.toString(reader.nextBoolean());
                        } else {
                            dealStatus = reader.nextString();
                        }
                    } else {
                        dealStatus = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    super.readField(reader, name);
            }
        }
        reader.endObject();
    }
}
