/*
 * Holds a list of quiz categories and an image prefix string, and converts them to and from JSON
 * by hand. writeJson writes the prefix, then the list through the Gson adapter for
 * QuizCatListTypeToken, then the BaseResponse fields. readJson sets each field from its own number
 * and clears either one on a JSON null. Every other number is handed to readField.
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
import app.core.QuizCatListTypeToken;
import app.core.TypeAdapterHelper;

public class QuizCategoryResponse extends BaseResponse implements Serializable {

    public List<QuizCatList> quizCatLists;

    public String mQuizImagePrefix;

    public List<QuizCatList> getQuizCatList() {
        return quizCatLists;
    }

    public void setQuizList(List<QuizCatList> quizCatLists) {
        this.quizCatLists = quizCatLists;
    }

    // A field is never this object, so every field is written.
    public final void writeJson(Gson gson, JsonWriter jsonwriter, JsonIntWriter nameWriter)
            throws IOException
    {
        jsonwriter.beginObject();
        if((Object) this != mQuizImagePrefix) {

            nameWriter.writeInt(jsonwriter, 385);
            jsonwriter.value(mQuizImagePrefix);
        }
        if(this != quizCatLists)
        {
            nameWriter.writeInt(jsonwriter, 89);
            // The layout of the list elements is left to the adapter for QuizCatListTypeToken, and
            // a null list is passed to it as it is.
            TypeAdapterHelper.adapterFor(gson, new QuizCatListTypeToken(), quizCatLists).write(jsonwriter, quizCatLists);
        }
        writeFields(jsonwriter, nameWriter);
        jsonwriter.endObject();
    }

    // Unknown field indexes are handed to the base response.
    public final void readJson(Gson gson, JsonReader jsonreader, JsonIntReader nameReader)
            throws IOException
    {
        jsonreader.beginObject();
        do
        {
            if(!jsonreader.hasNext())
                break;
            int i = nameReader.readInt(jsonreader);
            boolean flag;
            if(jsonreader.peek() != JsonToken.NULL)
                flag = true;
            else
                flag = false;
            switch(i)
            {
                case 390:
                    if(flag)
                        quizCatLists = (List)gson.getAdapter(new QuizCatListTypeToken()).read(jsonreader);
                    else
                    {
                        quizCatLists = null;
                        jsonreader.nextNull();
                    }
                    break;
                case 413:
                    if(flag)
                    {
                        // A boolean prefix becomes "true" or "false", and a number is kept as its
                        // text.
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            mQuizImagePrefix = jsonreader.nextString();
                        else
                            mQuizImagePrefix = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        mQuizImagePrefix = null;
                        jsonreader.nextNull();
                    }
                    break;

                default:
                    // readField must consume the value so the loop keeps reading names.
                    readField(jsonreader, i);
                    break;
            }
        } while(true);
        jsonreader.endObject();
    }
}
