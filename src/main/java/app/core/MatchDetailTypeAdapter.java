package app.core;

import com.talvaro.fantasy.beanOutput.ResponseContestDetails;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ResponseContestDetails.MatchDetailBean. Reading goes through the JsonIntReader
 * held in gson. Writing goes through the JsonIntWriter held in serializerFactory.
 */
public final class MatchDetailTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntReader gson;
    private JsonIntWriter serializerFactory;
    private Gson serializerHelper;


    public MatchDetailTypeAdapter(Gson gsonInstance, JsonIntReader adapterFactory, JsonIntWriter beanOptions) {
        this.serializerHelper = gsonInstance;
        this.gson = adapterFactory;
        this.serializerFactory = beanOptions;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Any non-null value must be a MatchDetailBean, or the cast fails.
        if(value == null) {
            writer.nullValue();
        } else {
            ((ResponseContestDetails.MatchDetailBean)value).writeTo(writer, this.serializerFactory);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ResponseContestDetails.MatchDetailBean bean;
        // A JSON null is consumed with skipValue so the reader moves past it, and the result is
        // null rather than an empty bean.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            bean = null;
        } else {
            bean = new ResponseContestDetails.MatchDetailBean();
            bean.readFrom(reader, this.gson);
        }

        return bean;
    }
}
