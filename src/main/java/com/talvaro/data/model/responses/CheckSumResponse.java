/*
 * Wraps a string-to-string map alongside the shared response fields and streams it by hand,
 * leaving the map's own JSON to Gson adapters for the StringMapType token.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.StringMapType;
import app.core.TypeAdapterHelper;

public class CheckSumResponse extends BaseResponse {

    public HashMap<String, String> data;

    {
        data = new HashMap<>();
    }

    public final void writeDataJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        if (this != (Object) this.data) {
            intWriter.writeInt(writer, 48);
            TypeAdapterHelper.adapterFor(gson, new StringMapType(), this.data).write(writer, this.data);
        }
        writeFields(writer, intWriter);
        writer.endObject();
    }

    /**
     * A JSON null under the map key sets data to null, undoing the initializer's empty map;
     * otherwise the map read by the adapter replaces the old one instead of merging into it.
     */
    public final void readDataJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int typeId = intReader.readInt(reader);
            switch (typeId) {
                case 100:
                    if (reader.peek() != JsonToken.NULL) {
                        this.data = (HashMap) gson.getAdapter(new StringMapType()).read(reader);
                        break;
                    } else {
                        this.data = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    readField(reader, typeId);
                    break;
            }
        }
        reader.endObject();
    }
}
