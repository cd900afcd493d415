/*
 * Models a winners listing: a list of Winner entries plus a You entry holding one amount, together
 * with the members handled by the inherited writeFields and readField. Each class writes a JSON
 * object whose names are integer codes from JsonIntWriter and reads one by switching on codes from
 * JsonIntReader, skipping names it does not know. Nested values go through Gson adapters; the list
 * uses the adapter selected by WinnerListTypeToken.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import app.core.WinnerListTypeToken;

public class WinnersResponse extends BaseResponse {

    @Expose
    public You you;
    /**
     * Starts null, so a response read without this member has no list at all rather than an empty
     * one, and iterating it needs a null check.
     */
    @Expose
    public List<Winner> winnersList = null;

    /**
     * The list is written before you, and writeFields comes last, so everything stays inside one
     * object.
     */
    public final void writeJson(Gson gson, com.google.gson.stream.JsonWriter out, JsonIntWriter intWriter) throws IOException {
        out.beginObject();
        // never equal to a field, so every field is written, null or not
        Object object = this;
        if (object != this.winnersList) {
            intWriter.writeInt(out, 66);
            TypeAdapterHelper.adapterFor(gson, new WinnerListTypeToken(), this.winnersList).write(out, this.winnersList);
        }
        if (object != this.you) {
            intWriter.writeInt(out, 611);
            TypeAdapterHelper.adapterFor(gson, You.class, this.you).write(out, this.you);
        }
        writeFields(out, intWriter);
        out.endObject();
    }

    public final void readJson(Gson gson, com.google.gson.stream.JsonReader in, JsonIntReader intReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int nextName = intReader.readInt(in);
            boolean jsonNonNull = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 99:
                    if (jsonNonNull) {
                        // The adapter's result is cast to a raw List, so its elements are whatever
                        // the adapter built from WinnerListTypeToken; a JSON null sets the field
                        // back to null rather than to an empty list.
                        this.winnersList = (List) gson.getAdapter(new WinnerListTypeToken()).read(in);
                        break;
                    }
                    this.winnersList = null;
                    in.nextNull();
                    break;
                case 481:
                    if (jsonNonNull) {
                        this.you = (You) gson.getAdapter(You.class).read(in);
                        break;
                    }
                    this.you = null;
                    in.nextNull();
                    break;
                default:
                    readField(in, nextName);
                    break;
            }
        }
        in.endObject();
    }

    /**
     * A non-static inner class, so each You instance holds a reference to an enclosing
     * WinnersResponse.
     */
    public class You {

        /**
         * An int, so a missing or null amount leaves 0 on a new instance.
         */
        @Expose
        public int amount;


        public final void writeJson(com.google.gson.stream.JsonWriter out, JsonIntWriter intWriter) throws IOException {
            out.beginObject();
            intWriter.writeInt(out, 297);
            out.value(Integer.valueOf(amount));
            out.endObject();
        }

        public final void readJson(com.google.gson.stream.JsonReader in, JsonIntReader intReader) throws IOException {
            in.beginObject();
            while (in.hasNext()) {
                int nextName = intReader.readInt(in);
                boolean jsonNonNull = in.peek() != JsonToken.NULL;
                switch (nextName) {
                    // Although default comes first, it still runs only when no case matches, so
                    // its position does not change dispatch.
                    default:
                        in.skipValue();
                        break;
                    // Two different name codes both set amount, and if an object carries both, the
                    // later one wins: 94 with value 5 followed by 411 with value 7 leaves amount
                    // at 7.
                    case 94: case 411:
                        if (jsonNonNull) {
                            try {
                                this.amount = in.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            in.nextNull();
                        }
                        break;
                }
            }
            in.endObject();
        }
    }

    /**
     * Also a non-static inner class; all three members are kept as strings, whatever JSON type
     * they arrive as.
     */
    public class Winner {

        @Expose
        public String displayText;
        @Expose
        public String profilePic;
        @Expose
        public String totalCash;


        /**
         * Each member goes through out.value(String), which Gson's JsonWriter turns into a JSON
         * null when the field is null.
         */
        public final void writeJson(com.google.gson.stream.JsonWriter out, JsonIntWriter intWriter) throws IOException {
            out.beginObject();
            // never equal to a field, so every field is written, null or not
            Object object = this;
            if (object != this.displayText) {
                intWriter.writeInt(out, 221);
                out.value(this.displayText);
            }
            if (object != this.totalCash) {
                intWriter.writeInt(out, 297);
                out.value(this.totalCash);
            }
            if (object != this.profilePic) {
                intWriter.writeInt(out, 299);
                out.value(this.profilePic);
            }
            out.endObject();
        }

        public final void readJson(com.google.gson.stream.JsonReader in, JsonIntReader intReader) throws IOException {
            in.beginObject();
            while (in.hasNext()) {
                int nextName = intReader.readInt(in);
                boolean jsonNonNull = in.peek() != JsonToken.NULL;
                switch (nextName) {
                    case 94:
                        if (jsonNonNull) {
                            // nextString accepts strings and numbers but not booleans, so a
                            // boolean is converted to "true" or "false" instead; a number such as
                            // 12.5 arrives as the text "12.5".
                            if (in.peek() != JsonToken.BOOLEAN) {
                                this.totalCash = in.nextString();
                                break;
                            }
                            this.totalCash = Boolean.toString(in.nextBoolean());
                            break;
                        }
                        // A JSON null clears totalCash explicitly, unlike the int amount in You,
                        // which keeps its old value on null.
                        this.totalCash = null;
                        in.nextNull();
                        break;
                    case 650:
                        if (jsonNonNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                this.displayText = in.nextString();
                                break;
                            }
                            this.displayText = Boolean.toString(in.nextBoolean());
                            break;
                        }
                        this.displayText = null;
                        in.nextNull();
                        break;
                    case 663:
                        if (jsonNonNull) {
                            if (in.peek() != JsonToken.BOOLEAN) {
                                this.profilePic = in.nextString();
                                break;
                            }
                            this.profilePic = Boolean.toString(in.nextBoolean());
                            break;
                        }
                        this.profilePic = null;
                        in.nextNull();
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
        }
    }
}
