/*
 * Bridges Gson's streaming API and offer detail beans. The adapter handles only a top-level null
 * and creating the bean; the bean's own readDetail and writeDetail walk the fields with the
 * injected name reader or writer.
 */
package app.core;

import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A Gson adapter for AddMoneyOfferResponse.Offer.Detail. A JSON null maps to a Java null in both
 * directions. Writes use nameWriter and reads use nameReader.
 */
public final class AddMoneyOfferDetailAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public AddMoneyOfferDetailAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((AddMoneyOfferResponse.Offer.Detail) value)
                    .writeDetail(out, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        AddMoneyOfferResponse.Offer.Detail bean;
        // Skipping consumes the null token, so the reader moves past this value as Gson expects
        // after a read.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            // Detail is an inner class of Offer, which is itself inner to AddMoneyOfferResponse,
            // so a new outer chain is built just to create it. The new Detail keeps references to
            // those otherwise unused outer objects.
            bean = new AddMoneyOfferResponse().new Offer().new Detail();
            bean.readDetail(in, nameReader);
        }
        return bean;
    }
}
