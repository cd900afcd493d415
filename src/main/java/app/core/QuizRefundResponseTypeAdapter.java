/*
 * Converts QuizRefundResponse to and from JSON for Gson. JSON null maps to a null result and back,
 * and all field work goes to the response object along with the name reader and writer given at
 * construction.
 */
package app.core;

import com.talvaro.data.model.responses.QuizRefundResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson TypeAdapter for {@link QuizRefundResponse}; the response reads and writes its own fields.
 */
public final class QuizRefundResponseTypeAdapter extends  TypeAdapter implements OptimizedTypeAdapter{

    private Gson gson;
    /**
     * Shared by every read and passed to each new response's readFields.
     */
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizRefundResponseTypeAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {
      this.gson = gson;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter writer, final Object value) throws IOException {
        // A null value writes a JSON null instead of calling into the response.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ((QuizRefundResponse)value).writeAllFields(writer, nameWriter);
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue, so the reader moves past it before null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Each read builds a fresh instance, which fills its own fields through nameReader.
        QuizRefundResponse existingInstance = new QuizRefundResponse();
        existingInstance.readFields(reader, nameReader);
        return existingInstance;
    }
}
