/*
 * Holds a help text and an image string with plain getters and setters, and serialises both by
 * hand ahead of the BaseResponse fields. writeJson writes image and then helpText, each even when
 * it is null. readJson sets them from its two numbers, keeps booleans and numbers as their text,
 * and clears a field on a JSON null. Every other number goes to readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class QpHelpResponse extends BaseResponse {

    @Expose
    public String helpText;

    @Expose
    public String image;


    public void setHelpText(String mText) {
        helpText = mText;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setImage(String imgUrl) {
        image = imgUrl;
    }

    public String getImage() {
        return image;
    }

    // A field is never this object, so every field is written.
    public final void writeJson(JsonWriter jsonwriter, JsonIntWriter nameWriter)
            throws IOException
    {
        jsonwriter.beginObject();
        if((Object) this != image)
        {
            nameWriter.writeInt(jsonwriter, 552);
            jsonwriter.value(image);
        }
        if((Object) this != helpText)
        {
            nameWriter.writeInt(jsonwriter, 235);
            jsonwriter.value(helpText);
        }
        // The base fields go last, but still before endObject, so they sit inside the same object.
        writeFields(jsonwriter, nameWriter);
        jsonwriter.endObject();
    }

    // Unknown field indexes are handed to the base response.
    public final void readJson(JsonReader jsonreader, JsonIntReader nameReader)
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
                case 558:
                    if(flag)
                    {
                        // A boolean image value becomes "true" or "false", and a number comes
                        // through nextString as its text.
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            image = jsonreader.nextString();
                        else
                            image = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        // A JSON null clears image, and nextNull still has to consume the token.
                        image = null;
                        jsonreader.nextNull();
                    }
                    break;

                case 296:
                    if(flag)
                    {
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            helpText = jsonreader.nextString();
                        else
                            helpText = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        // A JSON null clears helpText the same way.
                        helpText = null;
                        jsonreader.nextNull();
                    }
                    break;

                default:
                    // readField receives the number already read and must consume the value, so
                    // that the next readInt sees a name.
                    readField(jsonreader, i);
                    break;
            }
        } while(true);
        jsonreader.endObject();
    }
}
