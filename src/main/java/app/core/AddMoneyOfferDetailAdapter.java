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
 * directions. Writes use mFactory and reads use mBinder.
 */
public final class AddMoneyOfferDetailAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson mGson;
    private JsonIntReader mBinder;
    private JsonIntWriter mFactory;

    public AddMoneyOfferDetailAdapter(Gson gson, JsonIntReader binder, JsonIntWriter factory) {
        this.mGson = gson;
        this.mBinder = binder;
        this.mFactory = factory;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((AddMoneyOfferResponse.Offer.Detail) value)
                    .writeDetail(out, mFactory);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        AddMoneyOfferResponse.Offer.Detail bean;
        // The null token must be consumed here, or the reader stays positioned on it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            bean = new AddMoneyOfferResponse().new Offer().new Detail();
            bean.readDetail(in, mBinder);
        }
        return bean;
    }
}
