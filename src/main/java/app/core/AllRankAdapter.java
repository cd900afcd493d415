/*
 * Bridges Gson and AllRankResponse by handing the work to the response itself. Writing emits a
 * JSON null for a null value and otherwise passes the writer and nameWriter to the response.
 * Reading turns a JSON null into null and otherwise fills a new response from the reader with
 * nameReader. The adapter keeps only the three references given to its constructor.
 */
package app.core;

import com.talvaro.data.model.responses.AllRankResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p> Gson type adapter for {@link AllRankResponse}.
 */
public final class AllRankAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public AllRankAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {

        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {

        if (value == null) {
            out.nullValue();

        } else {
            ((AllRankResponse) value).writeRankResponse(gson, out, nameWriter);
        }
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {

        final AllRankResponse bean;
        // skipValue consumes the null token, so the reader moves past it before null is returned
        // and the caller's next read starts at the following token.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            bean = new AllRankResponse();
            bean.readRankResponse(gson, in, nameReader);
        }

        return bean;
    }
}
