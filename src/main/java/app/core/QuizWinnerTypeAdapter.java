/*
 * Converts QuizWinnersResponse.Winner objects to and from JSON for Gson, delegating field handling
 * to the winner's writeJson and readJson together with this adapter's nameWriter or nameReader.
 * JSON null is read back as Java null and Java null is written as JSON null, so the model methods
 * only handle real values.
 */
package app.core;

import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizWinnerTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;

    private JsonIntReader nameReader;

    private JsonIntWriter nameWriter;

    public QuizWinnerTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            QuizWinnersResponse.Winner target = (QuizWinnersResponse.Winner) value;
            target.writeJson(writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        final Object result;
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null so the stream stays aligned for the next token.
            reader.skipValue();
            result = null;
        } else {
            // Winner is an inner class, so a new QuizWinnersResponse is made just to enclose it.
            result = new QuizWinnersResponse().new Winner();
            ((QuizWinnersResponse.Winner) result).readJson(reader, nameReader);
        }
        return result;
    }

}
