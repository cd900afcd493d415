/*
 * Serializes and deserializes an OTP verification request as one JSON object whose keys pass
 * through JsonIntWriter and JsonIntReader as integer ids instead of literal names. writeFields
 * emits the nine string fields declared here and then the inherited reqName, each after its key
 * id. readFields walks the object's entries, maps each read id onto a field and hands any other id
 * to the inherited readField. The ids used for writing differ from the ids matched when reading
 * (otp goes out under 535 but is read from 640), so each side has to be edited on its own.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Extends BaseRequest, which supplies reqName and readField; this class adds only the nine public
 * string fields and the two methods that serialize them.
 */
public class OTPVerifyRequest extends BaseRequest {
    /**
     * Writes one complete object, since beginObject and endObject bracket the fields, so the
     * writer must be at a point where a value is allowed. Each field is a key id from intWriter
     * followed by its value, in a fixed order with otp first and reqName last.
     */
    public final void writeFields(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != otp) {
            intWriter.writeInt(writer, 535);
            writer.value(otp);
        }
        if ((Object) this != mobile) {
            intWriter.writeInt(writer, 274);
            writer.value(mobile);
        }
        if ((Object) this != ver) {
            intWriter.writeInt(writer, 161);
            writer.value(ver);
        }
        if ((Object) this != refCode) {
            intWriter.writeInt(writer, 201);
            writer.value(refCode);
        }
        if ((Object) this != tempId) {
            intWriter.writeInt(writer, 143);
            writer.value(tempId);
        }
        if ((Object) this != protocol) {
            intWriter.writeInt(writer, 378);
            writer.value(protocol);
        }
        if ((Object) this != serviceCenter) {
            intWriter.writeInt(writer, 141);
            writer.value(serviceCenter);
        }
        // replyPathPresent goes out through writer.value(String), so even a stored "true" is sent
        // as a quoted JSON string and not as a boolean.
        if ((Object) this != replyPathPresent) {
            intWriter.writeInt(writer, 39);
            writer.value(replyPathPresent);
        }
        if ((Object) this != dateSent) {
            intWriter.writeInt(writer, 107);
            writer.value(dateSent);
        }
        // reqName is inherited and readFields has no case for it, so any value read back for it
        // depends on readField.
        if ((Object) this != reqName) {
            intWriter.writeInt(writer, 56);
            writer.value(reqName);
        }
        writer.endObject();
    }

    /**
     * Expects the reader at the start of an object and consumes it through endObject. The value
     * token is peeked once, before the switch, so each case knows whether to consume a null.
     * Entries may come in any order, and a repeated id overwrites the earlier value.
     */
    public final void readFields(JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = intReader.readInt(reader);
            boolean isNonNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 171:
                    if (isNonNull) {
                        // A string or a number is taken as text by nextString, while a boolean is
                        // turned into text; for example a JSON true for this id stores "true" in
                        // mobile.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            mobile = reader.nextString();
                        } else {
                            mobile = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        // A JSON null clears the field, and nextNull still has to consume the
                        // token so that the next loop pass starts at a key.
                        mobile = null;
                        reader.nextNull();
                    }
                    break;
                case 242:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            dateSent = reader.nextString();
                        } else {
                            dateSent = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        dateSent = null;
                        reader.nextNull();
                    }
                    break;
                case 263:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            replyPathPresent = reader.nextString();
                        } else {
                            replyPathPresent = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        replyPathPresent = null;
                        reader.nextNull();
                    }
                    break;
                case 344:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            tempId = reader.nextString();
                        } else {
                            tempId = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        tempId = null;
                        reader.nextNull();
                    }
                    break;
                case 433:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            ver = reader.nextString();
                        } else {
                            ver = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        ver = null;
                        reader.nextNull();
                    }
                    break;
                case 572:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            serviceCenter = reader.nextString();
                        } else {
                            serviceCenter = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        serviceCenter = null;
                        reader.nextNull();
                    }
                    break;
                case 634:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            protocol = reader.nextString();
                        } else {
                            protocol = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        protocol = null;
                        reader.nextNull();
                    }
                    break;
                case 635:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            refCode = reader.nextString();
                        } else {
                            refCode = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        refCode = null;
                        reader.nextNull();
                    }
                    break;
                case 640:
                    if (isNonNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            otp = reader.nextString();
                        } else {
                            otp = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        otp = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Ids with no case here go to the inherited readField, which has to consume
                    // the value itself or the next readInt would land on a value instead of a key.
                    readField(reader, fieldId);
                    break;
            }
        }
        reader.endObject();
    }
    //region publish variables
    @Expose
    public String otp;
    @Expose
    public String mobile;
    @Expose
    public String ver;
    @Expose
    public String refCode;
    @Expose
    public String tempId;
    @Expose
    public String protocol;
    @Expose
    public String serviceCenter;
    /**
     * Held as text, so on reading a JSON boolean is stored as "true" or "false".
     */
    @Expose
    public String replyPathPresent;
    /**
     * Kept as a plain string: readFields stores whatever string or number text arrives, without
     * parsing it as a date.
     */
    @Expose
    public String dateSent;
    //endregion
}
