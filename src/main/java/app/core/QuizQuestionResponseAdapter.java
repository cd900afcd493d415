package app.core;

import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A Gson adapter for QuizQuestionResponse. A JSON null maps to a Java null both ways. Reading and
 * writing pass mGson to the bean.
 */
public final class QuizQuestionResponseAdapter
        extends TypeAdapter
        implements OptimizedTypeAdapter {
    private Gson mGson;
    private JsonIntReader mBinder;
    private JsonIntWriter mFactory;

    public QuizQuestionResponseAdapter(Gson gson, JsonIntReader binder, JsonIntWriter factory) {
        this.mGson = gson;
        this.mBinder = binder;
        this.mFactory = factory;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((QuizQuestionResponse) value)
                    .writeFields(mGson, out, mFactory);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        QuizQuestionResponse bean;
        // The NULL token has to be consumed before returning, or the next read would start on it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            bean = null;
        } else {
            bean = new QuizQuestionResponse();
            bean.readFields(mGson, in, mBinder);
        }
        return bean;
    }
}
