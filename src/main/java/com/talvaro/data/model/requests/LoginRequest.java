/*
 * Holds login credentials, device ids and a list of integer ids in blk_pkgs, and converts them to
 * and from a JSON object whose member names are integer ids mapped by JsonIntWriter and
 * JsonIntReader. The scalar fields are all strings, written with out.value and read with
 * nextString. blk_pkgs goes through a Gson adapter obtained with LoginBlockedPackageIdsToken, so
 * both methods need the Gson instance. writeJson writes the fields in declaration order with
 * reqName last, and readJson matches members by id in any order.
 */
package com.talvaro.data.model.requests;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.LoginBlockedPackageIdsToken;
import app.core.TypeAdapterHelper;

public class LoginRequest extends BaseRequest {
    @Expose
    public String aid;
    @Expose
    public String gaid;
    @Expose
    public String mobile;
    /**
     * ver is a String here, so a JSON null read for it clears the field rather than being skipped.
     */
    @Expose
    public String ver;
    @Expose
    public String email;
    @Expose
    public String tempId;
    /**
     * blk_pkgs stays null until it is set or read, and writeJson still passes a null list on to
     * the adapter.
     */
    @Expose
    public List<Integer> blk_pkgs;


    // Field names are written through numeric indices into a name table.
    public final void writeJson(Gson gson, JsonWriter out, JsonIntWriter nameWriter) throws IOException {
        out.beginObject();
        if ((Object) this != this.aid) {
            nameWriter.writeInt(out, 433);
            out.value(aid);
        }
        if ((Object) this != this.gaid) {
            nameWriter.writeInt(out, 144);
            out.value(gaid);
        }
        if ((Object) this != this.mobile) {
            nameWriter.writeInt(out, 274);
            out.value(mobile);
        }
        if ((Object) this != this.ver) {
            nameWriter.writeInt(out, 161);
            out.value(ver);
        }
        if ((Object) this != this.email) {
            nameWriter.writeInt(out, 507);
            out.value(email);
        }
        if ((Object) this != this.tempId ) {
            nameWriter.writeInt(out, 143);
            out.value(tempId);
        }
        // This is the same reference guard as the string fields use: it tests the list against the
        // request itself, so the branch runs even when blk_pkgs is null.
        if (this != this.blk_pkgs) {
            nameWriter.writeInt(out, 421);
            // A new token object is built on each call and handed, with the list, to
            // TypeAdapterHelper, which returns the adapter used to write it.
            LoginBlockedPackageIdsToken listToken = new LoginBlockedPackageIdsToken();
            List<Integer> tempBb = this.blk_pkgs;
            TypeAdapterHelper.adapterFor(gson, listToken, tempBb).write(out, tempBb);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(out, 56);
            out.value(reqName);
        }
        out.endObject();
    }

    // Field names are resolved to numeric indices before dispatch.
    public final void readJson(Gson gson,JsonReader in, JsonIntReader nameReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int _field_id = nameReader.readInt(in);
            boolean nonNull = in.peek() != JsonToken.NULL;
            switch (_field_id) {
            // blk_pkgs is read through gson.getAdapter with a LoginBlockedPackageIdsToken, so that
            // token acts as a Gson TypeToken whose adapter yields a List<Integer>. continue
            // returns straight to hasNext, the same place break leads.
            case 203:
                if (nonNull) {
                    this.blk_pkgs = gson.getAdapter(new  LoginBlockedPackageIdsToken()).read(in);
                    continue;
                }
                this.blk_pkgs = null;
                in.nextNull();
                break;
            case 344:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.tempId = in.nextString();
                        break;
                    }
                    this.tempId = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.tempId = null;
                    in.nextNull();
                    break;
                }
                break;
            case 660:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.email = in.nextString();
                        break;
                    }
                    this.email = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.email = null;
                    in.nextNull();
                    break;
                }
                break;
            // Id 433 is where ver is read, while writeJson writes aid under 433 and ver under 161.
            // The reader numbers names independently of the writer.
            case 433:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.ver = in.nextString();
                        break;
                    }
                    this.ver = Boolean.toString(in.nextBoolean());
                }
                else {
                    // A JSON null clears ver after nextNull consumes the token.
                    this.ver = null;
                    in.nextNull();
                    break;
                }
                break;
            case 171:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.mobile = in.nextString();
                        break;
                    }
                    this.mobile = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.mobile = null;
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
            default:
                // Ids without a case go to the inherited readField with the reader on their value.
                this.readField(in, _field_id);
            }
        }
        in.endObject();
    }
}
