/*
 * Gson TypeAdapter for QuizNewWinnersRequest. It handles a JSON null itself and hands every other
 * value to the request's own readFields and writeFields methods. Those methods receive the name
 * reader or name writer stored at construction.
 */
package app.core;

import com.talvaro.data.model.requests.QuizNewWinnersRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizNewWinnersRequestTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizNewWinnersRequestTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            // A null request is emitted as a JSON null literal instead of being passed to
            // writeFields.
            jsonWriter.nullValue();
        } else {
             ((QuizNewWinnersRequest) value).writeFields(jsonWriter, nameWriter);
        }
    }

    /**
     * Reading uses nameReader, while writing uses nameWriter.
     */
    public final Object read(JsonReader jsonReader) throws IOException {
        QuizNewWinnersRequest _result = null;

        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is skipped so the stream stays aligned for the next value, and null
            // is returned.
            jsonReader.skipValue();
        } else {
            // Each non-null value gets a new request instance, which readFields then fills.
            _result = new QuizNewWinnersRequest();
            ((QuizNewWinnersRequest) _result).readFields(jsonReader, nameReader);
        }

        return _result;
    }
}
