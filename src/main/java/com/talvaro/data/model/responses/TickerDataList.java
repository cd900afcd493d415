/*
 * Response holding one TickerDataListModel plus a long timestamp, with hand-written streaming JSON
 * methods in which each property key is an integer written through JsonIntWriter and read back
 * with JsonIntReader. writeJson emits this class's own entries and then lets the inherited
 * writeFields add the rest inside the same object. readJson loops over the entries, fills the two
 * fields it recognises and hands every other key to the inherited readField.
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

public class TickerDataList extends BaseResponse {
    @Expose
    private TickerDataListModel ticker;
    private long timestamp;

    public TickerDataListModel getTicker() {
        return ticker;
    }

    public void setTicker(TickerDataListModel ticker) {
        this.ticker = ticker;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        TickerDataList instance = this;

        // A null ticker is left out entirely rather than written as a JSON null.
        if (null != instance.ticker) {
            intWriter.writeInt(writer, 522);
            TypeAdapterHelper.adapterFor(gson, TickerDataListModel.class, instance.ticker).write(writer, instance.ticker);
        }
        // The timestamp is a primitive, so it is written on every call, as 0 when never set.
        intWriter.writeInt(writer, 645);
        TypeAdapterHelper.adapterFor(gson, long.class, instance.timestamp).write(writer, instance.timestamp);

        // Called before endObject so the parent's entries land inside this same JSON object.
        writeFields(writer, intWriter);

        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        TickerDataList instance = this;

        while (reader.hasNext()) {
            int nextInt = intReader.readInt(reader);
            boolean nextNotNull = reader.peek() != JsonToken.NULL;

            switch (nextInt) {
                case 380:
                    if (nextNotNull) {
                        instance.ticker  = gson.getAdapter(TickerDataListModel.class).read(reader);
                    } else {
                        instance.ticker = null;
                        reader.nextNull();
                    }
                    break;
                case 666:
                    if (nextNotNull) {
                        instance.timestamp  = gson.getAdapter(Long.class).read(reader);
                    } else {
                        // A JSON null is consumed but leaves timestamp at its previous value,
                        // since a long cannot hold null.
                        reader.nextNull();
                    }
                    break;

                default:
                    // Keys not matched here are passed, with the reader, to the inherited
                    // readField.
                    readField(reader, nextInt);
            }
        }
        reader.endObject();
    }
}
