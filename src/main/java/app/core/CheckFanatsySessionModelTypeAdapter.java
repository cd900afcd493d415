/*
 * Gson TypeAdapter for CheckFanatsySessionModel. The model's own readSessionJson and
 * writeSessionJson methods do all the field-level work, and the adapter passes them the stored
 * name reader or name writer. The adapter itself only deals with a JSON null in either direction.
 */
package app.core;

import com.talvaro.data.model.responses.CheckFanatsySessionModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CheckFanatsySessionModelTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public CheckFanatsySessionModelTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            // A null model is written as the JSON null literal and never reaches the model's
            // writer.
            jsonWriter.nullValue();
        } else {
             ((CheckFanatsySessionModel) obj).writeSessionJson(jsonWriter, nameWriter);
        }
    }

    /**
     * nameReader is used when reading and nameWriter when writing.
     */
    public final Object read(JsonReader jsonReader) throws IOException {
        CheckFanatsySessionModel _result = null;

        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token is consumed so the reader moves past this value, and the method
            // returns null.
            jsonReader.skipValue();
        } else {
            _result = new CheckFanatsySessionModel();
            // A fresh model is created for each non-null value, so nothing from an earlier read
            // carries over.
            _result.readSessionJson(jsonReader, nameReader);
        }

        return _result;
    }
}
