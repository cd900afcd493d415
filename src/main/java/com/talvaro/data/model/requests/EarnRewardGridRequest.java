/*
 * Request with three int fields, one string and the inherited reqName, encoded as a JSON object
 * keyed by numeric ids. The write method emits all five values in a fixed order. The read method
 * handles the four own fields and lets BaseRequest.readField deal with any other id.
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

public class EarnRewardGridRequest extends BaseRequest {
    @Expose
    public int placementId;

    @Expose
    public int profileUpdateType;

    @Expose
    public String profileUpdateValue;

    @Expose
    public int reqType;

    
    /**
     * Int fields are always written, so an unset reqType, profileUpdateType or placementId appears
     * as 0. Only profileUpdateValue and reqName can come out as JSON null.
     */
    public final void writeRewardGrid(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        nameWriter.writeInt(writer, 251);
        writer.value(Integer.valueOf(this.reqType));
        nameWriter.writeInt(writer, 358);
        writer.value(Integer.valueOf(this.profileUpdateType));
        // compares against this, so the value is always written
        if ((Object) this != this.profileUpdateValue) {
            nameWriter.writeInt(writer, 164);
            writer.value(this.profileUpdateValue);
        }
        nameWriter.writeInt(writer, 578);
        writer.value(Integer.valueOf(this.placementId));
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    /**
     * Reads one object from reader, which must be positioned at its start. The last occurrence of
     * a repeated key wins, and absent keys leave fields unchanged.
     */
    public final void readRewardGrid(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int _tmpId = nameReader.readInt(reader);

            boolean _present = reader.peek() != JsonToken.NULL;

            switch (_tmpId) {
                // An int field given a null is consumed and left as it was. A non-integral number
                // such as 2.5 raises NumberFormatException, rethrown as JsonSyntaxException.
                case 16:
                    if (_present) {
                        try {
                            this.reqType = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 199:
                    if (_present) {
                        // A boolean needs its own branch because nextString rejects it, and it is
                        // stored as "true" or "false". A number is stored as its text.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.profileUpdateValue = reader.nextString();
                        } else {
                            this.profileUpdateValue = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.profileUpdateValue = null;
                        reader.nextNull();
                    }
                    break;
                case 474:
                    if (_present) {
                        try {
                            this.profileUpdateType = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 593:
                    if (_present) {
                        try {
                            this.placementId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                default:
                    // Other ids, reqName's among them, go to BaseRequest.readField, which consumes
                    // exactly one value.
                    readField(reader, _tmpId);
                    break;
            }
        }
        reader.endObject();
    }
}
