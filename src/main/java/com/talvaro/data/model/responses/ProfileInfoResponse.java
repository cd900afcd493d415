/*
 * Wraps a user profile in a response and serialises it by hand. writeJson writes the profile
 * through a Gson adapter and then the BaseResponse fields. readJson reads the profile back under
 * its own number and passes every other number to readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class ProfileInfoResponse extends BaseResponse {

    @Expose
    public UserProfile profile;

    // A field is never this object, so the profile is always written.
    public final void writeJson(Gson gson, JsonWriter jsonwriter, JsonIntWriter nameWriter)
            throws IOException
    {
        jsonwriter.beginObject();
        if((Object) this != profile)
        {
            nameWriter.writeInt(jsonwriter, 326);
            // The nested profile's layout is left to the adapter that TypeAdapterHelper returns
            // for UserProfile.
            TypeAdapterHelper.adapterFor(gson, UserProfile.class, profile).write(jsonwriter, profile);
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
                case 80: // 'P'
                    if(flag)
                        profile = (UserProfile)gson.getAdapter(UserProfile.class).read(jsonreader);
                    else
                    {
                        // A JSON null clears any profile read earlier.
                        profile = null;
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
