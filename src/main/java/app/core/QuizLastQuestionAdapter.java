/*
 * Connects Gson to QuizLastQuestionResponse's own field methods, passing the Gson instance and the
 * name reader or writer. write emits a JSON null for a null value; otherwise the response writes
 * its fields. read consumes a JSON null and returns null; otherwise it creates an empty response
 * and lets it read its fields from the stream.
 */
package app.core;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizLastQuestionAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    public QuizLastQuestionAdapter(com.google.gson.Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {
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
        QuizLastQuestionResponse var = (QuizLastQuestionResponse) value;
        var.writeFields(gson,out,nameWriter);

    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        QuizLastQuestionResponse var = null;
        if (in.peek() == JsonToken.NULL) {
            // Skipping the null token moves the reader past it, so the caller's next read starts
            // at the following value.
            in.skipValue();
            return var;
        }
        var = new QuizLastQuestionResponse();
        var.readFields(gson,in,nameReader);
        return var;
    }

}
