/*
 * Converts LoginResponseOut.DataBean to and from JSON for Gson. It delegates to the bean's
 * readJson and writeJson, passing the shared Gson instance and the name reader or writer.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LoginDataBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public LoginDataBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (null == value) {
            out.nullValue();
            return;
        }
        // Null was handled above, so the value here must be a DataBean or the cast throws.
        LoginResponseOut.DataBean me = (LoginResponseOut.DataBean) value;
        me.writeJson(gson, out, nameWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        LoginResponseOut.DataBean pojo;
        if (JsonToken.NULL == in.peek()) {
            in.skipValue();
            return null;
        }
        // A fresh bean is created per read and filled by the stream, which must be positioned at
        // its value.
        pojo = new LoginResponseOut.DataBean();
        pojo.readJson(gson, in, nameReader);
        return pojo;
    }
}
