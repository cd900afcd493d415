/*
 * Reads and writes a response that adds one integer, giftAmount, to the inherited members, using
 * integer member keys through JsonIntWriter and JsonIntReader; other keys are left to the
 * inherited readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class QuizRefundResponse extends BaseResponse {

    @Expose
    public int giftAmount;

    /**
     * Writes giftAmount first, then the inherited members inside the same open object, then closes
     * it. The primitive is always written, as 0 when unset.
     */
    public final void writeAllFields(JsonWriter jsonWriter, JsonIntWriter jsonIntWriter) throws IOException {
        jsonWriter.beginObject();
        jsonIntWriter.writeInt(jsonWriter, 372);
        jsonWriter.value(Integer.valueOf(this.giftAmount));
        writeFields(jsonWriter, jsonIntWriter);
        jsonWriter.endObject();
    }

    public final void readFields(JsonReader jsonReader, JsonIntReader jsonIntReader) throws IOException {
        JsonReader in = jsonReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readInt = jsonIntReader.readInt(in);
            boolean bool = jsonReader.peek() != JsonToken.NULL;
            // Every key except the giftAmount key is passed to readField, which must consume its
            // value so the loop stays aligned.
            if (readInt != 183) {
                readField(in, readInt);
            } else if (bool) {
                try {
                    // nextInt accepts a quoted integer as well. A fraction or an out-of-range
                    // value is rethrown as JsonSyntaxException.
                    this.giftAmount = jsonReader.nextInt();
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException((Throwable) e);
                }
            } else {
                // A null keeps the previous giftAmount, 0 on a new object, and nextNull steps past
                // the token.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }
}
