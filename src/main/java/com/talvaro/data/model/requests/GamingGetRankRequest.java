/*
 * Request with string userId, gameId and tournamentId, an int isActive and the inherited reqName,
 * encoded as a numeric-keyed JSON object. The write method emits all five in a fixed order. The
 * read method decodes the four own fields and leaves any other id to BaseRequest.readField.
 */
package com.talvaro.data.model.requests;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class GamingGetRankRequest extends BaseRequest {
    @Expose
    public String gameId;

    @Expose
    public int isActive;

    @Expose
    public String tournamentId;

    @Expose
    public String userId;

    
    /**
     * gameId and tournamentId are strings here, so each is written as a JSON string, or as JSON
     * null when unset. isActive always appears, as 0 when unset.
     */
    public final void writeGetRank(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // compares against this, so the value is always written
        if ((Object) this != this.userId) {
            nameWriter.writeInt(writer, 184);
            writer.value(this.userId);
        }
        if ((Object) this != this.gameId) {
            nameWriter.writeInt(writer, 225);
            writer.value(this.gameId);
        }
        if ((Object) this != this.tournamentId) {
            nameWriter.writeInt(writer, 586);
            writer.value(this.tournamentId);
        }
        nameWriter.writeInt(writer, 329);
        writer.value(Integer.valueOf(this.isActive));
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    /**
     * Reads one object from reader, which must be positioned at its start. The last value of a
     * repeated key wins, and absent keys leave fields as they were.
     */
    public final void readGetRank(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int _tmpId = nameReader.readInt(reader);

            boolean _present = reader.peek() != JsonToken.NULL;

            switch (_tmpId) {
                case 227:
                    // A null for isActive is consumed without changing the field. A value such as
                    // 1.5 throws NumberFormatException, reported as JsonSyntaxException.
                    if (_present) {
                        try {
                            this.isActive = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 527:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            // Because the field is a String, a numeric gameId such as 7 is kept as
                            // the text "7", and a boolean as "true" or "false".
                            this.gameId = reader.nextString();
                        } else {
                            this.gameId = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.gameId = null;
                        reader.nextNull();
                    }
                    break;
                case 550:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.userId = reader.nextString();
                        } else {
                            this.userId = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.userId = null;
                        reader.nextNull();
                    }
                    break;
                case 589:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.tournamentId = reader.nextString();
                        } else {
                            this.tournamentId = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.tournamentId = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Ids not matched above go to BaseRequest.readField, which sets reqName or
                    // skips the value.
                    readField(reader, _tmpId);
                    break;
            }
        }
        reader.endObject();
    }

}
