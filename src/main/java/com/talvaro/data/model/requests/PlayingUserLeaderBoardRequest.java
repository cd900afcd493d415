/*
 * Serializes a leaderboard request that carries one tournament id. writeFields writes the id under
 * key 586 and then the inherited reqName. readFields takes the id back from key 589 and passes
 * every other id to the inherited readField.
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
 * Playing user leaderboard request
 */
public class PlayingUserLeaderBoardRequest extends BaseRequest {
    /**
     * tournamentId is a primitive and is always written as a number, so a request whose id was
     * never set sends 0.
     */
    public final void writeFields(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        intWriter.writeInt(writer, 586);
        writer.value(Integer.valueOf(tournamentId));
        if ((Object) this != reqName) {
            intWriter.writeInt(writer, 56);
            writer.value(reqName);
        }
        writer.endObject();
    }

    public final void readFields(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = intReader.readInt(reader);
            boolean isNonNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 589:
                    // A JSON null is consumed and leaves tournamentId at its earlier value. A
                    // value that is not an exact int ends up as JsonSyntaxException.
                    if (isNonNull) {
                        try {
                            tournamentId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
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
    //region Tournament id
    @Expose
    public int tournamentId;
    //endregion
}
