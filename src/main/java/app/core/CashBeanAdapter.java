package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAccount;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for CashBean; the bean reads itself through cache and writes itself through filter.
 */
public final class CashBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader cache;
    private JsonIntWriter filter;

    public CashBeanAdapter(Gson gson, JsonIntReader cache, JsonIntWriter filter) {
        this.gson = gson;
        this.cache = cache;
        this.filter = filter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null becomes JSON null, so the cast below never sees null.
        if (value == null) {
            out.nullValue();
            return;
        }

        // A value of any other type throws ClassCastException.
        ResponseAccount.ResponseBean.CashBean teamAdapter = (ResponseAccount.ResponseBean.CashBean) value;

        teamAdapter.writeJson(out, filter);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed, leaving the reader at the next value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        ResponseAccount.ResponseBean.CashBean teamAdapter = new ResponseAccount.ResponseBean.CashBean();

        teamAdapter.readJson(in, cache);
        return teamAdapter;
    }
}
