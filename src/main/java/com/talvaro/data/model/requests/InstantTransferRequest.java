/*
 * Carries an amount and a source wallet, both kept as strings, and writes or reads them as a JSON
 * object. Member names travel as integer ids through JsonIntWriter and JsonIntReader, and the
 * inherited reqName is written last.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class InstantTransferRequest extends BaseRequest  {
    @Expose
    public String amount;
    @Expose
    public String from_wallet;

    // Field names are written through numeric indices into a name table.
    public final void writeJson3(JsonWriter out, JsonIntWriter nameWriter) throws IOException {
        out.beginObject();
        // The guard checks the field against this object, not against null, so amount is written
        // on every call, null or not.
        if ((Object) this != this.amount) {
            nameWriter.writeInt(out, 53);
            out.value(amount);
        }
        if((Object) this != this.from_wallet){
            nameWriter.writeInt(out, 651);
            out.value(from_wallet);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(out, 56);
            out.value(reqName);
        }
        out.endObject();
    }

    // Field names are resolved to numeric indices before dispatch.
    public final void readJson3(JsonReader in, JsonIntReader nameReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int _field_id = nameReader.readInt(in);
            boolean nonNull = in.peek() != JsonToken.NULL;
            switch (_field_id) {
            // Reading uses its own numbering: amount is 411 here but 53 when written, and
            // from_wallet is 573 versus 651. A boolean token becomes "true" or "false", and a JSON
            // null clears the field after nextNull consumes it.
            case 411:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.amount = in.nextString();
                        break;
                    }
                    this.amount = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.amount = null;
                    in.nextNull();
                    break;
                }
                break;
            case 573:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.from_wallet = in.nextString();
                        break;
                    }
                    this.from_wallet = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.from_wallet = null;
                    in.nextNull();
                    break;
                }
                break;
            default:
                // Other ids go to the inherited readField together with the reader, which is
                // positioned on their value.
                this.readField(in, _field_id);
            }
        }
        in.endObject();
    }
}
