/*
 * Models a practice leaderboard reply: a list of Leader rows plus a picture URL string, converted
 * to and from an int-keyed JSON object. The outer writeFields writes the list through the adapter
 * TypeAdapterHelper picks for LeaderListType, then the URL, then the base fields. readFields reads
 * the list with Gson's adapter for the same type token and hands keys it does not match to
 * readField. Leader has its own writeFields and readFields with the same key scheme but no base
 * class fields, and it skips keys it does not know instead of delegating.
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
import app.core.LeaderListType;
import app.core.TypeAdapterHelper;

public class ScoreRankPracResponse extends BaseResponse {
    /**
     * Starts null, so a reply without the list key leaves leaders null rather than empty, and
     * iterating it needs a null check.
     */
    @Expose
    public List<Leader> leaders = null;

    @Expose
    public String picUrl;


    public final void writeFields(Gson gson, JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
        writer_.beginObject();
        // A field never refers to this object, so every value is written
        if (this != this.leaders) {
            nameWriter.writeInt(writer_, 518);
            TypeAdapterHelper.adapterFor(gson, new LeaderListType(), this.leaders).write(writer_, this.leaders);
        }
        if ((Object) this != this.picUrl) {
            nameWriter.writeInt(writer_, 247);
            writer_.value(this.picUrl);
        }
        // This unqualified call resolves to the two-argument writeFields inherited from
        // BaseResponse, which writes base pairs into the object still open here.
        writeFields(writer_, nameWriter);
        writer_.endObject();
    }

    public final void readFields(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int event = nameReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (event) {
                // Each key is matched by nameReader's int, and these case numbers are independent
                // of the write ints (picUrl goes out as 247 and comes in on 535). picUrl takes a
                // boolean as "true" or "false" and a number as its text.
                case 535: {
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.picUrl = reader.nextString();
                        } else {
                            this.picUrl = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.picUrl = null;
                        reader.nextNull();
                    }
                    break;
                }
                // A new LeaderListType is built for each read and handed to gson.getAdapter. A
                // JSON null becomes a null field rather than an empty list.
                case 359: {
                    if (hasValue) {
                        this.leaders = gson.getAdapter(new LeaderListType()).read(reader);
                    } else {
                        this.leaders = null;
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
     * A non-static inner class, so each Leader instance is tied to an enclosing
     * ScoreRankPracResponse. score and prize are held as text, while rank is a nullable Integer
     * and me is a primitive int.
     */
    public class Leader {

        @Expose
        public String names;
        @Expose
        public String img;
        @Expose
        public String score;
        @Expose
        public String prize;
        @Expose
        public String userId;
        @Expose
        public Integer rank;
        public int me;

        public Leader() {}


        public final void writeFields(Gson gson, JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
            writer_.beginObject();
            // A field never refers to this object, so every value is written
            if ((Object) this != this.names) {
                nameWriter.writeInt(writer_, 580);
                writer_.value(this.names);
            }
            if ((Object) this != this.img) {
                nameWriter.writeInt(writer_, 163);
                writer_.value(this.img);
            }
            if ((Object) this != this.score) {
                nameWriter.writeInt(writer_, 243);
                writer_.value(this.score);
            }
            if ((Object) this != this.prize) {
                nameWriter.writeInt(writer_, 349);
                writer_.value(this.prize);
            }
            if ((Object) this != this.userId) {
                nameWriter.writeInt(writer_, 184);
                writer_.value(this.userId);
            }
            if ((Object) this != this.rank) {
                nameWriter.writeInt(writer_, 207);
                TypeAdapterHelper.adapterFor(gson, Integer.class, this.rank).write(writer_, this.rank);
            }
            // me is a primitive, so it is written every time with no null check, as 0 when never
            // set.
            nameWriter.writeInt(writer_, 9);
            writer_.value(this.me);
            writer_.endObject();
        }

        /**
         * Matches keys like the outer reader, but Leader is not a BaseResponse, so keys outside
         * its cases are skipped rather than passed on. A malformed value for rank or me throws
         * JsonSyntaxException. Every string field turns a boolean into "true" or "false" and reads
         * a number token as its text, so a score of 1200 arrives as "1200".
         */
        public final void readFields(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int event = nameReader.readInt(reader);
                boolean hasValue = reader.peek() != JsonToken.NULL;
                switch (event) {
                    case 192: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.names = reader.nextString();
                            } else {
                                this.names = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.names = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 98: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.img = reader.nextString();
                            } else {
                                this.img = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.img = null;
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
                    case 287: {
                        if (hasValue) {
                            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                                this.prize = reader.nextString();
                            } else {
                                this.prize = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.prize = null;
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
                    case 40: {
                        if (hasValue) {
                            this.rank = gson.getAdapter(Integer.class).read(reader);
                        } else {
                            this.rank = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    case 147: {
                        // This key's value is not used, so it is skipped
                        reader.skipValue();
                        break;
                    }
                    // A JSON null is consumed and leaves me unchanged. A non-integer such as 2.5
                    // or "x" raises NumberFormatException, which is rethrown as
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
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
        }

    }
}
