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
 * mFactory and reads use mBinder.
 */
public final class QuizWinnersUserDataAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson mGson;
    private JsonIntReader mBinder;
    private JsonIntWriter mFactory;

    public QuizWinnersUserDataAdapter(Gson gson, JsonIntReader binder, JsonIntWriter factory) {
        this.mGson = gson;
        this.mBinder = binder;
        this.mFactory = factory;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((QuizWinnersResponse.UserData) value)
                    .writeJson(out, mFactory);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        QuizWinnersResponse.UserData bean;
        // Consumes the NULL token so the reader moves past it before returning null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            bean = new QuizWinnersResponse().new UserData();
            bean.readJson(in, mBinder);
        }
        return bean;
    }
}
