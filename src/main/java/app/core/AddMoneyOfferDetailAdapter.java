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
        implements BeanAdapterFactory {
    private Gson mGson;
    private AdapterFactory mBinder;
    private BeanOptions mFactory;

    public AddMoneyOfferDetailAdapter(Gson gson, AdapterFactory binder, BeanOptions factory) {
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
                    .writeFields(out, mFactory);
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
            bean = new AddMoneyOfferResponse.Offer.Detail();
            bean.readFields(in, mBinder);
        }
        return bean;
    }
}
