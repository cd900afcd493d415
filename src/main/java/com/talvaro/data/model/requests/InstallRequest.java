/*
 * Holds device and app details for an install request and converts them to and from one JSON
 * object by hand, with every member name handled as an integer id that JsonIntWriter or
 * JsonIntReader maps to its text. writeJson2 emits the String fields behind a guard, writes the
 * four int fields unconditionally and puts the inherited reqName last. readJson2 loops over the
 * object's members, switches on the id the reader returns and stores each value in the matching
 * field. The two methods number the same field differently: aid is written as 433 but read as 268.
 */
package com.talvaro.data.model.requests;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class InstallRequest extends BaseRequest {
    @Expose
    public String aid;
    @Expose
    public String gaid;
    @Expose
    public String imei;
    @Expose
    public String lang;
    @Expose
    public int ver;
    @Expose
    public String model;
    @Expose
    public String os;
    /**
     * tempr, rooted and emul are primitive ints like ver. They start at 0, are written on every
     * call, and a JSON null read for them leaves the current value in place.
     */
    @Expose
    public int tempr;
    @Expose
    public int rooted;
    @Expose
    public int emul;
    @Expose
    public String mac;

    // Field names are written through numeric indices into a name table.
    public final void writeJson2(JsonWriter out, JsonIntWriter nameWriter) throws IOException {
        // Members come out in a fixed order, from aid through reqName, which is declared in
        // BaseRequest. readJson2 dispatches by id, so it does not depend on this order.
        out.beginObject();
        // The guard compares the field with this object, not with null. A String field is never
        // the same reference as the request, so the branch runs on every call and a null aid is
        // handed to out.value as it is.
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
        if ((Object) this != this.lang) {
            nameWriter.writeInt(out, 236);
            out.value(lang);
        }
        // ver is a primitive, so it has no guard and is written even when never set, as 0. Boxing
        // with Integer.valueOf selects JsonWriter.value(Number).
        nameWriter.writeInt(out, 161);
        out.value(Integer.valueOf(ver));
        if ((Object) this != this.model) {
            nameWriter.writeInt(out, 4);
            out.value(model);
        }
        if ((Object) this != this.os) {
            nameWriter.writeInt(out, 460);
            out.value(os);
        }
        nameWriter.writeInt(out, 293);
        out.value(Integer.valueOf(tempr));

        nameWriter.writeInt(out, 602);
        out.value(Integer.valueOf(rooted));

        nameWriter.writeInt(out, 667);
        out.value(Integer.valueOf(emul));
        if ((Object) this != this.mac) {
            nameWriter.writeInt(out, 271);
            out.value(mac);
        }
        // reqName is written under id 56, the same id that InstantTransferRequest,
        // LaunchApiRequest, LoggingDatabackRequest, LoginRequest and NewTournamentDetailsRequest
        // use for it.
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(out, 56);
            out.value(reqName);
        }
        out.endObject();
    }

    // Field names are resolved to numeric indices before dispatch.
    public final void readJson2(JsonReader in, JsonIntReader nameReader) throws IOException {
        // Each pass turns one member name into an id through nameReader, and exactly one case
        // consumes the value that follows. That keeps the next hasNext and readInt positioned on a
        // name.
        in.beginObject();
        while (in.hasNext()) {
            int _field_id = nameReader.readInt(in);
            // nonNull is read once per member from the token right after the name. The cases use
            // it to choose between reading a value and consuming a JSON null.
            boolean nonNull = in.peek() != JsonToken.NULL;
            switch (_field_id) {
            // String cases accept strings and, through JsonReader.nextString, numbers too. A
            // boolean token is stored as its text, so true becomes "true". imei is read under 61
            // although writeJson2 writes it under 69.
            case 61:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.imei = in.nextString();
                        break;
                    }
                    this.imei = Boolean.toString(in.nextBoolean());
                }
                else {
                    // A JSON null clears the field, but nextNull must still be called to step past
                    // the token.
                    this.imei = null;
                    in.nextNull();
                    break;
                }
                break;
            case 77:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.os = in.nextString();
                        break;
                    }
                    this.os = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.os = null;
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
            case 254:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.mac = in.nextString();
                        break;
                    }
                    this.mac = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.mac = null;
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
            case 306:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.lang = in.nextString();
                        break;
                    }
                    this.lang = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.lang = null;
                    in.nextNull();
                    break;
                }
                break;
            // Id 433 fills ver here, while writeJson2 writes aid under 433. nextInt also takes a
            // quoted number such as "7", but it throws NumberFormatException for 1.5 or a value
            // outside int range, and that is rethrown as JsonSyntaxException.
            case 433:
                if (nonNull) {
                    try {
                        this.ver = in.nextInt();
                    }
                    catch (NumberFormatException err) {
                        throw new JsonSyntaxException(err);
                    }
                }
                else {
                    // For a primitive int a JSON null is only skipped, so ver keeps whatever it
                    // held before, which is 0 on a fresh object.
                    in.nextNull();
                    break;
                }
                break;
            case 469:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.model = in.nextString();
                        break;
                    }
                    this.model = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.model = null;
                    in.nextNull();
                    break;
                }
                break;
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
                // Any id without a case here is passed with the reader to the inherited readField.
                // The value must be consumed there for the loop to stay in step.
                this.readField(in, _field_id);
            }
        }
        // endObject consumes the closing brace once hasNext reports no more members.
        in.endObject();
    }
}
