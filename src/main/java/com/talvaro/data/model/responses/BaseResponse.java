/*
 * Carries the status, error and prefix fields shared by the response classes that extend it,
 * together with hand-written JSON streaming for them. readField consumes one value for an
 * already-read integer key and serves as the fallback that subclass read loops call for keys they
 * do not own; readJson is the loop for a bare BaseResponse. writeFields emits the shared keys
 * without opening or closing an object, so a subclass can place them inside its own object, and
 * writeJson wraps them in one for a bare instance.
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

public class BaseResponse {

    /**
     * Set only from an int key; a JSON null leaves it at its previous value, 0 on a new instance.
     */
    @Expose
    public int status;
    @Expose
    public String errorDesc;
    @Expose
    public String errorCode;

    @Expose
    public String gameImagePrefix = null;

    @Expose
    public String scoreUrlPrefix = null;

    @Expose
    public String profImagePrefix = null;

    @Expose
    public String UserGUID;

    /**
     * Each matching case stores one value, and any other key has its value skipped, so the
     * caller's loop can continue with the next key. Subclasses call this from their default
     * branch, which makes the shared keys valid inside any subclass object.
     */
    protected final void readField(JsonReader reader, int typeId) throws IOException {
        switch (typeId) {
            case 46:
                // Strings accept booleans as "true" or "false" and numbers as their literal text;
                // a JSON null overwrites the field with null.
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        this.scoreUrlPrefix = Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.scoreUrlPrefix = reader.nextString();
                        break;
                    }
                }
                this.scoreUrlPrefix = null;
                reader.nextNull();
                break;
            case 108:
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        this.errorCode = Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.errorCode = reader.nextString();
                        break;
                    }
                }
                this.errorCode = null;
                reader.nextNull();
                break;
            case 141:
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        this.gameImagePrefix = Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.gameImagePrefix = reader.nextString();
                        break;
                    }
                }
                this.gameImagePrefix = null;
                reader.nextNull();
                break;
            case 186:
                if (reader.peek() != JsonToken.NULL) {
                    try {
                        // A quoted "200" is accepted by nextInt, while "ok" or 2.5 throw
                        // NumberFormatException, rewrapped as JsonSyntaxException.
                        this.status = reader.nextInt();
                        break;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
                // The null is consumed but not stored, so status keeps whatever value it had.
                reader.nextNull();
                break;
            case 267:
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        this.errorDesc = Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.errorDesc = reader.nextString();
                        break;
                    }
                }
                this.errorDesc = null;
                reader.nextNull();
                break;
            case 389:
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        this.profImagePrefix = Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.profImagePrefix = reader.nextString();
                        break;
                    }
                }
                this.profImagePrefix = null;
                reader.nextNull();
                break;
            case 528:
                if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        this.UserGUID = Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        this.UserGUID = reader.nextString();
                        break;
                    }
                }
                this.UserGUID = null;
                reader.nextNull();
                break;
            default:
                // skipValue discards a whole nested object or array as well as a scalar, so an
                // unknown key does not leave the reader mid-value.
                reader.skipValue();
                break;
        }
    }

    /**
     * Expects the reader at an object start and feeds every entry's key to readField, so keys that
     * only a subclass understands are skipped here.
     */
    public void readJson(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            readField(reader, intReader.readInt(reader));
        }
        reader.endObject();
    }

    /**
     * Writes status unconditionally, then the six string fields in a fixed order; the caller must
     * already have called beginObject and must call endObject afterwards.
     */
    protected void writeFields(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        intWriter.writeInt(writer, 626);
        writer.value(Integer.valueOf(this.status));
        if (this != (Object) this.errorDesc) {
            intWriter.writeInt(writer, 71);
            writer.value(this.errorDesc);
        }
        if (this != (Object) this.errorCode) {
            intWriter.writeInt(writer, 503);
            writer.value(this.errorCode);
        }
        if (this != (Object) this.gameImagePrefix) {
            intWriter.writeInt(writer, 190);
            writer.value(this.gameImagePrefix);
        }
        if (this != (Object) this.scoreUrlPrefix) {
            intWriter.writeInt(writer, 640);
            writer.value(this.scoreUrlPrefix);
        }
        if (this != (Object) this.profImagePrefix) {
            intWriter.writeInt(writer, 302);
            writer.value(this.profImagePrefix);
        }
        if (this != (Object) this.UserGUID) {
            intWriter.writeInt(writer, 16);
            writer.value(this.UserGUID);
        }
    }

    /**
     * Produces a complete object for a plain instance; the subclass write methods call writeFields
     * directly rather than this method.
     */
    public void writeJson(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, intWriter);
        writer.endObject();
    }

    public int getStatus() {
        return status;
    }

    public String getGameImagePrefix() {
        return gameImagePrefix;
    }

    public String getScoreUrlPrefix() {
        return scoreUrlPrefix;
    }
}
