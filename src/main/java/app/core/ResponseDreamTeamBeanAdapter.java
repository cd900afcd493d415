/*
 * Streams ResponseDreamTeam.ResponseBean for Gson: null maps to JSON null both ways, and any other
 * value is read or written by the bean itself.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseDreamTeam;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResponseDreamTeamBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    /**
     * Unlike the PlayersBean adapter, this one passes the Gson instance to the bean's readJson and
     * writeJson, alongside the name helpers.
     */
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ResponseDreamTeamBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ResponseDreamTeam.ResponseBean) object).writeJson(gson, writer, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        ResponseDreamTeam.ResponseBean responseBean = null;
        // skipValue consumes the null token, so the next read starts at the following value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
        } else {
            responseBean = new ResponseDreamTeam.ResponseBean();
            responseBean.readJson(gson, jsonReader, nameReader);
        }
        return responseBean;
    }
}
