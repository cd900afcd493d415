/*
 * Holds one category id and converts it to and from JSON with Gson's streaming API. writeFields
 * emits catId and then the inherited reqName under names taken from the JsonIntWriter. readFields
 * loops over the object's keys, fills catId for its one known index, and hands every other index
 * to the inherited readField. Both methods work on one whole object, from beginObject to
 * endObject.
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

public class QuizPracticeQuesRequest extends BaseRequest {

    @Expose
    public int catId;

    /**
     * catId is written unconditionally, so a value of 0 still appears in the output.
     */
    public final void writeFields(JsonWriter out, JsonIntWriter switchWriter) throws IOException {
        out.beginObject();
        switchWriter.writeInt(out, 406);
        out.value(Integer.valueOf(this.catId));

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
                case 243:
                    // If the value is null, it is consumed so the loop can go on to the next key,
                    // and catId stays as it was.
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            catId = in.nextInt();
                        } catch (NumberFormatException e) {
                            // Non-integral or out-of-range numbers from nextInt become a
                            // JsonSyntaxException rather than a NumberFormatException.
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
