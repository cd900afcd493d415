/*
 * Describes one quiz category, with an id, a name, an image and a colour code, and converts it to
 * and from JSON by hand. The id is a boxed Long: writeJson passes it through a Gson adapter from
 * TypeAdapterHelper, while the three strings go straight to JsonWriter. readJson sets the id to
 * null on a JSON null and clears strings the same way. The class has no base response, so readJson
 * skips any number it does not handle instead of forwarding it.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class QuizCatList implements Serializable {

    public Long mCatId;

    @Expose
    public String catName;

    @Expose
    public String catImage;

    @Expose
    public String colorCode;

    public Long getmCatId() {
        return mCatId;
    }

    public void setmCatId(Long mCatId) {
        this.mCatId = mCatId;
    }
    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatImage() {
        return catImage;
    }

    public void setCatImage(String catImage) {
        this.catImage = catImage;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    // A field is never this object, so every field is written.
    public final void writeJson(Gson gson, JsonWriter jsonwriter, JsonIntWriter nameWriter)
            throws IOException
    {
        jsonwriter.beginObject();
        if((Object) this != mCatId)
        {
            nameWriter.writeInt(jsonwriter, 406);
            // Unlike the strings, the id goes through a Gson adapter, and it may be null here.
            TypeAdapterHelper.adapterFor(gson, Long.class, mCatId).write(jsonwriter, mCatId);
        }
        if((Object) this != catName)
        {
            nameWriter.writeInt(jsonwriter, 256);
            // A null name is emitted as a JSON null rather than being left out.
            jsonwriter.value(catName);
        }
        if((Object) this != catImage)
        {
            nameWriter.writeInt(jsonwriter, 538);
            jsonwriter.value(catImage);
        }
        if((Object) this != colorCode)
        {
            nameWriter.writeInt(jsonwriter, 589);
            jsonwriter.value(colorCode);
        }

        jsonwriter.endObject();
    }

    // Field names are read back as indexes; unknown fields are skipped.
    public final void readJson(Gson gson, JsonReader jsonreader, JsonIntReader nameReader)
            throws IOException
    {
        jsonreader.beginObject();
        do
        {
            if(!jsonreader.hasNext())
                break;
            // The number returned here picks the field below. These read numbers differ from the
            // ones used in writeJson: mCatId is written as 406 and matched as 243.
            int i = nameReader.readInt(jsonreader);
            boolean flag;
            if(jsonreader.peek() != JsonToken.NULL)
                flag = true;
            else
                flag = false;
            switch(i)
            {
                case 243: // '\363'
                    if(flag)
                    {
                        // Gson's Long adapter reads the value. Something that is not a valid long,
                        // such as "abc", fails with a JsonSyntaxException.
                        mCatId = (Long)gson.getAdapter(Long.class).read(jsonreader);
                    } else
                    {
                        mCatId = null;
                        jsonreader.nextNull();
                    }
                    break;

                case 110:
                    if(flag)
                    {
                        // A boolean becomes "true" or "false", and a number such as 7 arrives as
                        // "7" through nextString. An object or an array here makes nextString
                        // throw.
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            catName = jsonreader.nextString();
                        else
                            catName = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        catName = null;
                        jsonreader.nextNull();
                    }
                    break;
                case 95:
                    if(flag)
                    {
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            catImage = jsonreader.nextString();
                        else
                            catImage = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        catImage = null;
                        jsonreader.nextNull();
                    }
                    break;
                case 215:
                    if(flag)
                    {
                        // The colour code is stored exactly as received, with no check on its
                        // format.
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            colorCode = jsonreader.nextString();
                        else
                            colorCode = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        colorCode = null;
                        jsonreader.nextNull();
                    }
                    break;
                default:
                    // Unlike the response classes, this class skips unknown properties outright.
                    jsonreader.skipValue();
                    break;
            }
        } while(true);
        jsonreader.endObject();
    }
}
