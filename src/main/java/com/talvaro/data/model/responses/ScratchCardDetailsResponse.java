/*
 * Models a scratch-card reply: the card's int id, its win value as text and a list of other card
 * strings, moved to and from an int-keyed JSON object. writeFields always emits card_id first
 * because a primitive has no null, then the string and the list, then BaseResponse's pairs through
 * the inherited two-argument writer inside the same object. readFields routes keys it does not
 * match to readField.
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
import app.core.StringListToken;
import app.core.TypeAdapterHelper;

public class ScratchCardDetailsResponse extends BaseResponse {

    @Expose
    public String win_value;

    @Expose
    public int card_id;

    @Expose
    public List<String> other_cards;

    public final void writeFields(Gson gson, JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
        writer_.beginObject();
        nameWriter.writeInt(writer_, 371);
        writer_.value(this.card_id);
        // A field never refers to this object, so every value is written
        if ((Object) this != this.win_value) {
            nameWriter.writeInt(writer_, 607);
            writer_.value(this.win_value);
        }
        // The list is written through the adapter TypeAdapterHelper selects for a StringListToken
        // and the current value, which may be null.
        if (this != this.other_cards) {
            nameWriter.writeInt(writer_, 67);
            TypeAdapterHelper.adapterFor(gson, new StringListToken(), this.other_cards).write(writer_, this.other_cards);
        }
        writeFields(writer_, nameWriter);
        writer_.endObject();
    }

    /**
     * card_id accepts an int or a numeric string; a fraction such as 1.5 or non-numeric text is
     * rethrown as JsonSyntaxException. A JSON null leaves card_id unchanged, which is 0 on a fresh
     * object. win_value takes booleans as "true" or "false" and numbers as their text, and
     * other_cards becomes null when the JSON value is null.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int event = nameReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (event) {
                case 351: {
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.win_value = reader.nextString();
                        } else {
                            this.win_value = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.win_value = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 575: {
                    if (hasValue) {
                        try {
                            this.card_id = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                }
                case 135: {
                    if (hasValue) {
                        this.other_cards = gson.getAdapter(new StringListToken()).read(reader);
                    } else {
                        this.other_cards = null;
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
