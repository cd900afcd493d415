/*
 * Models a leaderboard reply: a nullable list of Rank rows, converted to and from an int-keyed
 * JSON object. On write, base fields are delegated to BaseResponse; on read, unmatched keys go to
 * readField. Rank carries per-row strings, a nullable Integer rank and two primitives, me and
 * showStar. Its own writeFields and readFields follow the same pattern, but because Rank is not a
 * BaseResponse it skips unknown keys.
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

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.ScoreRankListType;
import app.core.TypeAdapterHelper;

public class ScoreRankResponse extends BaseResponse {

    /**
     * Stays null until a reply supplies the list, and an explicit JSON null also resets it to
     * null, so an absent list and an empty one are different states.
     */
    @Expose
    public List<Rank> ranks = null;

    public final void writeFields(Gson gson, JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
        writer_.beginObject();
        // A field never refers to this object, so the value is always written
        if (this != this.ranks) {
            nameWriter.writeInt(writer_, 162);
            TypeAdapterHelper.adapterFor(gson, new ScoreRankListType(), this.ranks).write(writer_, this.ranks);
        }
        // The inherited two-argument writer adds BaseResponse's pairs to the object opened above,
        // so it must stay before endObject.
        writeFields(writer_, nameWriter);
        writer_.endObject();
    }

    /**
     * ranks is matched on 534 although it is written with 162; the read and write numbers are
     * separate tables, so a new field needs both. A fresh ScoreRankListType is passed to
     * gson.getAdapter on each read.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int event = nameReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (event) {
                case 534: {
                    if (hasValue) {
                        this.ranks = gson.getAdapter(new ScoreRankListType()).read(reader);
                    } else {
                        this.ranks = null;
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    this.readField(reader, event);
                }
            }
        }
        reader.endObject();
    }

    /**
     * A non-static inner class, so a Rank instance exists only alongside an enclosing
     * ScoreRankResponse. Numeric-looking values such as score, won and scoreString are held as
     * strings.
     */
    public class Rank {

        @Expose
        public String userId;
        @Expose
        public Integer rank;
        @Expose
        public String score;
        @Expose
        public String won;
        @Expose
        public String imgProfile;
        @Expose
        public String mobile;
        @Expose
        public String scoreString;

        public int me;
        public boolean showStar;

        public Rank() {}


        public final void writeFields(Gson gson, JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
            writer_.beginObject();
            // A field never refers to this object, so every value is written
            if ((Object) this != this.mobile) {
                nameWriter.writeInt(writer_, 274);
                writer_.value(this.mobile);
            }
            if ((Object) this != this.rank) {
                nameWriter.writeInt(writer_, 207);
                TypeAdapterHelper.adapterFor(gson, Integer.class, this.rank).write(writer_, this.rank);
            }
            if ((Object) this != this.score) {
                nameWriter.writeInt(writer_, 243);
                writer_.value(this.score);
            }
            if ((Object) this != this.userId) {
                nameWriter.writeInt(writer_, 184);
                writer_.value(this.userId);
            }
            if ((Object) this != this.won) {
                nameWriter.writeInt(writer_, 200);
                writer_.value(this.won);
            }
            if ((Object) this != this.imgProfile) {
                nameWriter.writeInt(writer_, 163);
                writer_.value(this.imgProfile);
            }
            if ((Object) this != this.scoreString) {
                nameWriter.writeInt(writer_, 313);
                writer_.value(this.scoreString);
            }
            // Primitives have no null, so me and showStar are written unconditionally, as 0 and
            // false on a fresh Rank.
            nameWriter.writeInt(writer_, 9);
            writer_.value(this.me);
            nameWriter.writeInt(writer_, 301);
            writer_.value(this.showStar);
            writer_.endObject();
        }

        /**
         * A string field keeps a boolean token as "true" or "false" and takes a number token as
         * its text, so a score of 980 arrives as "980". An object or array under a string key
         * makes nextString throw IllegalStateException. Keys outside these cases are skipped.
         */
        public final void readFields(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int event = nameReader.readInt(reader);
                boolean hasValue = reader.peek() != JsonToken.NULL;
                switch (event) {
                    case 171: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.mobile = reader.nextString();
                            } else {
                                this.mobile = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mobile = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 40: {
                        if (hasValue) {
                            this.rank = gson.getAdapter(Integer.class).read(reader);
                        } else {
                            this.rank = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 305: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.score = reader.nextString();
                            } else {
                                this.score = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.score = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 550: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.userId = reader.nextString();
                            } else {
                                this.userId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.userId = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 295: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.won = reader.nextString();
                            } else {
                                this.won = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.won = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 98: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.imgProfile = reader.nextString();
                            } else {
                                this.imgProfile = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.imgProfile = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 569: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.scoreString = reader.nextString();
                            } else {
                                this.scoreString = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.scoreString = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 147: {
                        // This key's value is not used, so it is skipped
                        reader.skipValue();
                        break;
                    }
                    // A JSON null is consumed and leaves me unchanged. A value like "3" parses to
                    // 3, while 3.5 or "x" gives NumberFormatException, which is rethrown as
                    // JsonSyntaxException.
                    case 381: {
                        if (hasValue) {
                            try {
                                this.me = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            reader.nextNull();
                        }
                        break;
                    }
                    // The Boolean adapter's result is unboxed into the primitive showStar, and the
                    // hasValue check keeps a JSON null away from that unboxing, which would throw
                    // NullPointerException. Gson's Boolean adapter also accepts a string such as
                    // "true". A null token leaves showStar unchanged.
                    case 124: {
                        if (hasValue) {
                            this.showStar = gson.getAdapter(Boolean.class).read(reader);
                        } else {
                            reader.nextNull();
                        }
                        break;
                    }
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
        }

    }
}
