/*
 * Holds a screen's nullable Integer id and its text, writing and reading them as an int-keyed JSON
 * object. Both fields are optional. The base fields are written by the inherited two-argument
 * writeFields inside the same object, and keys this class does not match go to readField.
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

public class ScreenContentResponse extends BaseResponse {

    @Expose
    public Integer id;
    @Expose
    public String screenText;


    public final void writeFields(Gson gson, JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
        writer_.beginObject();
        // A field never refers to this object, so every value is written
        if ((Object) this != this.id) {
            nameWriter.writeInt(writer_, 489);
            TypeAdapterHelper.adapterFor(gson, Integer.class, this.id).write(writer_, this.id);
        }
        if ((Object) this != this.screenText) {
            nameWriter.writeInt(writer_, 560);
            writer_.value(this.screenText);
        }
        writeFields(writer_, nameWriter);
        writer_.endObject();
    }

    /**
     * Read keys are independent of write keys (screenText goes out as 560 and comes in on 136; id
     * goes out as 489 and comes in on 103). A JSON null sets either field to null. Otherwise id
     * goes through Gson's Integer adapter, which rejects non-int values with JsonSyntaxException,
     * and screenText takes a boolean as "true" or "false" and a number as its text.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int event = nameReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (event) {
                case 136: {
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.screenText = reader.nextString();
                        } else {
                            this.screenText = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.screenText = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 103: {
                    if (hasValue) {
                        this.id = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        this.id = null;
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    this.readField(reader, event);
                }
            }
        }
        reader.endObject();
    }
}
