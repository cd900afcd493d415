/*
 * Holds one quiz championship entry as a Room entity keyed by mQuizId, and converts it to and from
 * JSON in which every field name is carried as an integer index instead of text. writeJson emits
 * the fields in a fixed order through a JsonIntWriter. Long values go through a Gson adapter
 * chosen by TypeAdapterHelper, while strings, booleans and ints are written directly. readJson
 * walks the object's members and asks the JsonIntReader for each name's index. It then switches on
 * that index to fill the matching field and skips any index it does not recognise. The primitive
 * fields keep their defaults or earlier values whenever the JSON omits them or gives null.
 */
package com.talvaro.data.model.responses;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

@Entity
public class QuizChampList implements Serializable {

    @PrimaryKey(autoGenerate = false)
    @NonNull
    public Long mQuizId;

    public Long mActiveUsers;

    public Long mCatId;

    public String mCatName;

    public Long mEntryFee;

    public Long mLeftTime;
    public Long mLeftTimeStart;

    public String mName;

    public String mPrizeMoney;

    public Long mQuesCount;

    public Long mStartTime;

    public Long mMaxParticipants;

    public Long regCount;

    public Long champState;

   public String catImg;

   /**
    * A primitive, so it starts at 0 and can never be null, unlike the boxed Long fields around it.
    */
   public long apiCallTime;

    public String colorCode;

    public boolean opted;

    /**
     * Starts at -1 and stays -1 unless readJson finds a non-null integer for it; the same holds
     * for isTypeLoadMore below.
     */
    public int itemType=-1;

    public int isTypeLoadMore=-1;
    public boolean isLoadMoreFail=false;

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Returns true only when the user has not opted in and the active count equals the maximum.
     * For example, opted false with active 100 and max 100 gives true, while active 99 gives
     * false. With opted true the result is false whatever the counts are. A null mActiveUsers
     * gives false. A null mMaxParticipants also gives false, because Long.equals(null) is false.
     */
    public boolean isQuizFull() {
        return !opted && mActiveUsers != null && mActiveUsers.equals(mMaxParticipants);
    }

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

    public Long getEntryFee() {
        return mEntryFee;
    }

    public void setEntryFee(Long entryFee) {
        mEntryFee = entryFee;
    }

    public Long getLeftTime() {
        return mLeftTime;
    }

    public void setLeftTime(Long time) {
        this.mLeftTime = time;
    }
    public void setApiCalTime(long time) {
        this.apiCallTime = time;
    }
    /**
     * Boxes the primitive apiCallTime, so the result is never null even when no time was set (it
     * is then 0).
     */
    public Long getApiCalTime() {
        return (apiCallTime);
    }
    public Long getLeftTimeStart() {
        return mLeftTimeStart;
    }

