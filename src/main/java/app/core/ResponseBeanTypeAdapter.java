package app.core;

import com.talvaro.fantasy.beanOutput.ResponseContestDetails;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ResponseContestDetails.ResponseBean. Unlike the MatchDetail and WinnersRank
 * adapters, it passes the Gson instance to the bean in both directions.
 */
public final class ResponseBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    private Gson gson;


    public ResponseBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Any non-null value must be a ResponseBean, or the cast fails.
        if(value == null) {
            writer.nullValue();
        } else {
            ((ResponseContestDetails.ResponseBean)value).writeTo(this.gson, writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ResponseContestDetails.ResponseBean bean;
        // Null is consumed and returned as null. Any other token starts a fresh bean that readFrom
        // fills.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            bean = null;
        } else {
            bean = new ResponseContestDetails.ResponseBean();
            bean.readFrom(this.gson, reader, this.nameReader);
        }

        return bean;
    }
}
