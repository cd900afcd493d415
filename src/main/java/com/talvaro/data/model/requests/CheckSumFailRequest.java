/*
 * Request carrying six string identifiers plus the inherited reqName, encoded as a JSON object
 * whose keys are numeric ids. writeCheckSumFail emits all seven fields, reqName included, in a
 * fixed order. readCheckSumFail decodes the six own fields itself and passes every other id to
 * BaseRequest.readField, which fills reqName or skips the value. Fields whose keys are absent keep
 * their prior values.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class CheckSumFailRequest extends BaseRequest {
    @Expose
    public String aid;

    @Expose
    public String apiname;

    @Expose
    public String gaid;

    @Expose
    public String gid;

    @Expose
    public String imei;

    @Expose
    public String uid;

    
    /**
     * Every field is a String, so each is written with value(String), which puts JSON null for a
     * field left unset. The inherited reqName goes last, under the same id BaseRequest.writeJson
     * uses.
     */
    public final void writeCheckSumFail(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // compares against this, so the value is always written
        if ((Object) this != this.aid) {
            nameWriter.writeInt(writer, 433);
            writer.value(this.aid);
        }
        if ((Object) this != this.gaid) {
            nameWriter.writeInt(writer, 144);
            writer.value(this.gaid);
        }
        if ((Object) this != this.imei) {
            nameWriter.writeInt(writer, 69);
            writer.value(this.imei);
        }
        if ((Object) this != this.apiname) {
            nameWriter.writeInt(writer, 8);
            writer.value(this.apiname);
        }
        if ((Object) this != this.uid) {
            nameWriter.writeInt(writer, 509);
            writer.value(this.uid);
        }
        if ((Object) this != this.gid) {
            nameWriter.writeInt(writer, 499);
            writer.value(this.gid);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    /**
     * Reads one object from reader, which must be positioned at its start. All six own fields
     * follow one pattern: a string or number is stored as text, a boolean becomes "true" or
     * "false", and null sets the field to null.
     */
    public final void readCheckSumFail(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int _tmpId = nameReader.readInt(reader);

            // Peeking between key and value picks the branch without consuming the value.
            boolean _present = reader.peek() != JsonToken.NULL;

            switch (_tmpId) {
                case 21:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.gid = reader.nextString();
                        } else {
                            this.gid = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.gid = null;
                        // Consuming the null keeps the reader on the next key; without this call
                        // the next iteration would meet a null where a name is expected.
                        reader.nextNull();
                    }
                    break;
                case 51:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.apiname = reader.nextString();
                        } else {
                            this.apiname = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.apiname = null;
                        reader.nextNull();
                    }
                    break;
                case 61:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.imei = reader.nextString();
                        } else {
                            this.imei = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.imei = null;
                        reader.nextNull();
                    }
                    break;
                case 88:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.gaid = reader.nextString();
                        } else {
                            this.gaid = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.gaid = null;
                        reader.nextNull();
                    }
                    break;
                case 241:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.uid = reader.nextString();
                        } else {
                            this.uid = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.uid = null;
                        reader.nextNull();
                    }
                    break;
                case 268:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.aid = reader.nextString();
                        } else {
                            this.aid = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.aid = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Ids not listed here, including the one for reqName, go to the inherited
                    // readField. It either sets reqName or skips the value, and in both cases
                    // consumes exactly one value.
                    readField(reader, _tmpId);
                    break;
            }
        }
        // Fails if the object is not closed after the last key.
        reader.endObject();
    }
}
