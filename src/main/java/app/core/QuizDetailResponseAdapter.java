package app.core;

import com.talvaro.data.model.responses.QuizDetailResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that hands the work to QuizDetailResponse itself. Reading passes readOptions and
 * writing passes writeOptions.
 */
public final class QuizDetailResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader readOptions;
    private JsonIntWriter writeOptions;

    public QuizDetailResponseAdapter(
            Gson gson,
            JsonIntReader readOptions,
            JsonIntWriter writeOptions
    ) {
        this.gson = gson;
        this.readOptions = readOptions;
        this.writeOptions = writeOptions;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null bean is written as JSON null, so reading it back yields null.
        if (value == null) {
            out.nullValue();
            return;
        }

        QuizDetailResponse bean = (QuizDetailResponse) value;
        bean.writeJson(gson, out, this.writeOptions);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        QuizDetailResponse bean;

        // JSON null is consumed so the reader moves past it. The result is null, not an empty
        // bean.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            // A new bean on every read keeps values from carrying over between reads.
            bean = new QuizDetailResponse();
            bean.readJson(gson, in, this.readOptions);
        }

        return bean;
    }
}
