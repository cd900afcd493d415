/*
 * Streams ResponseDreamTeam.ResponseBean.PlayersBean values for Gson. The adapter handles only the
 * null token itself and delegates each other value to the bean.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseDreamTeam;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ResponseDreamTeam.ResponseBean.PlayersBean. JSON null reads as null and null
 * writes as JSON null; the bean reads itself with only the nameReader.
 */
public final class PlayersBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    /**
     * Kept but unused: this bean's read and write take only the name helpers.
     */
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public PlayersBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ResponseDreamTeam.ResponseBean.PlayersBean) object).writeJson(writer, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
      ResponseDreamTeam.ResponseBean.PlayersBean playersBean = null;
        // Peeking first lets a JSON null yield null without creating a bean. skipValue then
        // consumes that token so the stream stays aligned for the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
        } else {
            playersBean = new ResponseDreamTeam.ResponseBean.PlayersBean();
            playersBean.readJson(jsonReader, nameReader);
        }
        return playersBean;
    }
}
