/*
 * Holds one quiz's values (counts, category, fee, prize text, timing and a score threshold) and
 * moves them to and from a compact JSON object. In that object, each value is preceded by an
 * integer id instead of a name. writeFields opens an object and, for each field, has intWriter
 * emit an id before writing the value, either directly with JsonWriter or through a Long adapter
 * obtained from TypeAdapterHelper. readFields walks the object: it has intReader decode each id,
 * peeks once for null, and switches on the id to fill the matching field. Ids it does not know are
 * skipped. The two methods share only the instance's fields, and Serializable lets the same object
 * also travel through Java serialization.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

/**
 * All state is plain mutable fields with no validation; a setter stores exactly what it is given,
 * null included for the boxed types.
 */
public class QuizInfo implements Serializable {

    private Long mActiveUsers;
    private Long mCatId;
    private String mCatName;
    /**
     * Public, like leftTimeStart, mWinMinScoreMsg, winMinScore and regCount: callers read and
     * assign it directly without accessors, and both JSON methods still handle it like the private
     * fields.
     */
    public String catImg;
    /**
     * Primitive, so it starts at 0 and can never be null; readFields leaves it unchanged when the
     * input holds a JSON null, and writeFields always emits it.
     */
    private int mEntryFee;
    public Long leftTimeStart;
    private Long mMaxParticipants;
    private String mName;
    /**
     * Primitive, so it starts as false; a JSON null in the input leaves the current value in place
     * rather than clearing it.
     */
    private boolean mOpted;
    /**
     * Kept as text rather than a number; readFields accepts a JSON number here through nextString,
     * so 500 in the input is stored as "500".
     */
    private String mPrizeMoney;
    private Long mQuesCount;
    private Long mQuizId;
    private Long mStartTime;
    private Long mStatus;
    public String mWinMinScoreMsg;
    public Long winMinScore;
    public Long regCount;
    private Long minUsers;

    public Long getActiveUsers() {
        return mActiveUsers;
    }

    public void setActiveUsers(Long activeUsers) {
        mActiveUsers = activeUsers;
    }

    public Long getCatId() {
        return mCatId;
    }

    public void setCatId(Long catId) {
        mCatId = catId;
    }

    public String getCatName() {
        return mCatName;
    }

    public void setCatName(String catName) {
        mCatName = catName;
    }

    public int getEntryFee() {
        return mEntryFee;
    }

    public void setEntryFee(int entryFee) {
        mEntryFee = entryFee;
    }

    public Long getMaxParticipants() {
        return mMaxParticipants;
    }

    public void setMaxParticipants(Long maxParticipants) {
        mMaxParticipants = maxParticipants;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public boolean getOpted() {
        return mOpted;
    }

    public void setOpted(boolean opted) {
        mOpted = opted;
    }

    public String getPrizeMoney() {
        return mPrizeMoney;
    }

    public void setPrizeMoney(String prizeMoney) {
        mPrizeMoney = prizeMoney;
    }

    public Long getQuesCount() {
        return mQuesCount;
    }

    public void setQuesCount(Long quesCount) {
        mQuesCount = quesCount;
    }

    public Long getQuizId() {
        return mQuizId;
    }

    public void setQuizId(Long quizId) {
        mQuizId = quizId;
    }

    public Long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(Long startTime) {
        mStartTime = startTime;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }


    public Long getMinUsers() {
        return minUsers;
    }

    public void setMinUsers(Long minUsers) {
    }

    /**
     * Writes one JSON object in a fixed order of id/value pairs. This order differs from
     * declaration order (leftTimeStart, minUsers and regCount come before mStatus), which
     * readFields tolerates because it dispatches on ids, not positions. The Gson instance passed
     * in is the one Long adapters are taken from.
     */
    public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws java.io.IOException {
        writer.beginObject();
        // Comparing a field with this never matches, so every field is handed to the writer, null or not.
        final Long mActiveUsers = this.mActiveUsers;
        if (((Object) this != mActiveUsers)) {
            intWriter.writeInt(writer, 633);
            // A Long adapter is fetched for each field separately, with the Gson instance and the
            // value itself passed to TypeAdapterHelper.
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mActiveUsers);
            TypeAdapter.write(writer, mActiveUsers);
        }

        final Long mCatId = this.mCatId;
        if (((Object) this != mCatId)) {
            intWriter.writeInt(writer, 406);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mCatId);
            TypeAdapter.write(writer, mCatId);
        }

