/*
 * Serializes a request for a quiz's details: quiz id, retry count, request time, cName and
 * debugEnable, plus the inherited reqName. writeFields emits them as integer key ids and values
 * through JsonIntWriter. readFields dispatches read ids back to the fields and leaves unknown ids
 * to the inherited readField. Quiz id, retry count and request time use the same write and read
 * ids as the matching fields of QuizAnswerRequest.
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

/**
 * Quiz details request
 */

public class QuizDetailRequest extends BaseRequest {
    /**
     * quizId and retryCount are always written as numbers, 0 when unset. The string fields follow
     * in a fixed order: reqTime, cName, debugEnable, then reqName.
     */
    public final void writeFields(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        intWriter.writeInt(writer, 670);
        writer.value(Integer.valueOf(quizId));
        intWriter.writeInt(writer, 679);
        writer.value(Integer.valueOf(retryCount));
        if ((Object) this != reqTime) {
            intWriter.writeInt(writer, 655);
            writer.value(reqTime);
        }
        if ((Object) this != cName) {
            intWriter.writeInt(writer, 6);
            writer.value(cName);
        }
        if ((Object) this != debugEnable) {
            intWriter.writeInt(writer, 295);
            // debugEnable is sent as a JSON string and not a boolean. On reading, a JSON true for
            // it is stored as "true".
            writer.value(debugEnable);
        }
        if ((Object) this != reqName) {
            intWriter.writeInt(writer, 56);
            writer.value(reqName);
        }
        writer.endObject();
    }

    /**
     * Ids 149 and 341 fill the two ints, which keep their old values on null. Ids 251, 362 and 604
     * fill the strings, which are set to null on null. Any other id goes to readField, which has
     * to consume its value so the loop stays on keys.
     */
    public final void readFields(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = intReader.readInt(reader);
            boolean isNonNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 149:
                    if (isNonNull) {
                        try {
                            retryCount = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 251:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            cName = reader.nextString();
                        } else {
                            cName = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        cName = null;
                        reader.nextNull();
                    }
                    break;
                case 341:
                    if (isNonNull) {
                        try {
                            quizId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 362:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            reqTime = reader.nextString();
                        } else {
                            reqTime = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        reqTime = null;
                        reader.nextNull();
                    }
                    break;
                case 604:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            debugEnable = reader.nextString();
                        } else {
                            debugEnable = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        debugEnable = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
    //region publish variables
    @Expose
    public String reqTime;
    @Expose
    public int retryCount;
    @Expose
    public String cName;
    @Expose
    public int quizId;
    @Expose
    public String debugEnable;
    //endregion
}
