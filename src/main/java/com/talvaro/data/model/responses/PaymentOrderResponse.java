/*
 * Binds a response that holds one nested payment order, a set of 22 string fields, to a JSON
 * object that also carries the base class's fields. The outer serializeFields and
 * deserializeFields treat the order as a single value. They write it through an adapter from
 * TypeAdapterHelper and read it through gson's PaymentOrder adapter, and they pass every other key
 * to the base class. PaymentOrder has its own pair of methods that write and read each string
 * under an int key. With no base class to fall back on, its reader skips keys it does not claim.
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

public class PaymentOrderResponse extends BaseResponse {

    /**
     * Stays null until a non-null value arrives under key 486, and a null value there resets it.
     */
    @Expose
    public PaymentOrder paymentOrder;

    /**
     * Takes a Gson because the nested order is written by a type adapter rather than by hand;
     * TypeAdapterHelper.adapterFor receives the order instance along with its class.
     */
    public final void serializeFields(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // Always true, so a null order is written as well
        if ((Object) this != paymentOrder) {
            // The key is emitted before the adapter writes the value, so the two stay paired in
            // the output object.
            nameWriter.writeInt(writer, 249); TypeAdapterHelper.adapterFor(gson, PaymentOrder.class, paymentOrder).write(writer, paymentOrder);
        }
        // Base-class fields follow the order inside the same object, so this call must stay ahead
        // of endObject.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Each loop pass consumes one key and its whole value, including the nested order's object, so
     * endObject meets the closing brace. A repeated key replaces the order read earlier.
     */
    public final void deserializeFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int intKey = intReader.readInt(reader);
            boolean isNotNull = (reader.peek() != JsonToken.NULL);
            switch (intKey) {
                // Key 486 is the only one this class claims; its value is the entire nested order
                // object.
                case 486:
                    if (isNotNull) {
                         // The adapter's read consumes the whole nested object, leaving the reader
                         // on the next outer key.
                         paymentOrder = gson.getAdapter(PaymentOrder.class).read(reader);
                    } else {
                        // The explicit reset lets a null in the input clear an order that was
                        // already set on this instance.
                        paymentOrder = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Any key other than 486 goes to the base class, with the reader still
                    // positioned on its value.
                    readField(reader, intKey);
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * Non-static inner class, so a new instance needs an enclosing PaymentOrderResponse (outer.new
     * PaymentOrder()). Java serialization of an instance also writes the enclosing object it
     * references.
     */
    public class PaymentOrder implements Serializable{
        /**
         * All 22 fields are strings, and the reader below accepts a number or boolean for any of
         * them by keeping its text.
         */
        @Expose
        public String mcc;

        @Expose
        public String vpa;

        @Expose
        public String customerEmail;

        @Expose
        public String appId;

        @Expose
        public String callBackUrl;

        @Expose
        public String checkSum;

        @Expose
        public String checkSumUrl;

        @Expose
        public String channelId;

        @Expose
        public String orderNote;

        @Expose
        public String mId;

        @Expose
        public String industryTypeId;

        @Expose
        public String notifyUrl;

        @Expose
        public String customerName;

        @Expose
        public String txnToken;

        @Expose
        public String custId;

        @Expose
        public String orderId;

        @Expose
        public String paymentType;

        @Expose
        public String customerPhone;

        /**
         * Kept as text with no numeric check, so an amount sent as the JSON number 10 is stored as
         * "10".
         */
        @Expose
        public String orderAmount;

        @Expose
        public String webSite;

        @Expose
        public String cfToken;

        @Expose
        public String paymentModes;

        /**
         * Writes each of the 22 fields in a fixed order that differs from the declaration order.
         * PaymentOrder extends no response class, so no base-class fields are added before
         * endObject.
         */
        public final void serializeFields(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            // These checks are always true, so null values are written as well
            if ((Object) this != appId) {
                nameWriter.writeInt(writer, 598); writer.value(appId);
            }
            if ((Object) this != mId) {
                nameWriter.writeInt(writer, 438); writer.value(mId);
            }
            if ((Object) this != custId) {
                nameWriter.writeInt(writer, 591); writer.value(custId);
            }
            if ((Object) this != orderId) {
                // orderId and orderAmount go out through writer.value(String), so they appear
                // quoted, for example "10", never as JSON numbers.
                nameWriter.writeInt(writer, 3); writer.value(orderId);
            }
            if ((Object) this != orderAmount) {
                nameWriter.writeInt(writer, 32); writer.value(orderAmount);
            }
            if ((Object) this != orderNote) {
                nameWriter.writeInt(writer, 308); writer.value(orderNote);
            }
            if ((Object) this != customerName) {
                nameWriter.writeInt(writer, 328); writer.value(customerName);
            }
            if ((Object) this != customerPhone) {
                nameWriter.writeInt(writer, 234); writer.value(customerPhone);
            }
            if ((Object) this != customerEmail) {
                nameWriter.writeInt(writer, 204); writer.value(customerEmail);
            }
            if ((Object) this != checkSumUrl) {
                nameWriter.writeInt(writer, 491); writer.value(checkSumUrl);
            }
            if ((Object) this != notifyUrl) {
                nameWriter.writeInt(writer, 452); writer.value(notifyUrl);
            }
            if ((Object) this != paymentType) {
                nameWriter.writeInt(writer, 152); writer.value(paymentType);
            }
            if ((Object) this != webSite) {
                nameWriter.writeInt(writer, 544); writer.value(webSite);
            }
            if ((Object) this != industryTypeId) {
                nameWriter.writeInt(writer, 479); writer.value(industryTypeId);
            }
            if ((Object) this != channelId) {
                nameWriter.writeInt(writer, 327); writer.value(channelId);
            }
            if ((Object) this != callBackUrl) {
                nameWriter.writeInt(writer, 288); writer.value(callBackUrl);
            }
            if ((Object) this != checkSum) {
                nameWriter.writeInt(writer, 654); writer.value(checkSum);
            }
            if ((Object) this != paymentModes) {
                nameWriter.writeInt(writer, 526); writer.value(paymentModes);
            }
            if ((Object) this != cfToken) {
                nameWriter.writeInt(writer, 610); writer.value(cfToken);
            }
            if ((Object) this != txnToken) {
                nameWriter.writeInt(writer, 364); writer.value(txnToken);
            }
            if ((Object) this != vpa) {
                nameWriter.writeInt(writer, 232); writer.value(vpa);
            }
            if ((Object) this != mcc) {
                nameWriter.writeInt(writer, 44); writer.value(mcc);
            }
            writer.endObject();
        }

        /**
         * Reads one JSON object into this order. Each key sets at most one field, keys not present
         * leave their field unchanged, and a later duplicate overwrites an earlier one. Unlike the
         * outer class there is no readField fallback, so unknown keys are skipped in default.
         */
        public final void deserializeFields(JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            // hasNext turns false at the closing brace, so an empty object {} leaves every field
            // as it was.
            while (reader.hasNext()) {
                int intKey = intReader.readInt(reader);
                // Computed before the switch because peek only looks ahead; every string case
                // below uses it to tell a JSON null from a value.
                boolean isNotNull = (reader.peek() != JsonToken.NULL);
                switch (intKey) {
                    // Every string case follows this pattern. A string or number token is read
                    // with nextString, so 7 becomes "7". A boolean becomes "true" or "false"
                    // because nextString rejects booleans. A null token sets the field to null,
                    // and an object or array here makes nextString throw IllegalStateException.
                    case 33:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                vpa = reader.nextString();
                            } else {
                                vpa = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            vpa = null;
                            reader.nextNull();
                        }
                        break;
                    case 43:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                customerEmail = reader.nextString();
                            } else {
                                customerEmail = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            customerEmail = null;
                            reader.nextNull();
                        }
                        break;
                    case 64:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                appId = reader.nextString();
                            } else {
                                appId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            appId = null;
                            reader.nextNull();
                        }
                        break;
                    // Case order does not matter to the switch; labels only need to be distinct
                    // constants, so 25 may follow 64, and reusing a label fails to compile.
                    case 25:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                mcc = reader.nextString();
                            } else {
                                mcc = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            mcc = null;
                            reader.nextNull();
                        }
                        break;
                    case 145:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                callBackUrl = reader.nextString();
                            } else {
                                callBackUrl = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            callBackUrl = null;
                            reader.nextNull();
                        }
                        break;
                    // isNotNull is ignored here because skipValue consumes a null just as it does
                    // any other value.
                    case 147:
                        // Key 147 is stored in no field, so its value is skipped whole
                        reader.skipValue();
                        break;
                    case 196:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                checkSum = reader.nextString();
                            } else {
                                checkSum = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            checkSum = null;
                            reader.nextNull();
                        }
                        break;
                    case 197:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                checkSumUrl = reader.nextString();
                            } else {
                                checkSumUrl = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            checkSumUrl = null;
                            reader.nextNull();
                        }
                        break;
                    case 265:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                channelId = reader.nextString();
                            } else {
                                channelId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            channelId = null;
                            reader.nextNull();
                        }
                        break;
                    case 304:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                orderNote = reader.nextString();
                            } else {
                                orderNote = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            orderNote = null;
                            reader.nextNull();
                        }
                        break;
                    case 319:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                mId = reader.nextString();
                            } else {
                                mId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            mId = null;
                            reader.nextNull();
                        }
                        break;
                    case 361:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                industryTypeId = reader.nextString();
                            } else {
                                industryTypeId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            industryTypeId = null;
                            reader.nextNull();
                        }
                        break;
                    // Labels written as sums are constant expressions evaluated at compile time,
                    // so 43 + 345 matches key 388, and 43 + 418, 43 + 425, 43 + 498 and 43 + 548
                    // match 461, 468, 541 and 591.
                    case 43 + 345:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                notifyUrl = reader.nextString();
                            } else {
                                notifyUrl = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            notifyUrl = null;
                            reader.nextNull();
                        }
                        break;
                    case 43 + 418:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                customerName = reader.nextString();
                            } else {
                                customerName = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            customerName = null;
                            reader.nextNull();
                        }
                        break;
                    case 43 + 425:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                txnToken = reader.nextString();
                            } else {
                                txnToken = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            txnToken = null;
                            reader.nextNull();
                        }
                        break;
                    case 494:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                custId = reader.nextString();
                            } else {
                                custId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            custId = null;
                            reader.nextNull();
                        }
                        break;
                    case 498:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                orderId = reader.nextString();
                            } else {
                                orderId = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            orderId = null;
                            reader.nextNull();
                        }
                        break;
                    case 501:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                paymentType = reader.nextString();
                            } else {
                                paymentType = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            paymentType = null;
                            reader.nextNull();
                        }
                        break;
                    case 43 + 498:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                customerPhone = reader.nextString();
                            } else {
                                customerPhone = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            customerPhone = null;
                            reader.nextNull();
                        }
                        break;
                    case 543:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                orderAmount = reader.nextString();
                            } else {
                                orderAmount = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            orderAmount = null;
                            reader.nextNull();
                        }
                        break;
                    case 548:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                webSite = reader.nextString();
                            } else {
                                webSite = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            webSite = null;
                            reader.nextNull();
                        }
                        break;
                    case 43 + 548:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                cfToken = reader.nextString();
                            } else {
                                cfToken = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            cfToken = null;
                            reader.nextNull();
                        }
                        break;
                    case 627:
                        if (isNotNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                paymentModes = reader.nextString();
                            } else {
                                paymentModes = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            paymentModes = null;
                            reader.nextNull();
                        }
                        break;
                    // skipValue also steps over nested objects and arrays, so the loop stays
                    // aligned on the next key.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // endObject requires the closing brace to come next, which holds only if every key
            // above had its value consumed.
            reader.endObject();
        }

    }

}
