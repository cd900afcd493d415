package app.core;

import com.talvaro.fantasy.beanOutput.BeanTest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for FavoriteTeamsBean. A Java null writes as JSON null, and JSON null reads back as
 * Java null.
 */
public final class FavoriteTeamsBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader mContext;
    private JsonIntWriter mOptions;

    public FavoriteTeamsBeanAdapter(Gson gson, JsonIntReader factory, JsonIntWriter options) {
        this.gson = gson;
        this.mContext = factory;
        this.mOptions = options;
    }

    @Override
    public final void write(JsonWriter stream, Object obj) throws IOException {
        if (obj == null) {
            stream.nullValue();
        } else {
            ((BeanTest.ResponseBean.FavoriteTeamsBean) obj).write(stream, this.mOptions);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader sits past this value before returning.
            reader.skipValue();
            return null;
        }
        BeanTest.ResponseBean.FavoriteTeamsBean responseBean = new BeanTest.ResponseBean.FavoriteTeamsBean();
        // The bean fills itself from the reader, using the factory for nested types.
        responseBean.read(reader, this.mContext);
        return responseBean;
    }
}
