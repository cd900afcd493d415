/*
 * Converts winner user data between JSON and its bean for Gson. This adapter handles a top-level
 * null and object creation, and the bean's readJson and writeJson handle the fields with the
 * injected name reader or writer.
 */
package app.core;

import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A Gson adapter for QuizWinnersResponse.UserData. A JSON null maps to a Java null. Writes use
 * nameWriter and reads use nameReader.
 */
public final class QuizWinnersUserDataAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public QuizWinnersUserDataAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null, so no bean method is called for it.
        if (value == null) {
            out.nullValue();
        } else {
            ((QuizWinnersResponse.UserData) value)
                    .writeJson(out, nameWriter);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        QuizWinnersResponse.UserData bean;
        // The null token is consumed rather than only peeked, so the stream stays positioned after
        // this value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            // UserData is an inner class of QuizWinnersResponse, so a throwaway outer instance is
            // created to construct it, and the new UserData keeps a reference to that instance.
            bean = new QuizWinnersResponse().new UserData();
            bean.readJson(in, nameReader);
        }
        return bean;
    }
}
