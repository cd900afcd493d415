/*
 * Carries a single quiz id and converts it to and from JSON with Gson's streaming API. writeFields
 * emits quizId and then the inherited reqName under names produced from fixed indices. readFields
 * reads keys as indices, sets quizId for the one it recognises, and delegates the rest to the
 * inherited readField until the object ends.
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

public class QuizRegisterRequest extends BaseRequest {

    @Expose
    public int quizId;

    /**
     * quizId is written even when it is 0, because there is no check for a default value.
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
                    // A null is consumed and quizId is left untouched. A later duplicate key
                    // replaces an earlier value.
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            quizId = in.nextInt();
                        } catch (NumberFormatException e) {
                            // nextInt rejects fractions and values outside the int range; those
                            // are surfaced as Gson syntax errors.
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
