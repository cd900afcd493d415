/*
 * A Gson type adapter for the FavoriteTeamsBean type nested in BeanTest. It follows the same
 * null-handling pattern as the other bean adapters and passes the work to the bean's own write and
 * read. Unlike the BeanTest adapter, it passes only the name writer or reader and not the Gson
 * instance.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.BeanTest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FavoriteTeamsBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public FavoriteTeamsBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter stream, Object obj) throws IOException {
        // A null object becomes a JSON null without touching the bean.
        if (obj == null) {
            stream.nullValue();
        } else {
            ((BeanTest.ResponseBean.FavoriteTeamsBean) obj).write(stream, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed from the stream so the reader moves past it, and null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        BeanTest.ResponseBean.FavoriteTeamsBean responseBean = new BeanTest.ResponseBean.FavoriteTeamsBean();
        // The bean fills itself from the reader, using the nameReader for nested types.
        responseBean.read(reader, this.nameReader);
        return responseBean;
    }
}
