/*
 * Holds tournament lookup details, four nullable Integer fields and a String entry fee, and
 * converts them to and from a JSON object whose member names are integer ids mapped by
 * JsonIntWriter and JsonIntReader. The Integer fields go through Gson adapters, so both methods
 * take the Gson instance, while entryFee uses out.value and nextString directly. writeJson emits
 * the fields in declaration order with reqName last, and readJson matches members by id in any
 * order.
 */
package com.talvaro.data.model.requests;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class NewTournamentDetailsRequest extends BaseRequest{

    @Expose
    public Integer gid;

    @Expose
    public Integer tid;

    @Expose
    public Integer entryFeeType;

    @Expose
    public String entryFee;


    @Expose
    public Integer chmType;
    // Field names are written through numeric indices into a name table.
    public final void writeJson(Gson gson, JsonWriter out, JsonIntWriter nameWriter) throws IOException {
        out.beginObject();
        // The guard compares the field with this request, not with null. gid is therefore written
        // on every call, and a null gid reaches the adapter as null.
        if ((Object) this != this.gid) {
            nameWriter.writeInt(out, 225);
            Class<Integer> integerClass = Integer.class;
            Integer gid = this.gid;
            // TypeAdapterHelper gets the Gson instance, Integer.class and the value, and the
            // adapter it returns writes the value.
            TypeAdapterHelper.adapterFor(gson, integerClass, gid).write(out, gid);
        }
        if ((Object) this != this.tid) {
            nameWriter.writeInt(out, 377);
            Class<Integer> integerClass = Integer.class;
            Integer tid = this.tid;
            TypeAdapterHelper.adapterFor(gson, integerClass, tid).write(out, tid);
        }
        if ((Object) this != this.entryFeeType) {
            nameWriter.writeInt(out, 395);
            Class<Integer> integerClass = Integer.class;
            Integer entryFeeType = this.entryFeeType;
            TypeAdapterHelper.adapterFor(gson, integerClass, entryFeeType).write(out, entryFeeType);
        }
        if ((Object) this != this.entryFee) {
            nameWriter.writeInt(out, 585);
            out.value(entryFee);
        }
        if ((Object) this != this.chmType) {
            nameWriter.writeInt(out, 208);
            Class<Integer> integerClass = Integer.class;
            Integer chmType = this.chmType;
            TypeAdapterHelper.adapterFor(gson, integerClass, chmType).write(out, chmType);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(out, 56);
            out.value(reqName);
        }
        out.endObject();
    }

    // Field names are resolved to numeric indices before dispatch.
    public final void readJson(Gson gson, JsonReader in, JsonIntReader nameReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int _field_id = nameReader.readInt(in);
            boolean nonNull = in.peek() != JsonToken.NULL;
            switch (_field_id) {
                // Integer members are read with Gson's Integer adapter, and continue and break
                // both return to hasNext because nothing follows the switch. A JSON null sets the
                // field to null after nextNull consumes it.
                case 96: {
                    if (nonNull) {
                        this.entryFeeType = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    this.entryFeeType = null;
                    in.nextNull();
                    break;
                }
                case 580: {
                    if (nonNull) {
                        this.tid = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    this.tid = null;
                    in.nextNull();
                    break;
                }
                case 282: {
                    if (nonNull) {
                        this.chmType = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    this.chmType = null;
                    in.nextNull();
                    break;
                }
                // entryFee takes a string or number token as text, and a boolean token as "true"
                // or "false".
                case 137:
                    if (nonNull) {
                        if (in.peek() != JsonToken.BOOLEAN) {
                            this.entryFee = in.nextString();
                            break;
                        }
                        this.entryFee = Boolean.toString(in.nextBoolean());
                    }
                    else {
                        this.entryFee = null;
                        in.nextNull();
                        break;
                    }
                    break;
                // Two ids, 527 and 21, both fill gid, so a member under either name sets it. If
                // both appear, the later one wins.
                case 527: case 21: {
                    if (nonNull) {
                        this.gid = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    this.gid = null;
                    in.nextNull();
                    break;
                }
                default:
                    // Any other id is handed to the inherited readField.
                    this.readField(in, _field_id);
            }
        }
        in.endObject();
    }
}
