/*
 * Gson type adapter that reads and writes the visiting team's score bean, TeamScoreVisitorBean, by
 * delegating to the bean's own read and write methods.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TeamScoreVisitorBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TeamScoreVisitorBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        // A null bean is written as a JSON null. Otherwise the bean serializes itself with only
        // the stream and nameWriter, and the Gson instance is not passed.
        if (object == null) {
            out.nullValue();
        } else {
            ((MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreVisitorBean) object).write(out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreVisitorBean object;
        // A JSON null is skipped so the stream stays in step, and null is returned. Any other
        // value creates a new TeamScoreVisitorBean that reads its own fields through nameReader.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            object = null;
        } else {
            object = new MatchDetailOutPut.DataBean.MatchScoreDetailsBean.TeamScoreVisitorBean();
            object.read(jsonReader, this.nameReader);
        }
        return object;
    }
}
