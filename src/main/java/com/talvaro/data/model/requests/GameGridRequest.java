/*
 * Request with a nullable Integer gameId and the inherited reqName, written and read as a
 * numeric-keyed JSON object. Unlike plain int fields, gameId goes through Gson adapters on both
 * paths, so the caller must pass the Gson instance to each method.
 */
package com.talvaro.data.model.requests;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class GameGridRequest extends BaseRequest {
    @Expose
    public Integer gameId;

    
    public final void writeGameGrid(Gson _ctx, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // compares against this, so the value is always written
        if ((Object) this != this.gameId) {
            nameWriter.writeInt(writer, 225);
            Integer gameId = this.gameId;
            // TypeAdapterHelper picks the adapter from the Gson context, the declared type and the
            // value itself.
            TypeAdapterHelper.adapterFor(_ctx, Integer.class, gameId).write(writer, gameId);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    public final void readGameGrid(Gson _ctx, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int _tmpId = nameReader.readInt(reader);

            boolean _present = reader.peek() != JsonToken.NULL;

            switch (_tmpId) {
                case 527:
                    // Because gameId is a boxed Integer, a JSON null sets it to null rather than
                    // leaving it unchanged. Any other value is parsed by Gson's Integer adapter.
                    if (_present) {
                        this.gameId = ((Integer) _ctx.getAdapter(Integer.class).read(reader));
                    } else {
                        this.gameId = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, _tmpId);
                    break;
            }
        }
        reader.endObject();
    }
}
