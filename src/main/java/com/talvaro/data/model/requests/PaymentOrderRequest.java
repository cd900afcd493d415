/*
 * Builds the JSON body of a payment order: an offer id and a transaction amount as ints, a payment
 * type and a source as strings, and a payTmApp flag held as 0 or 1. writeFields emits them as
 * integer key ids and values through JsonIntWriter, with the inherited reqName last. readFields
 * maps read ids back onto the private fields and passes unknown ids to the inherited readField.
 * The ids on the two sides differ; for example offerId is written under 294 but read from 456.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Payment order request
 */

public class PaymentOrderRequest extends BaseRequest {

    /**
     * Turns the boolean payTmApp into an int so that it is sent as a number: true becomes 1 and
     * false becomes 0. pType and source are stored as given, null included.
     */
    public PaymentOrderRequest(int offerId, int transAmount, String pType, boolean payTmApp, String source) {
        this.offerId = offerId;
        this.transAmount = transAmount;
        this.pType = pType;
        this.payTmApp = payTmApp ? 1 : 0;
        this.source = source;
    }

    /**
     * offerId, transAmount and payTmApp are primitives and are written on every call, so a request
     * made with the no-arg constructor sends 0 for each of them.
     */
    public final void writeFields(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        intWriter.writeInt(writer, 294);
        writer.value(Integer.valueOf(offerId));
        intWriter.writeInt(writer, 496);
        writer.value(Integer.valueOf(transAmount));
        if ((Object) this != pType) {
            intWriter.writeInt(writer, 152);
            writer.value(pType);
        }
        if ((Object) this != source) {
            intWriter.writeInt(writer, 59);
            writer.value(source);
        }
        intWriter.writeInt(writer, 319);
        writer.value(Integer.valueOf(payTmApp));
        if ((Object) this != reqName) {
            intWriter.writeInt(writer, 56);
            writer.value(reqName);
        }
        writer.endObject();
    }

    /**
     * For the three int fields a JSON null is consumed and the field keeps its current value,
     * while the two string fields are set to null instead.
     */
    public final void readFields(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = intReader.readInt(reader);
            boolean isNonNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 115:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            source = reader.nextString();
                        } else {
                            source = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        source = null;
                        reader.nextNull();
                    }
                    break;
                case 248:
                    if (isNonNull) {
                        try {
                            // nextInt also parses a quoted number such as "12" into 12, and throws
                            // NumberFormatException for text such as "12a" or a number such as 2.5
                            // that is not an exact int; that exception is rethrown as Gson's
                            // JsonSyntaxException.
                            payTmApp = ((int) (reader.nextInt()));
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 350:
                    if (isNonNull) {
                        try {
                            transAmount = ((int) (reader.nextInt()));
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 456:
                    if (isNonNull) {
                        try {
                            offerId = ((int) (reader.nextInt()));
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        reader.nextNull();
                    }
                    break;
                case 501:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            pType = reader.nextString();
                        } else {
                            pType = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        pType = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
    //region Offer id
    @Expose
    private int offerId;
    //endregion
    //region Transaction amount
    @Expose
    private int transAmount;
    //endregion
    //region Payment type
    @Expose
    private String pType;
    //endregion
    //region Paytm app flag
    @Expose
    private int payTmApp;
    //endregion
    //region Source
    @Expose
    private String source;
    //endregion

    public PaymentOrderRequest() {
    }
}
