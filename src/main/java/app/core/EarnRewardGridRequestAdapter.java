package app.core;

import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter that leaves the field-level reading and writing to EarnRewardGridRequest
 * itself.
 */
public final class EarnRewardGridRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;

    private JsonIntReader adapterFactory;

    private JsonIntWriter typeResolver;

    public EarnRewardGridRequestAdapter(Gson gson, JsonIntReader adapterFactory,
            JsonIntWriter typeResolver) {
        this.gson = gson;
        this.adapterFactory = adapterFactory;
        this.typeResolver = typeResolver;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            // A null bean is written as JSON null.
            out.nullValue();
            return;
        }

        EarnRewardGridRequest bean = (EarnRewardGridRequest) value;
        bean.writeRewardGrid(out, typeResolver);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        EarnRewardGridRequest bean = null;
        if (in.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the reader moves on to the next value, and null
            // is returned.
            in.skipValue();
            return bean;
        }
        bean = new EarnRewardGridRequest();

        // The bean reads its own fields, using adapterFactory for nested values.
        bean.readRewardGrid(in, adapterFactory);
        return bean;
    }
}
