/*
 * Carries a list of grid entries and a user profile alongside the shared response fields, and
 * streams them by hand. The list and the profile are written and read through Gson adapters for
 * the EarnGridListToken type and the UserProfile class, while the inherited fields go through
 * writeFields and readField inside the same object. Each EarnGrid entry has its own write and read
 * pair that keys its seven fields through JsonIntWriter and JsonIntReader and skips keys it does
 * not know.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import app.core.EarnGridListToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class EarnRewardGridResponse extends BaseResponse implements Serializable {

    /**
     * Starts null and is replaced as a whole by a read; a JSON null under its key sets it back to
     * null.
     */
    @Expose
    public List<EarnGrid> profGrid = null;

    /**
     * Stays null until its key is read, and a JSON null there clears it again.
     */
    @Expose
    public UserProfile profile;


    /**
     * Writes the grid list, then the profile, then the shared fields; each nested value goes
     * through an adapter obtained from TypeAdapterHelper with the Gson instance, its type and the
     * value itself.
     */
    public final void writeRewardGridJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        if (this != this.profGrid) {
            intWriter.writeInt(writer, 415);
            TypeAdapterHelper.adapterFor(gson, new EarnGridListToken(), this.profGrid).write(writer, this.profGrid);
        }
        if (this != (Object) this.profile) {
            intWriter.writeInt(writer, 326);
            TypeAdapterHelper.adapterFor(gson, UserProfile.class, this.profile).write(writer, this.profile);
        }
        writeFields(writer, intWriter);
        writer.endObject();
    }

    /**
     * Both nested values are parsed by Gson's adapters for their types, so their inner layout
     * follows those adapters rather than the integer-keyed scheme used at this level.
     */
    public final void readRewardGridJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int typeId = intReader.readInt(reader);
            switch (typeId) {
                case 80:
                    if (reader.peek() != JsonToken.NULL) {
                        this.profile = (UserProfile) gson.getAdapter(UserProfile.class).read(reader);
                        break;
                    } else {
                        this.profile = null;
                        reader.nextNull();
                        break;
                    }
                case 134:
                    if (reader.peek() != JsonToken.NULL) {
                        this.profGrid = (List) gson.getAdapter(new EarnGridListToken()).read(reader);
                        break;
                    } else {
                        this.profGrid = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    readField(reader, typeId);
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * Non-static inner class, so each entry holds a hidden reference to an enclosing
     * EarnRewardGridResponse, and Java serialization of an entry also writes that enclosing
     * response.
     */
    public class EarnGrid implements Serializable {

        @Expose
        public int pType;
        @Expose
        public int oCash;
        @Expose
        public int claimed;
        @Expose
        public String oText;
        @Expose
        public String value;
        @Expose
        public int oToken;
        @Expose
        public String pName;

        public EarnGrid() {
        }

        /**
         * The four int fields are written even when zero, interleaved with the three strings in
         * the order pType, pName, oCash, oToken, oText, claimed, value.
         */
        public final void writeGridJson(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
            writer.beginObject();
            intWriter.writeInt(writer, 157);
            writer.value(Integer.valueOf(this.pType));
            if (this != (Object) this.pName) {
                intWriter.writeInt(writer, 266);
                writer.value(this.pName);
            }
            intWriter.writeInt(writer, 105);
            writer.value(Integer.valueOf(this.oCash));
            intWriter.writeInt(writer, 227);
            writer.value(Integer.valueOf(this.oToken));
            if (this != (Object) this.oText) {
                intWriter.writeInt(writer, 360);
                writer.value(this.oText);
            }
            intWriter.writeInt(writer, 178);
            writer.value(Integer.valueOf(this.claimed));
            if (this != (Object) this.value) {
                intWriter.writeInt(writer, 33);
                writer.value(this.value);
            }
            writer.endObject();
        }

        /**
         * Fills the entry in place: under a string key a JSON null stores null, and under an int
         * key it is consumed while the field keeps its earlier value, 0 for a new entry.
         */
        public final void readGridJson(JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int typeId = intReader.readInt(reader);
                switch (typeId) {
                    case 47:
                        if (reader.peek() != JsonToken.NULL) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                this.oText = Boolean.toString(reader.nextBoolean());
                                break;
                            } else {
                                this.oText = reader.nextString();
                                break;
                            }
                        }
                        this.oText = null;
                        reader.nextNull();
                        break;
                    case 85:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                this.oCash = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 147:
                        // this key carries no field, so its value is skipped
                        reader.skipValue();
                        break;
                    // Two keys feed pType; if both appear, the later one in the stream wins, so
                    // values 1 then 3 leave pType at 3.
                    case 272: case 501:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                // A quoted "2" parses, but "2.5" or plain text makes nextInt throw
                                // NumberFormatException, rethrown as JsonSyntaxException.
                                this.pType = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 382:
                        if (reader.peek() != JsonToken.NULL) {
                            // Booleans become "true" or "false" and numbers their literal text, so
                            // value holds text either way.
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                this.value = Boolean.toString(reader.nextBoolean());
                                break;
                            } else {
                                this.value = reader.nextString();
                                break;
                            }
                        }
                        this.value = null;
                        reader.nextNull();
                        break;
                    case 536:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                this.oToken = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 564:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                this.claimed = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 616:
                        if (reader.peek() != JsonToken.NULL) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                this.pName = Boolean.toString(reader.nextBoolean());
                                break;
                            } else {
                                this.pName = reader.nextString();
                                break;
                            }
                        }
                        this.pName = null;
                        reader.nextNull();
                        break;
                    default:
                        // EarnGrid has no base readField to fall back to, so unrecognised keys are
                        // skipped whole, nested structures included.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        }
    }
}
