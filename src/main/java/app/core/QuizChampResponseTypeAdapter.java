/*
 * Gson type adapter for QuizChampResponse that hands the actual field reading and writing to the
 * response's own readJson and writeJson methods, passing along the Gson instance and the name
 * reader or writer supplied at construction.
 */
package app.core;

import com.talvaro.data.model.responses.QuizChampResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizChampResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;


    public QuizChampResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }


    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null object is written as JSON null rather than passed to writeJson.
        if (object == null) {
            writer.nullValue();
            return;
        }
        ((QuizChampResponse) object).writeJson(gson, writer, nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // instead of an empty response.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        QuizChampResponse result = new QuizChampResponse();
        result.readJson(gson, reader,nameReader);
        return result;
    }
}
