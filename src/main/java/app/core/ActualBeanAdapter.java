/*
 * Streams ResponsePlayerPointsBreakup.ResponseBean.ActualBean through Gson. The adapter handles
 * only the null token itself. Every other value goes to the bean's own readJson or writeJson,
 * along with the name reader or writer given at construction.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerPointsBreakup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ResponsePlayerPointsBreakup.ResponseBean.ActualBean. JSON null reads as a null
 * bean and a null bean writes JSON null; reading needs only the nameReader.
 */
public final class ActualBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    /**
     * Stored but never passed on: both read and write give the bean only the name helpers.
     */
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ActualBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            ((ResponsePlayerPointsBreakup.ResponseBean.ActualBean) object).writeJson(writer, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
       ResponsePlayerPointsBreakup.ResponseBean.ActualBean actualBean = null;
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consuming the null token leaves the reader positioned at the next value, as Gson
            // expects when read returns.
            jsonReader.skipValue();
        } else {
            actualBean = new ResponsePlayerPointsBreakup.ResponseBean.ActualBean();
            actualBean.readJson(jsonReader, nameReader);
        }
        return actualBean;
    }
}
