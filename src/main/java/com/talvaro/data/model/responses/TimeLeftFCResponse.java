/*
 * Response carrying a single long timeLeft. It is written under its integer key followed by the
 * inherited base fields, and read back by matching one integer key and passing every other key to
 * the inherited readField.
 */
package com.talvaro.data.model.responses;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TimeLeftFCResponse extends BaseResponse {

    @Expose
    public long timeLeft;

    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        TimeLeftFCResponse instance = this;

        intWriter.writeInt(writer, 94);
        TypeAdapterHelper.adapterFor(gson, long.class, instance.timeLeft).write(writer, instance.timeLeft);

        // Comes after timeLeft and before endObject, so the base fields share this object.
        writeFields(writer, intWriter);

        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        TimeLeftFCResponse instance = this;

        while (reader.hasNext()) {
            int nextInt = intReader.readInt(reader);
            boolean nextNotNull = reader.peek() != JsonToken.NULL;

            switch (nextInt) {
                case 645:
                    if (nextNotNull) {
                        instance.timeLeft  = gson.getAdapter(Long.class).read(reader);
                    } else {
                        // A JSON null is consumed and timeLeft keeps its earlier value.
                        reader.nextNull();
                    }
                    break;

                default:
                    readField(reader, nextInt);
            }
        }
        reader.endObject();
    }
}