    /**
     * Takes a primitive long, so this setter cannot clear the field to null; only readJson can do
     * that.
     */
    public void setLeftTimeStart(long timeStart) {
        this.mLeftTimeStart = timeStart;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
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

    public Long getMaxParticipants() {
        return mMaxParticipants;
    }

    public void setMaxParticipants(Long maxParticipants) {
        mMaxParticipants = maxParticipants;
    }

    public Long getRegCount() {
        return regCount;
    }

    public void setRegCount(Long regCount) {
        this.regCount = regCount;
    }

    public Long getChampState() {
        return champState;
    }

    public void setChampState(Long champState) {
        this.champState = champState;
    }

    /**
     * Writes this object as JSON; field names are emitted by index through the name writer.
     * Each field is compared against this, which never matches, so every field is written.
     */
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        // The caller must have the writer positioned where a value is allowed, since this opens a
        // new JSON object.
        writer.beginObject();
        if ((Object) this != mQuizId) {
            // Each value is preceded by its integer name index from nameWriter, so every writeInt
            // must stay directly paired with the value written after it.
            nameWriter.writeInt(writer, 670);
            // The current value is passed to adapterFor together with its declared type, and the
            // returned adapter writes it, including when the field is null.
            TypeAdapterHelper.adapterFor(gson, Long.class, mQuizId).write(writer, mQuizId);
        }
        if ((Object) this != mActiveUsers) {
            nameWriter.writeInt(writer, 633);
            TypeAdapterHelper.adapterFor(gson, Long.class, mActiveUsers).write(writer, mActiveUsers);
        }
        if ((Object) this != mCatId) {
            nameWriter.writeInt(writer, 406);
            TypeAdapterHelper.adapterFor(gson, Long.class, mCatId).write(writer, mCatId);
        }
        if ((Object) this != mCatName) {
            nameWriter.writeInt(writer, 256);
            // Strings skip the adapter and go straight to JsonWriter.value, which writes a JSON
            // null for a null string.
            writer.value(mCatName);
        }
        if ((Object) this != mEntryFee) {
            nameWriter.writeInt(writer, 585);
            TypeAdapterHelper.adapterFor(gson, Long.class, mEntryFee).write(writer, mEntryFee);
        }
        if ((Object) this != mLeftTime) {
            nameWriter.writeInt(writer, 658);
            TypeAdapterHelper.adapterFor(gson, Long.class, mLeftTime).write(writer, mLeftTime);
        }
        if ((Object) this != mLeftTimeStart) {
            nameWriter.writeInt(writer, 463);
            TypeAdapterHelper.adapterFor(gson, Long.class, mLeftTimeStart).write(writer, mLeftTimeStart);
        }
        if ((Object) this != mName) {
            nameWriter.writeInt(writer, 593);
            writer.value(mName);
        }
        if ((Object) this != mPrizeMoney) {
            nameWriter.writeInt(writer, 182);
            writer.value(mPrizeMoney);
        }
        if ((Object) this != mQuesCount) {
            nameWriter.writeInt(writer, 298);
            TypeAdapterHelper.adapterFor(gson, Long.class, mQuesCount).write(writer, mQuesCount);
        }
        if ((Object) this != mStartTime) {
            nameWriter.writeInt(writer, 34);
            TypeAdapterHelper.adapterFor(gson, Long.class, mStartTime).write(writer, mStartTime);
        }
        if ((Object) this != mMaxParticipants) {
            nameWriter.writeInt(writer, 241);
            TypeAdapterHelper.adapterFor(gson, Long.class, mMaxParticipants).write(writer, mMaxParticipants);
        }
        if ((Object) this != regCount) {
            nameWriter.writeInt(writer, 284);
            TypeAdapterHelper.adapterFor(gson, Long.class, regCount).write(writer, regCount);
        }
        if ((Object) this != champState) {
            nameWriter.writeInt(writer, 314);
            TypeAdapterHelper.adapterFor(gson, Long.class, champState).write(writer, champState);
        }
        if ((Object) this != catImg) {
            nameWriter.writeInt(writer, 538);
            writer.value(catImg);
        }
        // apiCallTime is written without a guard because a primitive long can never be null.
        nameWriter.writeInt(writer, 215);
        // Boxed into a Long so that the generic adapterFor/write pair can take it, with long.class
        // as the declared type.
        Long apiCallTimeValue = apiCallTime;
        TypeAdapterHelper.adapterFor(gson, long.class, apiCallTimeValue).write(writer, apiCallTimeValue);
        if ((Object) this != colorCode) {
            nameWriter.writeInt(writer, 589);
            writer.value(colorCode);
        }
        // The four primitive fields are always written; the ints are boxed with Integer.valueOf so
        // they go through JsonWriter.value(Number).
        nameWriter.writeInt(writer, 12);
        writer.value(opted);
        nameWriter.writeInt(writer, 506);
        writer.value(Integer.valueOf(itemType));
        nameWriter.writeInt(writer, 336);
        writer.value(Integer.valueOf(isTypeLoadMore));
        nameWriter.writeInt(writer, 376);
        writer.value(isLoadMoreFail);
        writer.endObject();
    }

