package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for LoginResponseOut.DataBean. The bean's readFields and writeFields receive the
 * Gson instance along with the int reader and writer.
 */
public final class LoginDataBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader intReader;
    private JsonIntWriter intWriter;

    public LoginDataBeanTypeAdapter(Gson gson, JsonIntReader intReader, JsonIntWriter intWriter) {
        this.gson = gson;
        this.intReader = intReader;
        this.intWriter = intWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes JSON null. Any other value must be a DataBean.
        if (null == value) {
            out.nullValue();
            return;
        }
        LoginResponseOut.DataBean me = (LoginResponseOut.DataBean) value;
        me.writeJson(gson, out, intWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        LoginResponseOut.DataBean pojo;
        // The null token is consumed before null is returned, keeping the reader in step with the
        // stream.
        if (JsonToken.NULL == in.peek()) {
            in.skipValue();
            return null;
        }
        pojo = new LoginResponseOut.DataBean();
        pojo.readJson(gson, in, intReader);
        return pojo;
    }
}
