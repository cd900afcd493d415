/*
 * Carries a page of quiz championship entries together with a cash wallet, a title, an image
 * prefix and a page limit, on top of the fields inherited from BaseResponse. writeJson and
 * readJson exchange it as JSON keyed by integer name indexes. The list goes through a Gson adapter
 * for QuizChampListTypeToken and the wallet through the Wallet adapter. Both methods delegate the
 * inherited fields to writeFields and readField, within the same JSON object.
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
import app.core.QuizChampListTypeToken;
import app.core.TypeAdapterHelper;

public class QuizChampResponse extends BaseResponse {

    @Expose
    public Wallet cashWallet;

    public List<QuizChampList> mQuizList;
    public String mQuizImagePrefix;

    public String quizTitle;

    /**
     * A primitive that defaults to 0 and keeps its value when the JSON gives null or leaves it
     * out.
     */
    public int pageLimit;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getQuizList.
     */
    public void setQuizList( List<QuizChampList> quizList ) {
        mQuizList = quizList;
    }

    public List<QuizChampList> getQuizList() {
        return mQuizList;
    }

    /**
     * Writes this response as JSON, followed by the base response fields.
     * Each field is compared against this, which never matches, so every field is written.
     */
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != mQuizImagePrefix) {
            nameWriter.writeInt(writer, 385);
            writer.value(mQuizImagePrefix);
        }
        if ((Object) this != quizTitle) {
            nameWriter.writeInt(writer, 488);
            writer.value(quizTitle);
        }
        // pageLimit is written unconditionally, boxed so that JsonWriter.value(Number) is used.
        nameWriter.writeInt(writer, 264);
        writer.value(Integer.valueOf(pageLimit));
        if ((Object) this != mQuizList) {
            nameWriter.writeInt(writer, 179);
            // The token carries the list's element type, which a plain List class could not, so
            // the adapter can write each QuizChampList entry.
            QuizChampListTypeToken listType = new QuizChampListTypeToken();
            TypeAdapterHelper.adapterFor(gson, listType, mQuizList).write(writer, mQuizList);
        }
        if ((Object) this != cashWallet) {
            nameWriter.writeInt(writer, 253);
            TypeAdapterHelper.adapterFor(gson, Wallet.class, cashWallet).write(writer, cashWallet);
        }
        // Called before endObject so that the inherited fields land inside this same JSON object
        // rather than after it.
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
            // Checked before the switch without consuming anything, so each branch still has to
            // consume the value itself.
            boolean isPresent = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 413:
                    if (isPresent) {
                        mQuizImagePrefix = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        mQuizImagePrefix = null;
                        reader.nextNull();
                    }
                    break;
                case 440:
                    if (isPresent) {
                        // A fresh token is created per read; the adapter it selects builds the
                        // whole list of QuizChampList entries from the JSON array.
                        mQuizList = gson.getAdapter(new QuizChampListTypeToken()).read(reader);
                    } else {
                        mQuizList = null;
                        reader.nextNull();
                    }
                    break;
                case 595:
                    if (isPresent) {
                        try {
                            // A non-integer value such as 2.5 is turned into JsonSyntaxException;
                            // a null keeps the current pageLimit.
                            pageLimit = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 599:
                    if (isPresent) {
                        quizTitle = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        quizTitle = null;
                        reader.nextNull();
                    }
                    break;
                case 664:
                    if (isPresent) {
                        cashWallet = gson.getAdapter(Wallet.class).read(reader);
                    } else {
                        cashWallet = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // The loop depends on readField consuming the value for this index before the
                    // next name is read.
                    readField(reader, fieldIndex);
                    break;
            }
        }
        reader.endObject();
    }

}
