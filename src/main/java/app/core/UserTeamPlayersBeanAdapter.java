/*
 * Converts MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean between objects and JSON for
 * Gson. write emits JSON null for a null value and otherwise calls the bean's writeJson. read
 * mirrors this: it skips a JSON null and otherwise fills a new bean through readJson.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for UserTeamPlayersBean; writeJson and readJson take only nameWriter and nameReader, so gson
 * is stored but unused here.
 */
public final class UserTeamPlayersBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public UserTeamPlayersBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object value) throws IOException {
        // Handled before the cast, so a null field in the parent object is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }

        MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean teamAdapter = (MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean) value;

        teamAdapter.writeJson(out, nameWriter);

    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object read(JsonReader in) throws IOException {
        // peek does not consume the token, so skipValue is needed to move past the null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Each read builds a new bean; no instance is reused across calls.
        MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean teamAdapter = new MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean();

        teamAdapter.readJson(in, nameReader);
        return teamAdapter;
    }
}
