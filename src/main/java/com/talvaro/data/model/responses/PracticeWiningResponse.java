/*
 * Carries a practice win's reward and reward type as ints and serialises them by hand alongside
 * whatever BaseResponse contributes. writeJson writes both ints every time, then calls writeFields
 * inside the same object. readJson handles its own two numbers and forwards every other number to
 * readField, which has to consume that value so the loop stays in step.
 */
package com.talvaro.data.model.responses;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class PracticeWiningResponse extends BaseResponse {

    @Expose
    public int reward;

    @Expose
    public int rewardType;


    // Field names are written by index, followed by the base response fields.
    public final void writeJson(JsonWriter jsonwriter, JsonIntWriter nameWriter)
            throws IOException
    {
        jsonwriter.beginObject();
        nameWriter.writeInt(jsonwriter, 373);
        jsonwriter.value(Integer.valueOf(reward));
        nameWriter.writeInt(jsonwriter, 96);
        jsonwriter.value(Integer.valueOf(rewardType));
        // This call comes before endObject so the base fields land in this same JSON object.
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
                case 10: // '\n'
                    if(flag)
                    {
                        try
                        {
                            // nextInt throws NumberFormatException for a value that is not a whole
                            // int, such as 2.5 or 3000000000. It is rethrown as Gson's
                            // JsonSyntaxException so it surfaces as a JSON syntax error.
                            rewardType = jsonreader.nextInt();
                        }
                        catch(NumberFormatException numberformatexception)
                        {
                            throw new JsonSyntaxException(numberformatexception);
                        }
                    } else
                    {
                        // A null leaves rewardType as it was, which is 0 on a new object.
                        jsonreader.nextNull();
                    }
                    break;

                case 490:
                    if(flag)
                    {
                        try
                        {
                            // The same int rules apply here: a quoted "40" reads as 40, while 40.5
                            // ends in a JsonSyntaxException.
                            reward = jsonreader.nextInt();
                        }
                        catch(NumberFormatException numberformatexception)
                        {
                            throw new JsonSyntaxException(numberformatexception);
                        }
                    } else
                    {
                        jsonreader.nextNull();
                    }
                    break;

                default:
                    readField(jsonreader, i);
                    break;
            }
        } while(true);
        jsonreader.endObject();
    }
}
