/*
 * Carries a request type, a currency type and a tournament id, and writes and reads them as JSON
 * with Gson's streaming API. writeFields always writes the three ints in a fixed order and then
 * the inherited reqName, each under a name the JsonIntWriter produces from a numeric index.
 * readFields reads one key at a time as an index from the JsonIntReader, fills the matching int,
 * and passes any other index to the inherited readField. A null value is consumed without changing
 * the field, and a duplicate key keeps its last value. Both methods expect to start at the
 * beginning of an object.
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

public class RegisterTournamentRequest  extends BaseRequest {

    @Expose
    public int reqType;

    @Expose
    public int currencyType;

    @Expose
    public int tournamentId;

    /**
     * Output order is reqType, currencyType, tournamentId, reqName. The ints are written even when
     * they are 0.
     */
    public final void writeFields(JsonWriter out, JsonIntWriter switchWriter) throws IOException {
        out.beginObject();
        switchWriter.writeInt(out, 251);
        out.value(Integer.valueOf(this.reqType));

        switchWriter.writeInt(out, 344);
        out.value(Integer.valueOf(this.currencyType));

        switchWriter.writeInt(out, 586);
        out.value(Integer.valueOf(this.tournamentId));

        if ((Object) this != this.reqName) {
            switchWriter.writeInt(out, 56);
            out.value(this.reqName);
        }
        out.endObject();
    }

    /**
     * The loop runs until hasNext is false, so keys may arrive in any order and missing keys leave
     * their fields at their current values.
     */
    public final void readFields(JsonReader in, JsonIntReader switchReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            // field names arrive as numeric indices
            int fieldIndex = switchReader.readInt(in);
            switch (fieldIndex) {
                case 16:
                    // A null value is consumed so the reader moves on, and reqType is left
                    // unchanged.
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            reqType = in.nextInt();
                        } catch (NumberFormatException e) {
                            // For example, a reqType of 1.5 makes nextInt throw
                            // NumberFormatException, which is rewrapped as a JsonSyntaxException
                            // for the caller.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 106:
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            currencyType = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 589:
                    if (in.peek() != JsonToken.NULL) {
                        try {
                            tournamentId = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                // Indices not matched above go to the inherited readField, which must consume the
                // value or the next readInt would misread the stream.
                default:
                    readField(in, fieldIndex);
            }
        }
        in.endObject();
    }

}
