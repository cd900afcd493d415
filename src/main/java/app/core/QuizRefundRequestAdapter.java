/*
 * Converts QuizRefundRequest objects to and from JSON for Gson. The request's writeFields and
 * readFields do the field work, using the name writer or reader supplied at construction. The
 * adapter itself only deals with JSON null: a null object is written as null, and a null token
 * reads back as null.
 */
package app.core;

import com.talvaro.data.model.requests.QuizRefundRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizRefundRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizRefundRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Gson is expected to send only QuizRefundRequest here; any other type throws
            // ClassCastException.
            QuizRefundRequest request = (QuizRefundRequest)value;
            request.writeFields(writer, this.nameWriter);
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object request;
        // skipValue consumes the null token, so the reader advances past it before null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            request = null;
        } else {
            // An empty request is created and then populated by readFields from the reader's
            // current position.
            request = new QuizRefundRequest();
            ((QuizRefundRequest)request).readFields(reader, this.nameReader);
        }

        return request;
    }
}
