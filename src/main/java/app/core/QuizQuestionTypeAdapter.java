package app.core;

import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Null is handled here. Field reading and writing go to the Question's own readFields and
 * writeFields, using the stored contexts.
 */
public final class QuizQuestionTypeAdapter extends TypeAdapter<QuizQuestionResponse.Question> implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader readContext;
    private JsonIntWriter writeContext;


    public QuizQuestionTypeAdapter(Gson gson, JsonIntReader readContext, JsonIntWriter writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public final void write(JsonWriter out, QuizQuestionResponse.Question value) throws IOException {
        if (value == null) {
            // A null Question is written as JSON null, which read turns back into null.
            out.nullValue();
        } else {
            value.writeFields(this.gson, out, this.writeContext);
        }
    }

    @Override
    public final QuizQuestionResponse.Question read(JsonReader in) throws IOException {
        QuizQuestionResponse.Question instance;
        if (in.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader aligned for the next value.
            in.skipValue();
            instance = null;
        } else {
            // readFields fills the new instance in place.
            instance = new QuizQuestionResponse().new Question();
            instance.readFields(this.gson, in, this.readContext);
        }

        return instance;
    }
}
