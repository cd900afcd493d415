/*
 * Holds launch details, device ids and three integer flags, and serializes them as a JSON object
 * keyed by integer ids that JsonIntWriter and JsonIntReader translate. Unlike the plain String
 * fields, the nullable Integer launchType goes through a Gson type adapter in both directions, so
 * both methods take the Gson instance. writeJson puts launchType first and reqName last. readJson
 * accepts members in any order and passes ids it has no case for to the inherited readField.
 */
package com.talvaro.data.model.requests;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class LaunchApiRequest extends BaseRequest {

    @Expose
    public String aid;

    @Expose
    public String gaid;

    @Expose
    public String imei;

    @Expose
    public int tempr;

    @Expose
    public int rooted;

    @Expose
    public int emul;

    @Expose
    public String uName;

    /**
     * launchType is a boxed Integer and can stay null. tempr, rooted and emul are primitives that
     * default to 0.
     */
    @Expose
    public Integer launchType;


    // Field names are written through numeric indices into a name table.
    public final void writeJson(Gson gson, JsonWriter out, JsonIntWriter nameWriter) throws IOException {
        out.beginObject();
        // Like the String guards below, this compares the field with the request itself.
        // launchType is therefore written on each call, and when it is null that null is passed to
        // the adapter.
        if ((Object) this != this.launchType) {
            nameWriter.writeInt(out, 206);
            Class<Integer> integerClass = Integer.class;
            Integer launchType = this.launchType;
            // TypeAdapterHelper receives the Gson instance, Integer.class and the value, and the
            // adapter it returns writes the value.
            TypeAdapterHelper.adapterFor(gson, integerClass, launchType).write(out, launchType);
        }
        if ((Object) this != this.uName) {
            nameWriter.writeInt(out, 324);
            out.value(uName);
        }
        if ((Object) this != this.aid) {
            nameWriter.writeInt(out, 433);
            out.value(aid);
        }
        if ((Object) this != this.gaid) {
            nameWriter.writeInt(out, 144);
            out.value(gaid);
        }
        if ((Object) this != this.imei) {
            nameWriter.writeInt(out, 69);
            out.value(imei);
        }
        // The three primitive flags have no guard and are always written, as 0 when unset.
        // Integer.valueOf routes them to JsonWriter.value(Number).
        nameWriter.writeInt(out, 293);
        out.value(Integer.valueOf(tempr));
        nameWriter.writeInt(out, 602);
        out.value(Integer.valueOf(rooted));
        nameWriter.writeInt(out, 667);
        out.value(Integer.valueOf(emul));
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(out, 56);
            out.value(reqName);
        }
        out.endObject();
    }


    // Field names are resolved to numeric indices before dispatch.
    public final void readJson(Gson gson,JsonReader in, JsonIntReader nameReader) throws IOException {
        // Each member name becomes an id through nameReader, and every case must consume the value
        // so that the next iteration starts on a name.
        in.beginObject();
        while (in.hasNext()) {
            int _field_id = nameReader.readInt(in);
            boolean nonNull = in.peek() != JsonToken.NULL;
            switch (_field_id) {
            // launchType is read with Gson's own Integer adapter rather than the helper used for
            // writing, and its read id 213 differs from the 206 it is written under. continue and
            // break both lead back to hasNext because nothing follows the switch.
            case 213: {
                if (nonNull) {
                    this.launchType = gson.getAdapter(Integer.class).read(in);
                    continue;
                }
                this.launchType = null;
                in.nextNull();
                break;
            }
            // String members store a boolean token as its text, so false becomes "false". A JSON
            // null sets them to null after nextNull consumes it.
            case 255:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.uName = in.nextString();
                        break;
                    }
                    this.uName = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.uName = null;
                    in.nextNull();
                    break;
                }
                break;
            case 61:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.imei = in.nextString();
                        break;
                    }
                    this.imei = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.imei = null;
                    in.nextNull();
                    break;
                }
                break;
            case 88:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.gaid = in.nextString();
                        break;
                    }
                    this.gaid = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.gaid = null;
                    in.nextNull();
                    break;
                }
                break;
            case 268:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.aid = in.nextString();
                        break;
                    }
                    this.aid = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.aid = null;
                    in.nextNull();
                    break;
                }
                break;
            // A nextInt failure, for example 2.5 or a number above Integer.MAX_VALUE, is rethrown
            // as JsonSyntaxException. A JSON null is skipped, and tempr keeps its old value.
            case 515:
                if (nonNull) {
                    try {
                        this.tempr = in.nextInt();
                    }
                    catch (NumberFormatException err) {
                        throw new JsonSyntaxException(err);
                    }
                }
                else {
                    in.nextNull();
                    break;
                }
                break;
            case 401:
                if (nonNull) {
                    try {
                        this.rooted = in.nextInt();
                    }
                    catch (NumberFormatException err) {
                        throw new JsonSyntaxException(err);
                    }
                }
                else {
                    in.nextNull();
                    break;
                }
                break;
            case 301:
                if (nonNull) {
                    try {
                        this.emul = in.nextInt();
                    }
                    catch (NumberFormatException err) {
                        throw new JsonSyntaxException(err);
                    }
                }
                else {
                    in.nextNull();
                    break;
                }
                break;
            default:
                // Unmatched ids go to the inherited readField with the reader positioned on their
                // value.
                this.readField(in, _field_id);
            }
        }
        in.endObject();
    }
}
