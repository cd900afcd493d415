/*
 * Holds a quiz winners payload (a list of winners plus the user's cash total and image path) and
 * converts it to and from JSON by hand with Gson's streaming JsonWriter and JsonReader. Field
 * names travel as integer keys, written through JsonIntWriter and decoded by JsonIntReader, and
 * each read method dispatches on the decoded key with a switch. The outer writeFields emits the
 * winners list through an adapter from TypeAdapterHelper, then the two strings, then passes the
 * same writer to the inherited two-argument writeFields so inherited fields land in the same JSON
 * object. The outer readFields sends unrecognized keys to the inherited readField, while the
 * nested Winner reads and writes only its own three strings and skips everything else.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import app.core.WinnerListType;

import java.io.IOException;
import java.util.List;

public class QuizNewWinnersResponse extends BaseResponse{

    @Expose
    public List<Winner> winnersList = null;
    @Expose
    public String userTotalCash;
    @Expose
    public String userImgPath;

    /**
     * Writes this response as a JSON object. Numeric keys identify the JSON field names.
     */
    public final void writeFields(final Gson gson, final JsonWriter out, final JsonIntWriter outInt) throws IOException {
        // The object must be opened before any key is written, and every field, including the
        // inherited ones written further down, must go out before endObject closes it.
        out.beginObject();
        {
            if (this != this.winnersList) {
                outInt.writeInt(out, 66);
                // The list is written with whatever adapter the helper picks for the winner-list
                // type and the current value, so each winner's JSON shape depends on that adapter.
                TypeAdapterHelper.adapterFor(gson, new WinnerListType(), this.winnersList).write(out, this.winnersList);
            }
            if ((Object) this != userTotalCash) {
                outInt.writeInt(out, 671);
                out.value(this.userTotalCash);
            }
            if ((Object) this != userImgPath) {
                outInt.writeInt(out, 199);
                out.value(this.userImgPath);
            }
            // Runs inside the open object, so the inherited fields become siblings of the three
            // fields above rather than a nested object.
            writeFields(out, outInt);
        }
        out.endObject();
    }

    /**
     * Reads this response from a JSON object. Unknown keys are handed to the base response.
     */
    public final void readFields(final Gson gson, final JsonReader in, final JsonIntReader inInt) throws IOException {
        // Consumes exactly one JSON object; the reader must sit on BEGIN_OBJECT, or Gson's
        // beginObject throws IllegalStateException.
        in.beginObject();
        while (in.hasNext()) {
            // Decoding the key consumes the property name, leaving the reader on that property's
            // value.
            @SuppressWarnings("UnnecessaryLocalVariable") final int fieldKey = inInt.readInt(in);
            // The token is peeked once here, before the switch, so every branch knows whether it
            // faces a JSON null without consuming it.
            final boolean isNotNull = in.peek() != JsonToken.NULL;
            fieldSwitch:
            switch (fieldKey) {
                case 99: /* winnersList */
                    if (isNotNull) {
                        // The whole list, with every winner in it, is parsed by Gson's adapter for
                        // the winner-list type and replaces any list read before.
                        this.winnersList = gson.getAdapter(new WinnerListType()).read(in);
                        break fieldSwitch;
                    } else {
                        this.winnersList = null;
                        // The null token still has to be consumed; otherwise the next loop pass
                        // would try to read a key while the reader sits on a value and fail.
                        in.nextNull();
                        break fieldSwitch;
                    }
                case 44: /* userTotalCash */
                    if (isNotNull) {
                        // Boolean values are turned into text, so true becomes "true"; for
                        // numbers, Gson's nextString returns the literal text, so 1500 becomes
                        // "1500".
                        if (in.peek() != JsonToken.BOOLEAN) {
                            this.userTotalCash = in.nextString();
                        } else {
                            this.userTotalCash = Boolean.toString(in.nextBoolean());
                        }
                        break fieldSwitch;
                    } else {
                        this.userTotalCash = null;
                        in.nextNull();
                        break fieldSwitch;
                    }
                case 294: /* userImgPath */
                    if (isNotNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            this.userImgPath = in.nextString();
                        } else {
                            this.userImgPath = Boolean.toString(in.nextBoolean());
                        }
                        break fieldSwitch;
                    } else {
                        this.userImgPath = null;
                        in.nextNull();
                        break fieldSwitch;
                    }
                default:
                    // The inherited readField receives the reader positioned on the value, and it
                    // has to consume that value for the next key read to line up.
                    readField(in, fieldKey);
                    break fieldSwitch;
            }
        }
        in.endObject();
    }

    /**
     * Non-static inner class, so each Winner needs an enclosing QuizNewWinnersResponse instance
     * before it can be created.
     */
    public class Winner {

        @Expose
        public String displayText;
        @Expose
        public String totalCash;
        @Expose
        public String profilePic;

        /**
         * Writes the Winner fields as a JSON object. Numeric keys identify the JSON field names.
         */
        public final void writeFields(final JsonWriter out, final JsonIntWriter outInt) throws IOException {
            // Writes only the three strings; unlike the outer class, nothing inherited is
            // appended.
            out.beginObject();
            {
                if ((Object) this != displayText) {
                    outInt.writeInt(out, 221);
                    out.value(this.displayText);
                }
                if ((Object) this != totalCash) {
                    outInt.writeInt(out, 297);
                    out.value(this.totalCash);
                }
                if ((Object) this != profilePic) {
                    outInt.writeInt(out, 299);
                    out.value(this.profilePic);
                }
            }
            out.endObject();
        }

        /**
         * Reads the Winner fields from a JSON object; unknown keys are skipped.
         */
        public final void readFields(final JsonReader in, final JsonIntReader inInt) throws IOException {
            in.beginObject();
            nextField:
            while (in.hasNext()) {
                @SuppressWarnings("UnnecessaryLocalVariable") final int fieldKey = inInt.readInt(in);
                // Every branch of the switch ends with continue nextField, so this inner loop runs
                // once per key and control goes straight back to the next property.
                while (true) {
                    final boolean isNotNull = in.peek() != JsonToken.NULL;
                    switch (fieldKey) {
                        case 650: /* displayText */
                            if (isNotNull) {
                                // A boolean value is stored as its text, for example false becomes
                                // "false", so the field always holds a string.
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.displayText = in.nextString();
                                } else {
                                    this.displayText = Boolean.toString(in.nextBoolean());
                                }
                                continue nextField;
                            } else {
                                this.displayText = null;
                                in.nextNull();
                                continue nextField;
                            }
                        case 94: /* totalCash */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.totalCash = in.nextString();
                                } else {
                                    this.totalCash = Boolean.toString(in.nextBoolean());
                                }
                                continue nextField;
                            } else {
                                this.totalCash = null;
                                in.nextNull();
                                continue nextField;
                            }
                        case 663: /* profilePic */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.profilePic = in.nextString();
                                } else {
                                    this.profilePic = Boolean.toString(in.nextBoolean());
                                }
                                continue nextField;
                            } else {
                                this.profilePic = null;
                                in.nextNull();
                                continue nextField;
                            }
                        case 147:
                            // Key 147 and every unmatched key are skipped with skipValue, which
                            // consumes the whole value, including any nested object or array.
                            in.skipValue();
                            continue nextField;
                        default:
                            in.skipValue();
                            continue nextField;
                    }
                }
            }
            // Closes the object once hasNext reports no more properties; the reader then sits
            // after this Winner, ready for the next list element.
            in.endObject();
        }

    }
}
