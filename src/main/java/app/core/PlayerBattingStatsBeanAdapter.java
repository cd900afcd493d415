package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for PlayersOutput.DataBean.RecordsBean.PlayerBattingStatsBean.
 */
public final class PlayerBattingStatsBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    /**
     * <p>Constructor for PlayerBattingStatsBeanAdapter.</p>
     *
     * @param gson a {@link com.google.gson.Gson} object.
     * @param nameReader a {@link JsonIntReader} object.
     */
    public PlayerBattingStatsBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        // nameReader is handed to fromJson on the read path. The other two fields are only
        // stored.
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null.
        if(value == null) {
            out.nullValue();
        }
        else {
            ((PlayersOutput.DataBean.RecordsBean.PlayerBattingStatsBean) value).toJson(out);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        final PlayersOutput.DataBean.RecordsBean.PlayerBattingStatsBean value;

        // A JSON null is consumed with skipValue so the reader moves on to the next token. Null is
        // returned in place of a bean.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            value = null;
        }
        else {
            value = new PlayersOutput.DataBean.RecordsBean.PlayerBattingStatsBean();
            value.fromJson(in, nameReader);
        }
        return value;
    }
}
