/*
 * Request describing a game result, with string, int and long fields plus the inherited reqName,
 * encoded as a JSON object keyed by numeric ids. writeGamingApi emits all eleven values in a fixed
 * order. readGamingApi decodes the ten own fields and leaves other ids to BaseRequest.readField.
 * Both methods take the Gson instance because timeSpent passes through Gson adapters, while every
 * other field uses JsonWriter and JsonReader directly.
 */
package com.talvaro.data.model.requests;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class GamingApiRequest extends BaseRequest {
    @Expose
    public String ax;

    @Expose
    public String bx;

    @Expose
    public int entryType;

    @Expose
    public int gameId;

    @Expose
    public String mob;

    @Expose
    public String score;

    @Expose
    public int scrType;

    @Expose
    public long timeSpent;

    @Expose
    public int tournamentId;

    @Expose
    public String userId;

    
    /**
     * String fields left unset come out as JSON null. The int fields always appear, as 0 when
     * unset.
     */
    public final void writeGamingApi(Gson _ctx, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // compares against this, so the value is always written
        if ((Object) this != this.userId) {
            nameWriter.writeInt(writer, 184);
            writer.value(this.userId);
        }
        nameWriter.writeInt(writer, 225);
        writer.value(Integer.valueOf(this.gameId));
        nameWriter.writeInt(writer, 586);
        writer.value(Integer.valueOf(this.tournamentId));
        if ((Object) this != this.score) {
            nameWriter.writeInt(writer, 243);
            writer.value(this.score);
        }
        if ((Object) this != this.mob) {
            nameWriter.writeInt(writer, 274);
            writer.value(this.mob);
        }
        nameWriter.writeInt(writer, 534);
        writer.value(Integer.valueOf(this.entryType));
        nameWriter.writeInt(writer, 272);
        writer.value(Integer.valueOf(this.scrType));
        nameWriter.writeInt(writer, 224);
        // The adapter is requested for the primitive long class together with the boxed value, and
        // TypeAdapterHelper chooses which adapter writes it.
        Class<Long> cls = long.class;
        Long valueOf = Long.valueOf(this.timeSpent);
        TypeAdapterHelper.adapterFor(_ctx, cls, valueOf).write(writer, valueOf);
        if ((Object) this != this.ax) {
            nameWriter.writeInt(writer, 419);
            writer.value(this.ax);
        }
        if ((Object) this != this.bx) {
            nameWriter.writeInt(writer, 592);
            writer.value(this.bx);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(writer, 56);
            writer.value(this.reqName);
        }
        writer.endObject();
    }

    
    /**
     * Reads one object from reader, which must be positioned at its start. A key repeated in the
     * input takes its last value, and a key that is absent leaves its field untouched.
     */
    public final void readGamingApi(Gson _ctx, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int _tmpId = nameReader.readInt(reader);

            // The null check happens before any value is consumed, since peek does not advance the
            // reader.
            boolean _present = reader.peek() != JsonToken.NULL;

            switch (_tmpId) {
                case 119:
                    if (_present) {
                        // Strings and numbers are stored as text, so 12.5 becomes "12.5". Booleans
                        // need this branch because nextString rejects them.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.bx = reader.nextString();
                        } else {
                            this.bx = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.bx = null;
                        reader.nextNull();
                    }
                    break;
                case 171:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.mob = reader.nextString();
                        } else {
                            this.mob = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.mob = null;
                        reader.nextNull();
                    }
                    break;
                case 237:
                    if (_present) {
                        // timeSpent is a primitive, so a JSON null is consumed and the field keeps
                        // its value. For a number, Gson's Long adapter reads it and the result is
                        // unboxed.
                        this.timeSpent = ((Long) _ctx.getAdapter(Long.class).read(reader)).longValue();
                    } else
                        reader.nextNull();
                    break;
                case 305:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.score = reader.nextString();
                        } else {
                            this.score = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.score = null;
                        reader.nextNull();
                    }
                    break;
                case 386:
                    if (_present) {
                        // nextInt also accepts a quoted integer such as "3". A fraction or a value
                        // beyond int range throws NumberFormatException, which is turned into
                        // JsonSyntaxException here.
                        try {
                            this.entryType = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 403:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.ax = reader.nextString();
                        } else {
                            this.ax = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.ax = null;
                        reader.nextNull();
                    }
                    break;
                case 527:
                    if (_present) {
                        try {
                            // gameId is a plain int in this class, so it is parsed with nextInt,
                            // and a null leaves it unchanged.
                            this.gameId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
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
                        try {
                            this.tournamentId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 603:
                    if (_present) {
                        try {
                            this.scrType = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                default:
                    // Ids not handled above, including reqName's, are passed to
                    // BaseRequest.readField, which consumes one value either way.
                    readField(reader, _tmpId);
                    break;
            }
        }
        reader.endObject();
    }
}