        final String mCatName = this.mCatName;
        if (((Object) this != mCatName)) {
            intWriter.writeInt(writer, 256);
            // For a null String, JsonWriter.value falls back to nullValue, so a missing category
            // name still follows its id as a JSON null.
            writer.value(mCatName);
        }

        final String catImg = this.catImg;
        if (((Object) this != catImg)) {
            intWriter.writeInt(writer, 538);
            writer.value(catImg);
        }

        // No null check is needed because mEntryFee is an int; it is boxed so the Number overload
        // of value writes it, e.g. 25 is written as 25.
        intWriter.writeInt(writer, 585);
        writer.value(Integer.valueOf(mEntryFee));

        final Long mMaxParticipants = this.mMaxParticipants;
        if (((Object) this != mMaxParticipants)) {
            intWriter.writeInt(writer, 241);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mMaxParticipants);
            TypeAdapter.write(writer, mMaxParticipants);
        }

        final String mName = this.mName;
        if (((Object) this != mName)) {
            intWriter.writeInt(writer, 593);
            writer.value(mName);
        }

        // mOpted is a primitive boolean, so this pair is always present, as true or false.
        intWriter.writeInt(writer, 12);
        writer.value(mOpted);

        final String mPrizeMoney = this.mPrizeMoney;
        if (((Object) this != mPrizeMoney)) {
            intWriter.writeInt(writer, 182);
            writer.value(mPrizeMoney);
        }

        final Long mQuesCount = this.mQuesCount;
        if (((Object) this != mQuesCount)) {
            intWriter.writeInt(writer, 298);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mQuesCount);
            TypeAdapter.write(writer, mQuesCount);
        }

        final Long mQuizId = this.mQuizId;
        if (((Object) this != mQuizId)) {
            intWriter.writeInt(writer, 670);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mQuizId);
            TypeAdapter.write(writer, mQuizId);
        }

        final Long mStartTime = this.mStartTime;
        if (((Object) this != mStartTime)) {
            intWriter.writeInt(writer, 34);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mStartTime);
            TypeAdapter.write(writer, mStartTime);
        }

        // Written right after mStartTime even though it is declared much earlier; only the id, not
        // the position, tells a reader which field this is.
        final Long leftTimeStart = this.leftTimeStart;
        if (((Object) this != leftTimeStart)) {
            intWriter.writeInt(writer, 463);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, leftTimeStart);
            TypeAdapter.write(writer, leftTimeStart);
        }

        final Long minUsers = this.minUsers;
        if (((Object) this != minUsers)) {
            intWriter.writeInt(writer, 350);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, minUsers);
            TypeAdapter.write(writer, minUsers);
        }

        final Long regCount = this.regCount;
        if (((Object) this != regCount)) {
            intWriter.writeInt(writer, 284);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, regCount);
            TypeAdapter.write(writer, regCount);
        }

        final Long mStatus = this.mStatus;
        if (((Object) this != mStatus)) {
            intWriter.writeInt(writer, 626);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mStatus);
            TypeAdapter.write(writer, mStatus);
        }

        final String mWinMinScoreMsg = this.mWinMinScoreMsg;
        if (((Object) this != mWinMinScoreMsg)) {
            intWriter.writeInt(writer, 305);
            writer.value(mWinMinScoreMsg);
        }


        final Long winMinScore = this.winMinScore;
        if (((Object) this != winMinScore)) {
            intWriter.writeInt(writer, 145);
            TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, winMinScore);
            TypeAdapter.write(writer, winMinScore);
        }

        // Must follow the last pair so every id and value above lands inside this one object.
        writer.endObject();
    }

    /**
     * Reads one object of id/value pairs: decode the id, peek once for null, then switch on the
     * id. Entries may arrive in any order. A repeated id overwrites the earlier value, and a field
     * whose id never appears keeps whatever it held before the call.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int nextPropertyId = intReader.readInt(reader);
            // The peek must come after the id is consumed so it sees the value token. Each branch
            // then either reads the value or consumes the null with nextNull, leaving the reader
            // on the next id.
            boolean isNonNull = (reader.peek() != JsonToken.NULL);
            switch (nextPropertyId) {
                case 150: {
                    if (isNonNull) {
                        // Gson's built-in Long adapter also accepts a numeric string, so "42"
                        // yields 42L, while a value like "abc" ends in JsonSyntaxException.
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.mActiveUsers = adapter.read(reader);
                    } else {
                        this.mActiveUsers = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 243: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.mCatId = adapter.read(reader);
                    } else {
                        this.mCatId = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 110: {
                    if (isNonNull) {
                        // String fields tolerate other scalar tokens: a boolean becomes "true" or
                        // "false", and nextString returns a number's text. An object or array here
                        // makes nextString throw IllegalStateException.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.mCatName = reader.nextString();
                        } else {
                            this.mCatName = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.mCatName = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 95: {
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.catImg = reader.nextString();
                        } else {
                            this.catImg = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.catImg = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 137: {
                    if (isNonNull) {
                        try {
                            // nextInt throws NumberFormatException when the value is not an exact
                            // int, e.g. 2.5 or 3000000000; rethrowing it as JsonSyntaxException
                            // gives callers one Gson parse error type.
                            this.mEntryFee = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A null cannot be stored in an int, so the null token is only consumed
                        // and mEntryFee keeps its current value.
                        reader.nextNull();
                    }
                    break;
                }

                case 165: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.mMaxParticipants = adapter.read(reader);
                    } else {
                        this.mMaxParticipants = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 337: {
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.mName = reader.nextString();
                        } else {
                            this.mName = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.mName = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 317: {
                    if (isNonNull) {
                        // The Boolean adapter's result is unboxed into mOpted, and the isNonNull
                        // guard keeps a JSON null from reaching that unboxing. A string value goes
                        // through Boolean.parseBoolean, so "TRUE" gives true and any other text
                        // gives false.
                        final TypeAdapter<java.lang.Boolean> adapter = gson.getAdapter(Boolean.class);
                        this.mOpted = adapter.read(reader);
                    } else {
                        // Same rule as the fee: null leaves the primitive as it was.
                        reader.nextNull();
                    }
                    break;
                }

                case 517: {
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.mPrizeMoney = reader.nextString();
                        } else {
                            this.mPrizeMoney = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.mPrizeMoney = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 611: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.mQuesCount = adapter.read(reader);
                    } else {
                        this.mQuesCount = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 341: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.mQuizId = adapter.read(reader);
                    } else {
                        this.mQuizId = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 458: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.mStartTime = adapter.read(reader);
                    } else {
                        this.mStartTime = null;
                        reader.nextNull();
                    }
                    break;
                }


                case 588: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.leftTimeStart = adapter.read(reader);
                    } else {
                        this.leftTimeStart = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 167: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.minUsers = adapter.read(reader);
                    } else {
                        this.minUsers = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 482: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.regCount = adapter.read(reader);
                    } else {
                        this.regCount = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 186: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.mStatus = adapter.read(reader);
                    } else {
                        this.mStatus = null;
                        reader.nextNull();
                    }
                    break;
                }  case 427: {
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.mWinMinScoreMsg = reader.nextString();
                        } else {
                            this.mWinMinScoreMsg = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.mWinMinScoreMsg = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 423: {
                    if (isNonNull) {
                        final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                        this.winMinScore = adapter.read(reader);
                    } else {
                        this.winMinScore = null;
                        reader.nextNull();
                    }
                    break;
                }
                // Unknown ids are dropped with skipValue, which consumes the whole value,
                // including nested objects or arrays, so the next readInt starts at an id.
                default: {
                    reader.skipValue();
                    break;
                }

            }
        }
        // Reached only after hasNext reports no more entries, so the closing brace is the next
        // token.
        reader.endObject();
    }
}
