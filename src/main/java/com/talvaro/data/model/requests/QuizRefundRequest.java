/*
 * Carries a quiz id and a user id and writes and reads them as JSON with Gson's streaming API,
 * using indices from the JsonIntWriter and JsonIntReader for the field names. writeFields always
 * writes both ints and then the inherited reqName. readFields handles two indices and passes any
 * other to the inherited readField, so unknown keys do not stop the loop. A key that appears twice
 * keeps its last value.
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

public class QuizRefundRequest extends BaseRequest {

    @Expose
    public int quizId;

    @Expose
    public int userId;

    /**
     * Output order is quizId, userId, reqName. Both ints are boxed so that the Number overload of
     * JsonWriter.value is used.
     */
    public final void writeFields(JsonWriter out, JsonIntWriter switchWriter) throws IOException {
        out.beginObject();
        switchWriter.writeInt(out, 670);
        out.value(Integer.valueOf(this.quizId));

        switchWriter.writeInt(out, 184);
        out.value(Integer.valueOf(this.userId));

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
                // A null value is consumed, and quizId keeps its previous value, which is 0 on a
                // fresh object.
                case 341:
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            quizId = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                // The same rule applies to userId: a null is skipped, and a numeric string such as
                // "42" is accepted because nextInt parses strings.
                case 550:
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            userId = in.nextInt();
                        } catch (NumberFormatException e) {
                            // For example, "4.5" or 2147483648 make nextInt throw, and the error
                            // reaches the caller as a JsonSyntaxException.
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
