/*
 * Gson TypeAdapter for TickerDataList that delegates field handling to the model. On write, a null
 * maps to JSON null and otherwise writeJson runs with the name writer. On read, a JSON null is
 * skipped and returns null; otherwise readJson fills a new instance using the name reader.
 */
package app.core;

import com.talvaro.data.model.responses.TickerDataList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TickerDataListTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TickerDataListTypeAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object javaModel) throws IOException {
        if(javaModel == null) {
            out.nullValue();
        }
        else {
            TickerDataList javaModelContext = (TickerDataList)javaModel;

            javaModelContext.writeJson(gson, out, nameWriter);
        }
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        Object retVal;

        if(reader.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader aligned for whatever value follows.
            reader.skipValue();
            retVal = null;
        }
        else {
            retVal = new TickerDataList();

            ((TickerDataList)retVal).readJson(gson, reader, nameReader);
        }

        return retVal;
    }
}
