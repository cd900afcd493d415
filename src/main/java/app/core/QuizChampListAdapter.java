/*
 * Connects Gson to QuizChampList's own JSON methods, passing the Gson instance along with the name
 * reader or writer. write emits a JSON null for a null value; otherwise the object serializes
 * itself. read consumes a JSON null and returns null; otherwise it creates an empty QuizChampList
 * and lets it fill itself from the stream.
 */
package app.core;

import com.talvaro.data.model.responses.QuizChampList;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizChampListAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    public QuizChampListAdapter(com.google.gson.Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        QuizChampList var = (QuizChampList) value;
        var.writeJson(gson,out,nameWriter);

    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        QuizChampList var = null;
        if (in.peek() == JsonToken.NULL) {
            // Skipping the null token moves the reader past it, so the enclosing structure
            // continues at the right place.
            in.skipValue();
            return var;
        }
        var = new QuizChampList();
        var.readJson(gson,in,nameReader);
        return var;
    }

}
