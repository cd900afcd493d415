/*
 * Holds one practice tournament entry and converts it to and from JSON by hand. Each property name
 * is handled through a number that the supplied JsonIntWriter or JsonIntReader turns into or out
 * of a name. writeJson emits both long fields every time, and emits each string field even when it
 * is null, which JsonWriter writes as a JSON null. readJson walks the object one name at a time
 * and switches on the number the name reader returns. The write and read sides use different
 * numbers for the same field: pUnlockDuration, for example, goes out as 429 and is matched as 2.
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

public class PracticeTourn
        implements Serializable
    {

        @Expose
        public long pDuration;
        @Expose
        public String pImgUrl;
        @Expose
        public String pUnlockAttempts;
        @Expose
        public long pUnlockDuration;
        @Expose
        public String pWinAmt;

        // Field names are written by index; a field is never this object, so every field is written.
        public final void writeJson(Gson gson, JsonWriter jsonwriter, JsonIntWriter nameWriter)
            throws IOException
        {
            jsonwriter.beginObject();
            nameWriter.writeInt(jsonwriter, 429);
            // The long is boxed so it can go through the Gson adapter that TypeAdapterHelper
            // returns, instead of being written directly with JsonWriter.value.
            TypeAdapterHelper.adapterFor(gson, Long.TYPE, Long.valueOf(pUnlockDuration)).write(jsonwriter, Long.valueOf(pUnlockDuration));
            if((Object) this != pImgUrl)
            {
                nameWriter.writeInt(jsonwriter, 220);
                // A null pImgUrl is emitted as a JSON null rather than being left out.
                jsonwriter.value(pImgUrl);
            }
            if((Object) this != pUnlockAttempts)
            {
                nameWriter.writeInt(jsonwriter, 353);
                jsonwriter.value(pUnlockAttempts);
            }
            nameWriter.writeInt(jsonwriter, 109);
            TypeAdapterHelper.adapterFor(gson, Long.TYPE, Long.valueOf(pDuration)).write(jsonwriter, Long.valueOf(pDuration));
            if((Object) this != pWinAmt)
            {
                nameWriter.writeInt(jsonwriter, 334);
                jsonwriter.value(pWinAmt);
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
                // The loop stops when hasNext is false at the end of the object. Each pass has to
                // consume exactly one name and its value, or endObject below would fail.
                if(!jsonreader.hasNext())
                    break;
                int i = nameReader.readInt(jsonreader);
                boolean flag;
                // The value is peeked before the switch so each case knows whether it is a JSON
                // null without consuming it.
                if(jsonreader.peek() != JsonToken.NULL)
                    flag = true;
                else
                    flag = false;
                switch(i)
                {
                case 2: // '\002'
                    // A JSON null leaves pUnlockDuration at its previous value, which is 0 on a
                    // new object. The null token is still consumed with nextNull so the reader
                    // moves on.
                    if(flag)
                        pUnlockDuration = ((Long)gson.getAdapter(Long.class).read(jsonreader)).longValue();
                    else
                        jsonreader.nextNull();
                    break;

                case 121: // 'y'
                    if(flag)
                    {
                        // A JSON boolean is stored as its text, so true becomes "true". Other
                        // tokens go to nextString, which also accepts numbers and turns 5 into
                        // "5".
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            pImgUrl = jsonreader.nextString();
                        else
                            pImgUrl = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        // Unlike the long fields, a string field is cleared on a JSON null.
                        pImgUrl = null;
                        jsonreader.nextNull();
                    }
                    break;

                case 262:
                    if(flag)
                    {
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            pUnlockAttempts = jsonreader.nextString();
                        else
                            pUnlockAttempts = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        pUnlockAttempts = null;
                        jsonreader.nextNull();
                    }
                    break;

                case 633:
                    // As in case 2, a null leaves pDuration unchanged.
                    if(flag)
                        pDuration = ((Long)gson.getAdapter(Long.class).read(jsonreader)).longValue();
                    else
                        jsonreader.nextNull();
                    break;

                case 462:
                    if(flag)
                    {
                        // pWinAmt is kept as text, so an amount sent as the number 100 is stored
                        // as "100".
                        if(jsonreader.peek() != JsonToken.BOOLEAN)
                            pWinAmt = jsonreader.nextString();
                        else
                            pWinAmt = Boolean.toString(jsonreader.nextBoolean());
                    } else
                    {
                        pWinAmt = null;
                        jsonreader.nextNull();
                    }
                    break;

                default:
                    // A value under an unrecognised number is skipped whole, including any nested
                    // object or array, so extra properties do not break parsing.
                    jsonreader.skipValue();
                    break;
                }
            } while(true);
            jsonreader.endObject();
        }
    }
