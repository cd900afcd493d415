/*
 * Lets Gson read and write QuizDetailResponse values while the bean's own readJson and writeJson
 * do the field work. The adapter itself only handles JSON null and the creation of an empty bean,
 * then passes its stored Gson and the name reader or writer through.
 */
package app.core;

import com.talvaro.data.model.responses.QuizDetailResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that hands the work to QuizDetailResponse itself. Reading passes nameReader and
 * writing passes nameWriter.
 */
public final class QuizDetailResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizDetailResponseAdapter(
            Gson gson,
            JsonIntReader nameReader,
            JsonIntWriter nameWriter
    ) {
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

        QuizDetailResponse bean = (QuizDetailResponse) value;
        bean.writeJson(gson, out, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        QuizDetailResponse bean;

        // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
        // instead of a bean.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            // The bean is created empty and then filled in place by readJson from the reader's
            // current value.
            bean = new QuizDetailResponse();
            bean.readJson(gson, in, this.nameReader);
        }

        return bean;
    }
}