    /**
     * Reads this object from JSON; each field name is resolved to an index by the name reader.
     */
    public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        // Requires the reader to be at the start of a JSON object; Gson's beginObject throws
        // IllegalStateException on any other token.
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameReader.readInt(reader);
            // peek does not consume the token. Each branch must therefore consume exactly one
            // value, using nextNull for a null, or the next readInt would land on a value instead
            // of a name.
            boolean isPresent = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // For an int field, a number that cannot be read as an int, such as 3.5, makes
                // nextInt throw NumberFormatException, which is rethrown as JsonSyntaxException. A
                // null token is consumed but keeps the current value, which is -1 by default.
                case 34:
                    if (isPresent) {
                        try {
                            itemType = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 95:
                    if (isPresent) {
                        // String fields also accept a boolean token, stored as "true" or "false".
                        // A number token is returned by nextString in its text form, so 42 becomes
                        // "42".
                        catImg = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        catImg = null;
                        reader.nextNull();
                    }
                    break;
                case 110:
                    if (isPresent) {
                        mCatName = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        mCatName = null;
                        reader.nextNull();
                    }
                    break;
                case 137:
                    if (isPresent) {
                        // Long fields are read through Gson's Long adapter, and a JSON null clears
                        // them to null rather than leaving the old value.
                        mEntryFee = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mEntryFee = null;
                        reader.nextNull();
                    }
                    break;
                case 150:
                    if (isPresent) {
                        mActiveUsers = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mActiveUsers = null;
                        reader.nextNull();
                    }
                    break;
                case 164:
                    if (isPresent) {
                        champState = gson.getAdapter(Long.class).read(reader);
                    } else {
                        champState = null;
                        reader.nextNull();
                    }
                    break;
                case 165:
                    if (isPresent) {
                        mMaxParticipants = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mMaxParticipants = null;
                        reader.nextNull();
                    }
                    break;
                case 215:
                    if (isPresent) {
                        colorCode = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        colorCode = null;
                        reader.nextNull();
                    }
                    break;
                case 243:
                    if (isPresent) {
                        mCatId = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mCatId = null;
                        reader.nextNull();
                    }
                    break;
                case 317:
                    if (isPresent) {
                        // The adapter's Boolean is auto-unboxed into the primitive; a null token
                        // is consumed without touching opted.
                        opted = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 337:
                    if (isPresent) {
                        mName = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        mName = null;
                        reader.nextNull();
                    }
                    break;
                case 341:
                    if (isPresent) {
                        mQuizId = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mQuizId = null;
                        reader.nextNull();
                    }
                    break;
                case 349:
                    if (isPresent) {
                        mLeftTime = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mLeftTime = null;
                        reader.nextNull();
                    }
                    break;
                case 428:
                    if (isPresent) {
                        try {
                            isTypeLoadMore = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 458:
                    if (isPresent) {
                        mStartTime = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mStartTime = null;
                        reader.nextNull();
                    }
                    break;
                case 482:
                    if (isPresent) {
                        regCount = gson.getAdapter(Long.class).read(reader);
                    } else {
                        regCount = null;
                        reader.nextNull();
                    }
                    break;
                case 502:
                    if (isPresent) {
                        // Same handling as opted: a non-null value is unboxed and a null keeps the
                        // current flag.
                        isLoadMoreFail = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 507:
                    if (isPresent) {
                        // Read as a Long and unboxed into the primitive; a null token leaves the
                        // previous time in place.
                        apiCallTime = gson.getAdapter(Long.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 517:
                    if (isPresent) {
                        mPrizeMoney = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        mPrizeMoney = null;
                        reader.nextNull();
                    }
                    break;
                case 588:
                    if (isPresent) {
                        mLeftTimeStart = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mLeftTimeStart = null;
                        reader.nextNull();
                    }
                    break;
                case 611:
                    if (isPresent) {
                        mQuesCount = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mQuesCount = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // skipValue discards the whole value for an unknown index, nested objects and
                    // arrays included, so the loop stays on the next name.
                    reader.skipValue();
                    break;
            }
        }
        // Reached once hasNext reports no more members, and consumes the closing brace so the
        // caller's reader continues after this object.
        reader.endObject();
    }
}
