/*
 * Converts a ranking response, a list of AllRank rows plus a single MyRank object, to and from
 * JSON objects whose keys are integer codes handled by JsonIntWriter and JsonIntReader. The
 * response writes the list and the MyRank object through Gson TypeAdapters and then appends
 * BaseResponse's fields in the same object. Reading switches on each key code and passes codes it
 * doesn't know to BaseResponse.readField. MyRank and AllRank each stream their own string fields,
 * turn JSON booleans into "true" or "false", and skip codes they don't recognise. On read, ranks
 * and AllRank.mobile each accept two different key codes.
 */
package com.talvaro.data.model.responses;

import app.core.AllRankListTypeToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class AllRankResponse extends BaseResponse {

    /**
     * Null until a payload supplies it; a JSON null under either of its read codes sets it back to
     * null.
     */
    @Expose
    public List<AllRank> ranks = null;

    @Expose
    public MyRank myRank = null;


    public final void writeRankResponse(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        if (this != ranks) {
            nameWriter.writeInt(writer, 169);

            // AllRankListTypeToken gives TypeAdapterHelper the full List<AllRank> type, so the
            // elements are written by gson's adapter for AllRank and not by a raw-list adapter.
            TypeToken<List<AllRank>> ranksType = new AllRankListTypeToken();

            TypeAdapter<List<AllRank>> ranksAdapter = TypeAdapterHelper.adapterFor(gson, ranksType, ranks);
            ranksAdapter.write(writer, ranks);
        }
        if ((Object) this != myRank) {
            nameWriter.writeInt(writer, 542);

            // The MyRank object is written by the adapter TypeAdapterHelper picks for MyRank.class
            // and the current value, not by a direct call to writeMyRank.
            TypeAdapter<MyRank> myRankAdapter = TypeAdapterHelper.adapterFor(gson, MyRank.class, myRank);
            myRankAdapter.write(writer, myRank);
        }
        // BaseResponse's fields go after ranks and myRank but before endObject, so all of them sit
        // in one JSON object.
        super.writeFields(writer, nameWriter);
        writer.endObject();
    }


    public final void readRankResponse(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int name = nameReader.readInt(reader);
            // The flag is true for every token except JSON null, and it is taken before the switch
            // so each branch can choose between reading the value and consuming the null.
            boolean isNonNull = reader.peek() == JsonToken.NULL;
            isNonNull = !isNonNull;

            switch (name) {
                // Codes 360 and 534 both fill ranks. If a payload carries both, the list read last
                // replaces the earlier one; for example, 360 with two rows followed by 534 with
                // five rows leaves five.
                case 360: case 534:
                    if (isNonNull) {
                        TypeToken<List<AllRank>> ranksType = new AllRankListTypeToken();
                        TypeAdapter<List<AllRank>> ranksAdapter = gson.getAdapter(ranksType);
                        ranks = ranksAdapter.read(reader);
                    } else {
                        ranks = null;
                        reader.nextNull();
                    }
                    break;
                case 8:
                    if (isNonNull) {
                        TypeAdapter<MyRank> myRankAdapter = gson.getAdapter(MyRank.class);
                        // A non-null value always produces a fresh MyRank from gson's adapter,
                        // replacing any object already held.
                        myRank = myRankAdapter.read(reader);
                    } else {
                        myRank = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Any other code is left to BaseResponse, with the reader positioned at that
                    // key's value.
                    super.readField(reader, name);
            }
        }
        reader.endObject();
    }

   /**
    * A single rank entry whose rank, score and prize are all strings, even when the JSON sends a
    * number or a boolean for them. As a non-static inner class, each instance belongs to an
    * AllRankResponse instance.
    */
   public class MyRank {

        @Expose
        public String rank;
        @Expose
        public String score;
        @Expose
        public String prize;


        public final void writeMyRank(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            // Keys are written in the order rank, score, prize. The reader switches on each key,
            // so it accepts them in any order.
            writer.beginObject();
            if ((Object) this != rank) {
                nameWriter.writeInt(writer, 207);
                writer.value(rank);
            }
            if ((Object) this != score) {
                nameWriter.writeInt(writer, 243);
                writer.value(score);
            }
            if ((Object) this != prize) {
                nameWriter.writeInt(writer, 349);
                writer.value(prize);
            }

            writer.endObject();
        }


        public final void readMyRank(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int name = nameReader.readInt(reader);
                boolean isNonNull = reader.peek() == JsonToken.NULL;
                isNonNull = !isNonNull;

                // The read codes are a separate set from the write codes: rank goes out as 207
                // through nameWriter but is matched here as 40, and score goes out as 243 but is
                // matched as 305.
                switch (name) {
                    case 147:
                        // code 147 carries no field and its value is skipped
                        reader.skipValue();
                        break;
                    case 287:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                prize = Boolean.toString(reader.nextBoolean());
                            } else {
                                // nextString also returns a JSON number as its text, so a prize of
                                // 500 is stored as "500".
                                prize = reader.nextString();
                            }
                        } else {
                            prize = null;
                            reader.nextNull();
                        }
                        break;
                    case 305:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                score = Boolean.toString(reader.nextBoolean());
                            } else {
                                score = reader.nextString();
                            }
                        } else {
                            score = null;
                            reader.nextNull();
                        }
                        break;
                    case 40:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                rank = Boolean.toString(reader.nextBoolean());
                            } else {
                                rank = reader.nextString();
                            }
                        } else {
                            rank = null;
                            reader.nextNull();
                        }
                        break;

                    default:
                        // Codes that MyRank doesn't know are skipped, so extra keys in a payload
                        // don't stop the rest of the object from being read.
                        reader.skipValue();
                }
            }
            reader.endObject();
        }


    }


    /**
     * One row of the full ranking, made of seven string fields. Each is written under its own code
     * in writeAllRank and read back from a different code in readAllRank.
     */
    public class AllRank {


        @com.google.gson.annotations.Expose
        public String mobile;
        @com.google.gson.annotations.Expose
        public String rank;
        @com.google.gson.annotations.Expose
        public String score;
        @com.google.gson.annotations.Expose
        public String userId;
        @com.google.gson.annotations.Expose
        public String prize;
        @com.google.gson.annotations.Expose
        public String imgProfile;
        @com.google.gson.annotations.Expose
        public String scoreString;


        public final void writeAllRank(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            // Keys go out in declaration order, from mobile first to scoreString last.
            if ((Object) this != mobile) {
                nameWriter.writeInt(writer, 1);
                writer.value(mobile);
            }
            if ((Object) this != rank) {
                nameWriter.writeInt(writer, 207);
                writer.value(rank);
            }
            if ((Object) this != score) {
                nameWriter.writeInt(writer, 243);
                writer.value(score);
            }
            if ((Object) this != userId) {
                nameWriter.writeInt(writer, 184);
                writer.value(userId);
            }
            if ((Object) this != prize) {
                nameWriter.writeInt(writer, 349);
                writer.value(prize);
            }
            if ((Object) this != imgProfile) {
                nameWriter.writeInt(writer, 163);
                writer.value(imgProfile);
            }
            if ((Object) this != scoreString) {
                nameWriter.writeInt(writer, 313);
                writer.value(scoreString);
            }
            writer.endObject();
        }


        public final void readAllRank(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int name = nameReader.readInt(reader);
                // True for any token except JSON null; it decides for every case below whether to
                // read a value or to consume the null with nextNull.
                boolean isNonNull = reader.peek() == JsonToken.NULL;
                isNonNull = !isNonNull;

                switch (name) {
                    // Both 128 and 171 set mobile. When both appear, the value read last wins, so
                    // 128 with "a" followed by 171 with "b" leaves "b".
                    case 128: case 171:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                mobile = Boolean.toString(reader.nextBoolean());
                            } else {
                                mobile = reader.nextString();
                            }
                        } else {
                            mobile = null;
                            reader.nextNull();
                        }
                        break;
                    case 147:
                        // code 147 carries no field and its value is skipped
                        reader.skipValue();
                        break;
                    // scoreString is stored apart from score: it is matched by 569, while score is
                    // matched by 305, and neither value changes the other.
                    case 569:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                scoreString = Boolean.toString(reader.nextBoolean());
                            } else {
                                scoreString = reader.nextString();
                            }
                        } else {
                            scoreString = null;
                            reader.nextNull();
                        }
                        break;
                    case 98:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                // A boolean here becomes the text "true" or "false", the same as
                                // for every other string field in this class.
                                imgProfile = Boolean.toString(reader.nextBoolean());
                            } else {
                                imgProfile = reader.nextString();
                            }
                        } else {
                            imgProfile = null;
                            reader.nextNull();
                        }
                        break;
                    case 287:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                prize = Boolean.toString(reader.nextBoolean());
                            } else {
                                prize = reader.nextString();
                            }
                        } else {
                            prize = null;
                            reader.nextNull();
                        }
                        break;
                    case 550:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                userId = Boolean.toString(reader.nextBoolean());
                            } else {
                                userId = reader.nextString();
                            }
                        } else {
                            userId = null;
                            reader.nextNull();
                        }
                        break;
                    case 305:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                score = Boolean.toString(reader.nextBoolean());
                            } else {
                                score = reader.nextString();
                            }
                        } else {
                            score = null;
                            reader.nextNull();
                        }
                        break;
                    case 40:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                rank = Boolean.toString(reader.nextBoolean());
                            } else {
                                rank = reader.nextString();
                            }
                        } else {
                            rank = null;
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Unmatched codes are skipped rather than passed upward, because AllRank
                        // has no base class reader.
                        reader.skipValue();
                }
            }
            reader.endObject();
        }


    }
}
