/*
 * Holds a quiz's details: a category image prefix, a QuizInfo and a list of RanksDetail, on top of
 * the fields inherited from BaseResponse. writeJson and readJson exchange these as JSON keyed by
 * integer name indexes. Nested values go through Gson adapters, with RanksDetailListToken carrying
 * the list's element type. Inherited fields are written by writeFields and read by readField
 * inside the same object.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.RanksDetailListToken;
import app.core.TypeAdapterHelper;

public class QuizDetailResponse extends BaseResponse implements Serializable {

    private String mQuizCatImagePrefix;

    private QuizInfo mQuizInfo;

    private List<RanksDetail> mRanksDetails;

    public String getQuizCatImagePrefix() {
        return mQuizCatImagePrefix;
    }

    public void setQuizCatImagePrefix(String quizCatImagePrefix) {
        mQuizCatImagePrefix = quizCatImagePrefix;
    }

    public QuizInfo getQuizInfo() {
        return mQuizInfo;
    }

    public void setQuizInfo(QuizInfo quizInfo) {
        mQuizInfo = quizInfo;
    }

    public List<RanksDetail> getRanksDetails() {
        return mRanksDetails;
    }

    /**
     * Keeps the given list reference rather than a copy, so the caller and this response share it.
     */
    public void setRanksDetails(List<RanksDetail> ranksDetails) {
        mRanksDetails = ranksDetails;
    }

    /**
     * Writes this response as JSON, followed by the base response fields.
     * Each field is compared against this, which never matches, so every field is written.
     */
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        // Opens a new object, so the writer must be at a position where a value is allowed.
        writer.beginObject();
        if ((Object) this != mQuizCatImagePrefix) {
            nameWriter.writeInt(writer, 385);
            writer.value(mQuizCatImagePrefix);
        }
        if ((Object) this != mQuizInfo) {
            nameWriter.writeInt(writer, 346);
            // The QuizInfo adapter is chosen with the current value passed to adapterFor, and it
            // writes that value even when it is null.
            TypeAdapterHelper.adapterFor(gson, QuizInfo.class, mQuizInfo).write(writer, mQuizInfo);
        }
        if ((Object) this != mRanksDetails) {
            nameWriter.writeInt(writer, 11);
            // A new token per call supplies the RanksDetail element type to the list adapter.
            RanksDetailListToken listType = new RanksDetailListToken();
            TypeAdapterHelper.adapterFor(gson, listType, mRanksDetails).write(writer, mRanksDetails);
        }
        // Must come before endObject so the inherited fields stay inside this object.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Reads this response from JSON; unknown field indexes are passed to the base response.
     */
    public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = nameReader.readInt(reader);
            // peek does not consume the token, so each branch below must consume one value,
            // calling nextNull for a null.
            boolean isPresent = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 261:
                    if (isPresent) {
                        // A JSON null clears mQuizInfo to null rather than keeping an earlier
                        // value.
                        mQuizInfo = gson.getAdapter(QuizInfo.class).read(reader);
                    } else {
                        mQuizInfo = null;
                        reader.nextNull();
                    }
                    break;
                case 413:
                    if (isPresent) {
                        // A boolean token is stored as "true" or "false", and a number token
                        // arrives as its text form through nextString.
                        mQuizCatImagePrefix = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        mQuizCatImagePrefix = null;
                        reader.nextNull();
                    }
                    break;
                case 532:
                    if (isPresent) {
                        // The adapter for the token reads the whole JSON array into a list of
                        // RanksDetail.
                        mRanksDetails = gson.getAdapter(new RanksDetailListToken()).read(reader);
                    } else {
                        mRanksDetails = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // The loop relies on readField consuming this index's value before the next
                    // name is read.
                    readField(reader, fieldIndex);
                    break;
            }
        }
        reader.endObject();
    }

}
