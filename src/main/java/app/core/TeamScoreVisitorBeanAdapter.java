package app.core;

import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for TeamScoreVisitorBean. The bean reads and writes its own fields using the shared
 * int reader and writer contexts.
 */
public final class TeamScoreVisitorBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader deserializeContext;
    private JsonIntWriter serializeContext;

    public TeamScoreVisitorBeanAdapter(Gson gson, JsonIntReader deserializeContext, JsonIntWriter serializeContext) {
        this.gson = gson;
        this.deserializeContext = deserializeContext;
        this.serializeContext = serializeContext;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        if (object == null) {
            // Null becomes a JSON null, so it reads back as null.
            out.nullValue();
        } else {
            ((MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreVisitorBean) object).write(out, this.serializeContext);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreVisitorBean object;
        // A JSON null is consumed with skipValue, so the reader moves past it, and null is
        // returned. Anything else fills a new bean.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            object = null;
        } else {
            object = new MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreVisitorBean();
            object.read(jsonReader, this.deserializeContext);
        }
        return object;
    }
}
