/*
 * Carries one quiz id and turns it into JSON, and back, with Gson's streaming API. writeFields
 * writes quizId and then the inherited reqName, each under a name the JsonIntWriter produces from
 * a numeric index. readFields maps incoming key indices to quizId and passes any other index to
 * the inherited readField.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class QuizScoreRequest extends BaseRequest {

    @Expose
    public int quizId;

    /**
     * Writes a single object of the form quizId, then reqName. The int is always present in the
     * output.
     */
    public final void writeFields(JsonWriter out, JsonIntWriter switchWriter) throws IOException {
        out.beginObject();
        switchWriter.writeInt(out, 670);
        out.value(Integer.valueOf(this.quizId));

        if ((Object) this != this.reqName) {
            switchWriter.writeInt(out, 56);
            out.value(this.reqName);
        }
        out.endObject();
    }

    public final void readFields(JsonReader in, JsonIntReader switchReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            // field names arrive as numeric indices
            int fieldIndex = switchReader.readInt(in);
            switch (fieldIndex) {
                case 341:
                    // A JSON null is consumed without changing quizId, so a fresh instance keeps
                    // 0.
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            quizId = in.nextInt();
                        } catch (NumberFormatException e) {
                            // For example, 7.5 or a number too large for an int fails in nextInt
                            // and is rethrown as a JsonSyntaxException.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                default:
                    readField(in, fieldIndex);
            }
        }
        in.endObject();
    }
}
