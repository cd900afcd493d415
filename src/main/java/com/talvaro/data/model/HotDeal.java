/*
 * Turns a deal record of eight fields into a JSON object and back. Each key is emitted or
 * recognised as a numeric id through the JsonIntWriter or JsonIntReader passed in, not as a field
 * name. writeHotDeal emits every field in a fixed order. readHotDeal walks the object key by key
 * and dispatches on the id; a field keeps its value when its key is absent, or when an int key
 * holds null. Both methods work on a stream the caller owns, so the writer or reader must already
 * be positioned where an object may start.
 */
package com.talvaro.data.model;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/**
 * Serializable bean whose JSON keys go through JsonIntWriter and JsonIntReader as integer ids, not
 * as the field names.
 */
public class HotDeal implements Serializable {
    @Expose
    public int dealAmount;

    @Expose
    public int dealCoins;

    @Expose
    public int depositWalletAmount;

    @Expose
    public int expireMinuts;

    @Expose
    public int hotId;

    @Expose
    public String message;

    @Expose
    public int planAmount;

    @Expose
    public String title;

    
    /**
     * Writes eight key/value pairs in the order shown, and the ids are fixed here, so reordering
     * or changing one changes the produced JSON. Int fields are boxed only to reach the Number
     * overload of JsonWriter.value. A null title or message is written as JSON null, because
     * Gson's value(String) writes null for a null argument.
     */
    public final void writeHotDeal(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        nameWriter.writeInt(writer, 434);
        writer.value(Integer.valueOf(this.hotId));
        nameWriter.writeInt(writer, 511);
        writer.value(Integer.valueOf(this.planAmount));
        nameWriter.writeInt(writer, 262);
        writer.value(Integer.valueOf(this.depositWalletAmount));
        nameWriter.writeInt(writer, 150);
        writer.value(Integer.valueOf(this.dealAmount));
        nameWriter.writeInt(writer, 569);
        writer.value(Integer.valueOf(this.expireMinuts));
        // compares against this, so the value is always written
        if ((Object) this != this.title) {
            nameWriter.writeInt(writer, 444);
            writer.value(this.title);
        }
        if ((Object) this != this.message) {
            nameWriter.writeInt(writer, 382);
            writer.value(this.message);
        }
        nameWriter.writeInt(writer, 532);
        writer.value(Integer.valueOf(this.dealCoins));
        writer.endObject();
    }

    
    /**
     * Consumes one JSON object from reader, which must be positioned at its start, and fills
     * fields from it. A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    public final void readHotDeal(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The id comes from nameReader, which consumes the key before the value is inspected.
            int _tmpId = nameReader.readInt(reader);

            // peek looks at the value token without consuming it, so this check must come after
            // the key and before any next... call.
            boolean _present = reader.peek() != JsonToken.NULL;

            switch (_tmpId) {
                case 18:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            // nextString also returns a number as its text, so 42 becomes "42". A
                            // boolean needs the separate branch because nextString rejects it; it
                            // is stored as "true" or "false".
                            this.message = reader.nextString();
                        } else {
                            this.message = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.message = null;
                        // The null token must still be consumed, otherwise the next loop pass
                        // would meet it where a key is expected.
                        reader.nextNull();
                    }
                    break;
                // Two ids both fill planAmount, so whichever appears last in the object decides
                // its value.
                case 53: case 338:
                    // For int fields a JSON null is consumed but the field keeps its previous
                    // value, which is 0 on a fresh instance.
                    if (_present) {
                        try {
                            // nextInt accepts a quoted number such as "7" as well as 7. A value
                            // like 1.5, or one outside int range, throws NumberFormatException,
                            // which is rethrown as Gson's JsonSyntaxException.
                            this.planAmount = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 68:
                    if (_present) {
                        try {
                            this.hotId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 368:
                    if (_present) {
                        try {
                            this.depositWalletAmount = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 446:
                    if (_present) {
                        try {
                            this.dealAmount = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 597:
                    if (_present) {
                        try {
                            this.dealCoins = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                case 653:
                    if (_present) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.title = reader.nextString();
                        } else {
                            this.title = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        this.title = null;
                        reader.nextNull();
                    }
                    break;
                case 673:
                    if (_present) {
                        try {
                            this.expireMinuts = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else
                        reader.nextNull();
                    break;
                default:
                    // Ids with no case here are skipped whole, including values that are objects
                    // or arrays, so the loop stays aligned on the next key.
                    reader.skipValue();
                    break;
            }
        }
        // Fails unless the object is closed here; anything after it is left for the caller.
        reader.endObject();
    }
}
