/*
 * Converts ResponseContestDetails.MatchDetailBean to and from JSON for Gson. The bean's own
 * readFrom and writeTo do the field work. The adapter itself only handles null: a null bean
 * becomes JSON null, and a JSON null token is skipped and yields null. Only the name reader and
 * name writer reach the bean, not the Gson.
 */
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
 * held in nameReader. Writing goes through the JsonIntWriter held in nameWriter.
 */
public final class MatchDetailTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    /**
     * Stored at construction. Neither read nor write passes it to the bean.
     */
    private Gson gson;


    public MatchDetailTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            ((ResponseContestDetails.MatchDetailBean)value).writeTo(writer, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        ResponseContestDetails.MatchDetailBean bean;
        // The null token must be consumed with skipValue so the reader advances before null is
        // returned.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            bean = null;
        } else {
            // A new bean for each JSON value, populated by readFrom from the current token onward.
            bean = new ResponseContestDetails.MatchDetailBean();
            bean.readFrom(reader, this.nameReader);
        }

        return bean;
    }
}
