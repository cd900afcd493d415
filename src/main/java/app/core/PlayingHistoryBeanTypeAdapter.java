/*
 * Gson TypeAdapter for LoginResponseOut.DataBean.PlayingHistoryBean that leaves field-level work
 * to the bean's writeJson and readJson. Unlike the other response adapters, it passes only the
 * stream and the name writer or reader, not the Gson instance. A Java null is written as JSON
 * null, and a JSON null is read back as null.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PlayingHistoryBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public PlayingHistoryBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ((LoginResponseOut.DataBean.PlayingHistoryBean) value).writeJson(out, this.nameWriter);
    }

    public final Object read(JsonReader in) throws IOException {
        LoginResponseOut.DataBean.PlayingHistoryBean resultObject;
        // peek does not consume the token, so skipValue steps past the null before returning.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            resultObject = null;
        } else {
            resultObject = new LoginResponseOut.DataBean.PlayingHistoryBean();
            resultObject.readJson(in, this.nameReader);
        }
        return resultObject;
    }
}
