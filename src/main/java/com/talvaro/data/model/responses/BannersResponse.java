/*
 * Holds a banner list and an image prefix on top of the shared response fields, and streams them
 * to and from JSON by hand with Gson's JsonWriter and JsonReader instead of reflection. Each
 * property is introduced by an integer handed to JsonIntWriter on output and recovered through
 * JsonIntReader on input. The write methods open one object, emit this class's keys, then call
 * BaseResponse.writeFields so the inherited fields land in the same object before it closes. The
 * read methods loop over every key and pass any key they do not own to BaseResponse.readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.core.BannerListToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class BannersResponse extends BaseResponse {

    @Expose
    public String imgPrefix;
    /**
     * Starts null, and a JSON null under its key resets it to null, so callers cannot assume a
     * list is present.
     */
    @Expose
    public List<Banner> banners = null;


    /**
     * The list goes through an adapter obtained from TypeAdapterHelper with the Gson instance, a
     * BannerListToken and the list itself, so the element layout is whatever that adapter
     * produces.
     */
    public final void writeBannersJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        if (this != this.banners) {
            intWriter.writeInt(writer, 20);
            TypeAdapterHelper.adapterFor(gson, new BannerListToken(), this.banners).write(writer, this.banners);
        }
        if (this != (Object) this.imgPrefix) {
            intWriter.writeInt(writer, 439);
            writer.value(this.imgPrefix);
        }
        // writeFields opens no object of its own, so it must run before endObject; called
        // afterwards, its key/value pairs would have no enclosing object.
        writeFields(writer, intWriter);
        writer.endObject();
    }

    /**
     * Fills this instance in place, so keys absent from the input leave current values untouched.
     * The reader must sit at an object start, since beginObject throws otherwise.
     */
    public final void readBannersJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int typeId = intReader.readInt(reader);
            switch (typeId) {
                case 27:
                    // nextString also returns a number's literal text, and a boolean is stored as
                    // "true" or "false"; any other token, such as an object, makes nextString
                    // throw.
                    if (reader.peek() != JsonToken.NULL) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            this.imgPrefix = Boolean.toString(reader.nextBoolean());
                            break;
                        } else {
                            this.imgPrefix = reader.nextString();
                            break;
                        }
                    }
                    // A JSON null clears any earlier value and must still be consumed with
                    // nextNull, or the loop's next readInt would sit on the null token.
                    this.imgPrefix = null;
                    reader.nextNull();
                    break;
                case 123:
                    if (reader.peek() != JsonToken.NULL) {
                        // Element parsing is left to Gson's adapter for the BannerListToken type;
                        // the raw List cast means element types are not checked at this point.
                        this.banners = (List) gson.getAdapter(new BannerListToken()).read(reader);
                        break;
                    } else {
                        this.banners = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // Passing the already-read key lets the base class match it against its own
                    // cases, and readField skips the value of a key neither level knows.
                    readField(reader, typeId);
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * As a non-static inner class, each Banner instance is tied to an enclosing BannersResponse.
     */
    public class Banner {

        @Expose
        public String contestImagePath;
        @Expose
        public int gameId;
        @Expose
        public int tournamentId;
        @Expose
        public int landingType;
        @Expose
        public String landing;
        @Expose
        public int priority;
        public int drawablePath;

        public Banner() {
        }

        /**
         * All five int fields are written unconditionally, so a zero goes out as 0 rather than
         * being omitted; Integer.valueOf boxes each int for the Number overload of value.
         */
        public final void writeBannerJson(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
            writer.beginObject();
            if (this != (Object) this.contestImagePath) {
                intWriter.writeInt(writer, 125);
                writer.value(this.contestImagePath);
            }
            intWriter.writeInt(writer, 225);
            writer.value(Integer.valueOf(this.gameId));
            intWriter.writeInt(writer, 586);
            writer.value(Integer.valueOf(this.tournamentId));
            intWriter.writeInt(writer, 646);
            writer.value(Integer.valueOf(this.landingType));
            if (this != (Object) this.landing) {
                intWriter.writeInt(writer, 283);
                writer.value(this.landing);
            }
            intWriter.writeInt(writer, 122);
            writer.value(Integer.valueOf(this.priority));
            intWriter.writeInt(writer, 175);
            writer.value(Integer.valueOf(drawablePath));
            writer.endObject();
        }

        /**
         * Int and string keys treat JSON null differently: under a string key the field becomes
         * null, while under an int key nextNull only consumes the token and the field keeps its
         * prior value, 0 for a fresh Banner.
         */
        public final void readBannerJson(JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int typeId = intReader.readInt(reader);
                switch (typeId) {
                    case 1:
                        if (reader.peek() != JsonToken.NULL) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                this.landing = Boolean.toString(reader.nextBoolean());
                                break;
                            } else {
                                this.landing = reader.nextString();
                                break;
                            }
                        }
                        this.landing = null;
                        reader.nextNull();
                        break;
                    case 72:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                // nextInt accepts a quoted number such as "7", but "7.5" or "abc"
                                // raise NumberFormatException, rewrapped as JsonSyntaxException so
                                // callers see one parse exception type.
                                this.priority = reader.nextInt();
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
                    case 465:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                this.drawablePath = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 483:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                this.landingType = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 487:
                        if (reader.peek() != JsonToken.NULL) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                this.contestImagePath = Boolean.toString(reader.nextBoolean());
                                break;
                            } else {
                                this.contestImagePath = reader.nextString();
                                break;
                            }
                        }
                        this.contestImagePath = null;
                        reader.nextNull();
                        break;
                    case 527:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                this.gameId = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 589:
                        if (reader.peek() != JsonToken.NULL) {
                            try {
                                this.tournamentId = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    default:
                        // Banner does not extend BaseResponse, so unknown keys are skipped here
                        // instead of going to readField; skipValue discards nested objects or
                        // arrays whole.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        }
    }
}
