/*
 * Gson adapter for GamesPlayedResponse.TournamentsPlayed, the element type of the tournament list
 * that CompletedChampionBinding shows. Reading and writing are delegated to the object's readJson
 * and writeJson, with the Gson instance and the name reader or writer.
 */
package app.core;

import com.talvaro.data.model.responses.GamesPlayedResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TournamentsPlayedTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TournamentsPlayedTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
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
        GamesPlayedResponse.TournamentsPlayed me = (GamesPlayedResponse.TournamentsPlayed) value;
        me.writeJson(gson, out, nameWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        GamesPlayedResponse.TournamentsPlayed pojo;
        // Null is consumed and returned before any object is created.
        if (JsonToken.NULL == in.peek()) {
            in.skipValue();
            return null;
        }
        // TournamentsPlayed is an inner class, so each read builds a new GamesPlayedResponse just
        // to serve as its enclosing instance.
        pojo = new GamesPlayedResponse().new TournamentsPlayed();
        pojo.readJson(gson, in, nameReader);
        return pojo;
    }
}
