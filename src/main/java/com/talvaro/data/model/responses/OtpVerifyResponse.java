/*
 * Moves ten response fields, four primitives and six strings, between an OtpVerifyResponse and one
 * JSON object that also holds the base class's fields. serializeFields writes the primitives
 * first, then the strings, then calls writeFields so the base class adds its own keys before the
 * object closes. deserializeFields loops over keys in whatever order they arrive, fills the field
 * a case claims, and leaves every other key to readField. The gson argument is used only for the
 * newUser value.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/**
 * Binding is written by hand. Field names travel as int keys: JsonIntWriter.writeInt emits them and
 * JsonIntReader.readInt reads them back. Fields the switch does not own fall through to the base
 * class.
 */
public class OtpVerifyResponse extends BaseResponse {

    @Expose
    public int cashWallet;

    @Expose
    public String cashBonus;

    @Expose
    public String coinBonus;

    @Expose
    public boolean newUser;

    @Expose()
    public int userId;

    @Expose
    public int tokenWallet;

    @Expose
    public String token;

    @Expose
    public String refLink;

    @Expose
    public String bonusText;

    @Expose
    public String isPlayNow;

    public final void serializeFields(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // Primitive fields cannot be null, so they are written without a guard; Integer.valueOf
        // boxes each int so it goes through JsonWriter.value(Number).
        nameWriter.writeInt(writer, 253); writer.value(Integer.valueOf(cashWallet));
        nameWriter.writeInt(writer, 212); writer.value(newUser);
        nameWriter.writeInt(writer, 184); writer.value(Integer.valueOf(userId));
        nameWriter.writeInt(writer, 676); writer.value(Integer.valueOf(tokenWallet));
        // These checks are always true, so null values are written as well
        if ((Object) this != token) {
            nameWriter.writeInt(writer, 600); writer.value(token);
        }
        if ((Object) this != refLink) {
            nameWriter.writeInt(writer, 93); writer.value(refLink);
        }
        if ((Object) this != bonusText) {
            nameWriter.writeInt(writer, 601); writer.value(bonusText);
        }
        if ((Object) this != isPlayNow) {
            nameWriter.writeInt(writer, 355); writer.value(isPlayNow);
        }
        if ((Object) this != cashBonus) {
            nameWriter.writeInt(writer, 114); writer.value(cashBonus);
        }
        if ((Object) this != coinBonus) {
            nameWriter.writeInt(writer, 384); writer.value(coinBonus);
        }
        // Must stay between the last field and endObject so the base class's keys land inside this
        // same object.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Expects the reader at the start of an object. Each pass must consume one key and its value,
     * or the next readInt lands on a value and endObject is never reached. Absent keys leave their
     * fields as they were, and a repeated key keeps the later value.
     */
    public final void deserializeFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int intKey = intReader.readInt(reader);
            // peek only looks ahead, so this tests the value after the key and still leaves it for
            // the chosen case to read.
            boolean isNotNull = (reader.peek() != JsonToken.NULL);
            switch (intKey) {
                case 280:
                    if (isNotNull) {
                        try {
                            // nextInt also takes a quoted whole number such as "12", but 3.5 or
                            // "abc" raises NumberFormatException, which is rethrown as Gson's
                            // JsonSyntaxException.
                            tokenWallet = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // An int cannot hold null, so the null is consumed and tokenWallet keeps
                        // its earlier value, which is 0 on a fresh object.
                        reader.nextNull();
                    }
                    break;
                case 664:
                    if (isNotNull) {
                        try {
                            cashWallet = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 331:
                    if (isNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            // nextString returns a number's text, so 42 becomes "42", but it
                            // throws on a boolean token; hence the boolean branch, which stores
                            // "true" or "false". An object or array here still throws
                            // IllegalStateException.
                            refLink = reader.nextString();
                        } else {
                            refLink = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        // String fields, unlike the primitives, are set back to null when the
                        // input holds null.
                        refLink = null;
                        reader.nextNull();
                    }
                    break;
                case 550:
                    if (isNotNull) {
                        try {
                            userId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 42:
                    if (isNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            isPlayNow = reader.nextString();
                        } else {
                            isPlayNow = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        isPlayNow = null;
                        reader.nextNull();
                    }
                    break;
                case 163:
                    if (isNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            token = reader.nextString();
                        } else {
                            token = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        token = null;
                        reader.nextNull();
                    }
                    break;
                case 129:
                    if (isNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            bonusText = reader.nextString();
                        } else {
                            bonusText = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        bonusText = null;
                        reader.nextNull();
                    }
                    break;
                case 356:
                    if (isNotNull) {
                        // With Gson's built-in Boolean adapter, a boolean token is read directly
                        // and a string is parsed, so "true" gives true and any other text gives
                        // false. Null tokens go to the else branch, so the unboxed result is never
                        // null.
                        newUser = gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 447:
                    if (isNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            cashBonus = reader.nextString();
                        } else {
                            cashBonus = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        cashBonus = null;
                        reader.nextNull();
                    }
                    break;
                case 436:
                    if (isNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            coinBonus = reader.nextString();
                        } else {
                            coinBonus = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        coinBonus = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, intKey);
                    break;
            }
        }
        reader.endObject();
    }

}
