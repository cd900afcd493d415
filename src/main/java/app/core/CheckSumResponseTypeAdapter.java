/*
 * Converts CheckSumResponse to and from JSON for Gson. The field-level work goes to the model's
 * own readDataJson and writeDataJson, which receive the shared Gson and the name reader or writer
 * given at construction.
 */
package app.core;

import com.talvaro.data.model.responses.CheckSumResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CheckSumResponseTypeAdapter extends TypeAdapter<CheckSumResponse> implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public CheckSumResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public final CheckSumResponse read(JsonReader jsonReader) throws IOException {
        CheckSumResponse checkSumResponse;
        // A JSON null is consumed with skipValue, so the reader moves past it and read returns
        // null rather than an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            checkSumResponse = null;
        } else {
            checkSumResponse = new CheckSumResponse();
            checkSumResponse.readDataJson(this.gson, jsonReader, this.nameReader);
        }

        return checkSumResponse;
    }

    public final void write(JsonWriter jsonWriter, CheckSumResponse checkSumResponse) throws IOException {
        // A null model is written as a JSON null, which keeps the output well formed.
        if (checkSumResponse == null) {
            jsonWriter.nullValue();
        } else {
            checkSumResponse.writeDataJson(gson, jsonWriter, nameWriter);
        }
    }
}
