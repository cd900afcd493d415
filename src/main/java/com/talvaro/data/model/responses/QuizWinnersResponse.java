/*
 * Models a quiz-winners reply and streams it to and from JSON by hand. It holds the caller's own
 * entry, a list of winners, an image path and two integer gift counts, plus the fields
 * BaseResponse carries. Each writeJson and readJson names fields by integer indices that
 * JsonIntWriter and JsonIntReader convert to and from JSON names, and writing and reading use
 * separate index sets. The outer pair hands the nested UserData and the winners list to adapters
 * taken from gson, and passes leftover names to BaseResponse through writeFields and readField.
 * UserData and Winner hold the same seven string fields and use the same indices in both
 * directions.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import app.core.WinnersListType;

public class QuizWinnersResponse extends BaseResponse  {

    /**
     * Written only when non-null. readJson sets it to null on an explicit JSON null and leaves it
     * untouched when its name is absent.
     */
    public UserData mUserData;
    /**
     * Read and written as a whole through the WinnersListType adapter, never item by item here.
     */
    private List<Winner> mWinners;
    public String userImgPath;
    /**
     * Primitive, so it is always written, as 0 if never set. A JSON null on read leaves the
     * current value in place.
     */
    public int giftBox;
    /**
     * Follows the same rules as giftBox: always written, and unchanged by a JSON null.
     */
    public int giftAmount;

    /**
     * A non-static inner class, so an instance belongs to an enclosing QuizWinnersResponse. Every
     * field is a String, so rank and score are kept as text and never parsed as numbers here.
     */
    public class UserData {


        private String mImg;

        private String mMobName;

        private String mPrize;

        private String mRank;

        private String mScore;

        private String userId;

        public String mScoreStr;

        public String getmScoreStr() {
            return mScoreStr;
        }

        public void setmScoreStr(String mScoreStr) {
            this.mScoreStr = mScoreStr;
        }

        /**
         * 
         * @return
         *     The Img
         */
        public String getImg() {
            return mImg;
        }

        /**
         * 
         * @param Img
         *     The Img
         */
        public void setImg(String Img) {
            this.mImg = Img;
        }

        /**
         * 
         * @return
         *     The MobName
         */
        public String getMobName() {
            return mMobName;
        }

        /**
         * 
         * @param MobName
         *     The MobName
         */
        public void setMobName(String MobName) {
            this.mMobName = MobName;
        }

        /**
         * 
         * @return
         *     The Prize
         */
        public String getPrize() {
            return mPrize;
        }

        /**
         * 
         * @param Prize
         *     The Prize
         */
        public void setPrize(String Prize) {
            this.mPrize = Prize;
        }

        /**
         * 
         * @return
         *     The Rank
         */
        public String getRank() {
            return mRank;
        }

        /**
         * 
         * @param Rank
         *     The Rank
         */
        public void setRank(String Rank) {
            this.mRank = Rank;
        }

        /**
         * 
         * @return
         *     The Score
         */
        public String getScore() {
            return mScore;
        }

        /**
         * 
         * @param Score
         *     The Score
         */
        public void setScore(String Score) {
            this.mScore = Score;
        }

        /**
         * 
         * @return
         *     The userId
         */
        public String getUserId() {
            return userId;
        }

        /**
         * 
         * @param userId
         *     The UserId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        // Field names are written as indices resolved by the name writer.
        public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            // Each field is emitted only when non-null, so an unset field is left out instead of
            // being written as JSON null. The write indices are not the read indices: mImg goes
            // out as 163 but is matched as 98 in readJson. Renumbering one side does not change
            // the other.
            writer.beginObject();
            if (mImg != null) {
                nameWriter.writeInt(writer, 163);
                writer.value(mImg);
            }
            if (mMobName != null) {
                nameWriter.writeInt(writer, 1);
                writer.value(mMobName);
            }
            if (mPrize != null) {
                nameWriter.writeInt(writer, 349);
                writer.value(mPrize);
            }
            if (mRank != null) {
                nameWriter.writeInt(writer, 207);
                writer.value(mRank);
            }
            if (mScore != null) {
                nameWriter.writeInt(writer, 243);
                writer.value(mScore);
            }
            if (userId != null) {
                nameWriter.writeInt(writer, 184);
                writer.value(userId);
            }
            if (mScoreStr != null) {
                nameWriter.writeInt(writer, 313);
                writer.value(mScoreStr);
            }
            writer.endObject();
        }

        // Field names are read as indices resolved by the name reader.
        public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            fields:
            while (reader.hasNext()) {
                // readInt consumes the member name and returns its index. After this call the
                // reader is positioned at the value.
                int index = nameReader.readInt(reader);
                // Every case leaves this loop through "continue fields", so the switch runs once
                // per name.
                while (true) {
                    // Taken once, before the switch. Each branch must still consume exactly one
                    // value token, either by reading it or through nextNull or skipValue, or the
                    // next readInt would land on a value instead of a name.
                    boolean present = reader.peek() != JsonToken.NULL;
                    switch (index) {
                        case 40:
                            if (present) {
                                // A JSON boolean is stored as "true" or "false". A number comes
                                // back from nextString as its text, so 3 under the index mapped to
                                // mRank yields "3". An object or array here makes nextString throw
                                // IllegalStateException.
                                mRank = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                // An explicit null overwrites any earlier value, unlike an absent
                                // name, which keeps it.
                                mRank = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 98:
                            if (present) {
                                mImg = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mImg = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 128:
                            if (present) {
                                mMobName = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mMobName = null;
                                reader.nextNull();
                            }
                            continue fields;
                        // Index 147 takes the same path as default. A nested object or array under
                        // it is skipped whole.
                        case 147:
                            // Not mapped to a field; its value is skipped.
                            reader.skipValue();
                            continue fields;
                        case 287:
                            if (present) {
                                mPrize = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mPrize = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 305:
                            if (present) {
                                mScore = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mScore = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 550:
                            if (present) {
                                userId = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                userId = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 569:
                            if (present) {
                                mScoreStr = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mScoreStr = null;
                                reader.nextNull();
                            }
                            continue fields;
                        default:
                            // Unknown indices skip their whole value, nested content included, so
                            // extra names in the reply do not break parsing.
                            reader.skipValue();
                            continue fields;
                    }
                }
            }
            // endObject only succeeds once every member has been consumed, which the loop
            // guarantees by handling each name.
            reader.endObject();
        }

    }

    /**
     * 
     * @return
     *     The UserData
     */
    public UserData getUserData() {
        return mUserData;
    }

    /**
     * 
     * @param UserData
     *     The UserData
     */
    public void setUserData(UserData UserData) {
        this.mUserData = UserData;
    }


    /**
     * Mirrors UserData field for field, but with public fields. Its read and write indices match
     * UserData's, so the two classes serialize identically.
     */
    public class Winner {
        public String mImg;
        public String mMobName;
        public String mPrize;
        public String mRank;
        public String mScore;
        public String mScoreStr;
        public String userId;

        public String getmScoreStr() {
            return mScoreStr;
        }

        public void setmScoreStr(String mScoreStr) {
            this.mScoreStr = mScoreStr;
        }

        /**
         * 
         * @return
         *     The Img
         */
        public String getImg() {
            return mImg;
        }

        /**
         * 
         * @param Img
         *     The Img
         */
        public void setImg(String Img) {
            this.mImg = Img;
        }

        /**
         * 
         * @return
         *     The MobName
         */
        public String getMobName() {
            return mMobName;
        }

        /**
         * 
         * @param MobName
         *     The MobName
         */
        public void setMobName(String MobName) {
            this.mMobName = MobName;
        }

        /**
         * 
         * @return
         *     The Prize
         */
        public String getPrize() {
            return mPrize;
        }

        /**
         * 
         * @param Prize
         *     The Prize
         */
        public void setPrize(String Prize) {
            this.mPrize = Prize;
        }

        /**
         * 
         * @return
         *     The Rank
         */
        public String getRank() {
            return mRank;
        }

        /**
         * 
         * @param Rank
         *     The Rank
         */
        public void setRank(String Rank) {
            this.mRank = Rank;
        }

        /**
         * 
         * @return
         *     The Score
         */
        public String getScore() {
            return mScore;
        }

        /**
         * 
         * @param Score
         *     The Score
         */
        public void setScore(String Score) {
            this.mScore = Score;
        }

        /**
         *
         * @return
         *     The userId
         */
        public String getUserId() {
            return userId;
        }

        /**
         *
         * @param userId
         *     The UserId
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        // Field names are written as indices resolved by the name writer.
        public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            // Same layout as UserData.writeJson: null fields are omitted, and the order is image,
            // name, prize, rank, score, user id, then score text.
            writer.beginObject();
            if (mImg != null) {
                nameWriter.writeInt(writer, 163);
                writer.value(mImg);
            }
            if (mMobName != null) {
                nameWriter.writeInt(writer, 1);
                writer.value(mMobName);
            }
            if (mPrize != null) {
                nameWriter.writeInt(writer, 349);
                writer.value(mPrize);
            }
            if (mRank != null) {
                nameWriter.writeInt(writer, 207);
                writer.value(mRank);
            }
            if (mScore != null) {
                nameWriter.writeInt(writer, 243);
                writer.value(mScore);
            }
            if (userId != null) {
                nameWriter.writeInt(writer, 184);
                writer.value(userId);
            }
            if (mScoreStr != null) {
                nameWriter.writeInt(writer, 313);
                writer.value(mScoreStr);
            }
            writer.endObject();
        }

        // Field names are read as indices resolved by the name reader.
        public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            fields:
            while (reader.hasNext()) {
                int index = nameReader.readInt(reader);
                // The loop body runs once per name, because every case exits through continue
                // fields.
                while (true) {
                    boolean present = reader.peek() != JsonToken.NULL;
                    switch (index) {
                        case 40:
                            if (present) {
                                // Booleans become "true" or "false" and numbers keep their textual
                                // form, as in UserData.
                                mRank = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mRank = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 98:
                            if (present) {
                                mImg = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mImg = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 128:
                            if (present) {
                                mMobName = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mMobName = null;
                                reader.nextNull();
                            }
                            continue fields;
                        // Explicitly listed but treated like an unknown name.
                        case 147:
                            // Not mapped to a field; its value is skipped.
                            reader.skipValue();
                            continue fields;
                        case 287:
                            if (present) {
                                mPrize = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mPrize = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 305:
                            if (present) {
                                mScore = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mScore = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 550:
                            if (present) {
                                userId = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                userId = null;
                                reader.nextNull();
                            }
                            continue fields;
                        case 569:
                            if (present) {
                                mScoreStr = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                mScoreStr = null;
                                reader.nextNull();
                            }
                            continue fields;
                        default:
                            // Skips the full value of any unmapped index.
                            reader.skipValue();
                            continue fields;
                    }
                }
            }
            reader.endObject();
        }

    }


    /**
     * 
     * @return
     *     The Winners
     */
    public List<Winner> getWinners() {
        return mWinners;
    }

    /**
     * 
     * @param Winners
     *     The Winners
     */
    public void setWinners(List<Winner> Winners) {
        this.mWinners = Winners;
    }

    // Field names are written as indices resolved by the name writer.
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        // The write order is image path, user data, both gift counts, winners, then the inherited
        // fields. Only the two ints are written unconditionally.
        writer.beginObject();
        if (userImgPath != null) {
            nameWriter.writeInt(writer, 199);
            writer.value(userImgPath);
        }
        if (mUserData != null) {
            nameWriter.writeInt(writer, 367);
            // TypeAdapterHelper picks an adapter for UserData given gson and the instance, and
            // writes the nested object at the current position.
            TypeAdapterHelper.adapterFor(gson, UserData.class, mUserData).write(writer, mUserData);
        }
        nameWriter.writeInt(writer, 126);
        // Boxed so the value is written as a JSON number, for example 0 for a new object.
        writer.value(Integer.valueOf(giftBox));
        nameWriter.writeInt(writer, 372);
        writer.value(Integer.valueOf(giftAmount));
        if (mWinners != null) {
            nameWriter.writeInt(writer, 668);
            // WinnersListType supplies the List<Winner> type so gson can build a list adapter.
            TypeAdapterHelper.adapterFor(gson, new WinnersListType(), mWinners).write(writer, mWinners);
        }
        // Must come before endObject so the BaseResponse fields land inside this same object.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Field names are read as indices resolved by the name reader.
    public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int index = nameReader.readInt(reader);
            // Computed before the switch so each case can choose between reading a value and
            // consuming a null.
            boolean present = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 183:
                    if (present) {
                        try {
                            // nextInt accepts an integral number or a numeric string such as "5".
                            // A value like 2.5, "abc" or 3000000000 throws NumberFormatException,
                            // which is rethrown as JsonSyntaxException so bad data surfaces as a
                            // Gson parse error.
                            giftAmount = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // nextNull only consumes the null. giftAmount keeps its previous value,
                        // which is 0 on a fresh object.
                        reader.nextNull();
                    }
                    break;
                case 294:
                    if (present) {
                        userImgPath = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        userImgPath = null;
                        reader.nextNull();
                    }
                    break;
                case 416:
                    if (present) {
                        // Delegates to gson's adapter for the winners list type. An empty JSON
                        // array gives an empty list, not null.
                        mWinners = (List<Winner>) gson.getAdapter(new WinnersListType()).read(reader);
                    } else {
                        mWinners = null;
                        reader.nextNull();
                    }
                    break;
                case 421:
                    if (present) {
                        // Reading goes through gson.getAdapter directly, while writing goes
                        // through TypeAdapterHelper.
                        mUserData = gson.getAdapter(UserData.class).read(reader);
                    } else {
                        mUserData = null;
                        reader.nextNull();
                    }
                    break;
                case 426:
                    if (present) {
                        try {
                            // Same int rules as giftAmount: malformed or out-of-range values
                            // become JsonSyntaxException.
                            giftBox = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                default:
                    // Any index not matched above goes to BaseResponse.readField, which has to
                    // consume the value so the loop stays aligned on names.
                    readField(reader, index);
                    break;
            }
        }
        reader.endObject();
    }

}
