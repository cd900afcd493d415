/*
 * Holds a KYC status int and writes or reads it as one int-keyed JSON object. kyc_status is always
 * written because a primitive has no null, and the base fields are then written by BaseResponse's
 * writer inside the same object. On read, unknown keys go to readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class SaveUserKycResponse extends BaseResponse {

    @Expose
    public int kyc_status;


    public final void writeFields(JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
        writer_.beginObject();
        nameWriter.writeInt(writer_, 567);
        writer_.value(this.kyc_status);
        super.writeFields(writer_, nameWriter);
        writer_.endObject();
    }

    public final void readFields(JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int event = nameReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (event) {
                // nextInt also parses a numeric string such as "2"; text like "x" or a fraction
                // like 1.5 raises NumberFormatException, which is rethrown as JsonSyntaxException.
                // A JSON null is consumed and leaves kyc_status at its previous value, which is 0
                // on a new object.
                case 84: {
                    if (hasValue) {
                        try {
                            this.kyc_status = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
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
