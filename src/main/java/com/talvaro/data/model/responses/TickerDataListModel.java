/*
 * Payload of a ticker: a list of TickerModel entries, a ticker type string and an optional game
 * id, converted to and from JSON objects whose keys are integers. writeJson writes only the
 * non-null fields, the list through an adapter chosen with TickerModelListType. readJson fills
 * fields by integer key, resets each to null when the value is a JSON null, and skips unknown
 * keys. It extends no response base class, so nothing beyond these three fields is read or
 * written.
 */
package com.talvaro.data.model.responses;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import app.core.TickerModelListType;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class TickerDataListModel {
    @Expose
    private List<TickerModel> data = null;
    @Expose
    private String tickerType;
    @Expose
    private Integer gameId;

    public List<TickerModel> getData() {
        return data;
    }

    public void setData(List<TickerModel> data) {
        this.data = data;
    }

    public String getTickerType() {
        return tickerType;
    }

    public void setTickerType(String tickerType) {
        this.tickerType = tickerType;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        TickerDataListModel instance = this;

        if (null != instance.data) {
            intWriter.writeInt(writer, 48);
            TypeAdapterHelper.adapterFor(gson, new TickerModelListType(), instance.data).write(writer, instance.data);
        }
        if (null != instance.tickerType) {
            intWriter.writeInt(writer, 18);
            // The string is written straight to the writer without going through a Gson adapter.
            writer.value(instance.tickerType);
        }
        if (null != instance.gameId) {
            intWriter.writeInt(writer, 225);
            TypeAdapterHelper.adapterFor(gson, Integer.class, instance.gameId).write(writer, instance.gameId);
        }

        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        TickerDataListModel instance = this;

        while (reader.hasNext()) {
            int nextInt = intReader.readInt(reader);
            boolean nextNotNull = reader.peek() != JsonToken.NULL;

            switch (nextInt) {
                case 54:
                    if (nextNotNull) {
                        // A boolean token is accepted and stored as its text, so true becomes
                        // "true".
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            instance.tickerType = reader.nextString();
                        } else {
                            instance.tickerType = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        instance.tickerType = null;
                        reader.nextNull();
                    }
                    break;
                case 100:
                    if (nextNotNull) {
                        // The adapter is looked up from a new TickerModelListType on each read,
                        // and its result is cast to List<TickerModel> without a check.
                        instance.data = (java.util.List<TickerModel>) gson.getAdapter(new TickerModelListType()).read(reader);
                    } else {
                        instance.data = null;
                        reader.nextNull();
                    }
                    break;
                case 527:
                    if (nextNotNull) {
                        instance.gameId  = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        instance.gameId = null;
                        reader.nextNull();
                    }
                    break;

                default:
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so parsing continues with the next entry.
                    reader.skipValue();
            }
        }
        reader.endObject();
    }


}
