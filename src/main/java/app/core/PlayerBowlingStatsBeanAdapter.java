/*
 * Reads and writes PlayerBowlingStatsBean values for Gson. A JSON null maps to a Java null in both
 * directions. Otherwise the bean writes itself through toJson, or a fresh bean fills itself
 * through fromJson with the stored name reader.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for PlayersOutput.DataBean.RecordsBean.PlayerBowlingStatsBean.
 */
public final class PlayerBowlingStatsBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    /**
     * <p>Constructor for PlayerBowlingStatsBeanAdapter.</p>
     *
     * @param gson a {@link com.google.gson.Gson} object.
     * @param nameReader a {@link JsonIntReader} object.
     */
    public PlayerBowlingStatsBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        // Only nameReader is used later, passed to fromJson when reading.
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if(value == null) {
            out.nullValue();
        }
        else {
            ((PlayersOutput.DataBean.RecordsBean.PlayerBowlingStatsBean) value).toJson(out);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object read(JsonReader in) throws IOException {
        final PlayersOutput.DataBean.RecordsBean.PlayerBowlingStatsBean value;

        // peek leaves the token in place, so the null must be consumed with skipValue, or the
        // caller would see it again.
        if(in.peek() == JsonToken.NULL) {
            in.skipValue();
            value = null;
        }
        else {
            // A new bean on every call; nothing is reused between reads.
            value = new PlayersOutput.DataBean.RecordsBean.PlayerBowlingStatsBean();
            // fromJson must consume the whole value so the caller's reader stays in step.
            value.fromJson(in, nameReader);
        }
        return value;
    }
}
