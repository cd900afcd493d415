/*
 * Converts a wallet's seven integer amounts to and from a JSON object by hand, passing each member
 * name as an integer through JsonIntWriter on output and JsonIntReader on input. writeJson emits
 * every amount in a fixed order. readJson accepts names in any order, fills only the fields it
 * recognises and skips the rest. The name numbers matched in readJson differ from those writeJson
 * passes, so a change on one side does not carry over to the other.
 */
package com.talvaro.data.model.responses;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class Wallet {

    /**
     * All amounts are plain ints, so a name absent from the input leaves its field at whatever it
     * held before, which is 0 for a new Wallet.
     */
    @Expose
    public int balance;
    @Expose
    public int gameEarned;
    @Expose
    public int paytmDeposit;
    @Expose
    public int proEarned;
    @Expose
    public int rewardEarned;
    @Expose
    public int sportsEarned;
    @Expose
    public int userId;

    /**
     * Ints cannot be null, so no field is ever left out: each call writes all seven values,
     * beginning with userId and ending with sportsEarned, each preceded by the name token
     * intWriter produces from the number beside it.
     */
    public final void writeJson(com.google.gson.stream.JsonWriter out, JsonIntWriter intWriter) throws IOException {
        out.beginObject();
        intWriter.writeInt(out, 184);
        out.value(Integer.valueOf(userId));
        intWriter.writeInt(out, 501);
        out.value(Integer.valueOf(gameEarned));
        intWriter.writeInt(out, 486);
        out.value(Integer.valueOf(rewardEarned));
        intWriter.writeInt(out, 469);
        out.value(Integer.valueOf(balance));
        intWriter.writeInt(out, 495);
        out.value(Integer.valueOf(paytmDeposit));
        intWriter.writeInt(out, 311);
        out.value(Integer.valueOf(proEarned));
        intWriter.writeInt(out, 223);
        out.value(Integer.valueOf(sportsEarned));
        out.endObject();
    }

    /**
     * Each name arrives as a number from intReader and the switch maps it to a field, so members
     * may appear in any order.
     */
    public final void readJson(com.google.gson.stream.JsonReader in, JsonIntReader intReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int nextName = intReader.readInt(in);
            // The peek does not consume the token; it only lets each case tell a JSON null apart
            // before deciding how to read the value.
            boolean jsonNonNull = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 55:
                    // A null is consumed with nextNull and leaves the field unchanged rather than
                    // resetting it, so a null proEarned on a new Wallet stays 0.
                    if (jsonNonNull) {
                        try {
                            this.proEarned = in.nextInt();
                        } catch (NumberFormatException e) {
                            // Gson's nextInt throws NumberFormatException for values that do not
                            // fit an int, such as 1.5 or 3000000000, and for non-numeric text;
                            // rethrowing it as JsonSyntaxException gives callers one error type
                            // for malformed data.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                // The remaining cases repeat the first one's pattern and differ only in the field
                // they set.
                case 114:
                    if (jsonNonNull) {
                        try {
                            this.rewardEarned = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 116:
                    if (jsonNonNull) {
                        try {
                            this.paytmDeposit = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 288:
                    if (jsonNonNull) {
                        try {
                            this.gameEarned = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 326:
                    if (jsonNonNull) {
                        try {
                            this.sportsEarned = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 550:
                    if (jsonNonNull) {
                        try {
                            this.userId = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                case 576:
                    if (jsonNonNull) {
                        try {
                            this.balance = in.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                default:
                    // skipValue discards the whole value, including a nested object or array, so
                    // the loop stays aligned on the next name.
                    in.skipValue();
                    break;
            }
        }
        // endObject succeeds only when every member has been consumed, which holds because each
        // branch reads or skips exactly one value.
        in.endObject();
    }
}
