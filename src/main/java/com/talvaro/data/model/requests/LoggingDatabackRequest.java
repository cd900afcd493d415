/*
 * Holds the fields of a logging and feedback request, all of them strings, and writes or reads
 * them as one JSON object whose member names are integer ids mapped by JsonIntWriter and
 * JsonIntReader. writeJson4 emits every field in declaration order and then reqName. readJson4
 * takes members in any order, stores each by id and forwards unknown ids to the inherited
 * readField. The ids differ between the two directions: app_version, for example, is written as
 * 268 and read as 601.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class LoggingDatabackRequest extends BaseRequest {
    @Expose
    public String request_type_sent;

    @Expose
    public String customer_id;

    @Expose
    public String token;

    @Expose
    public String subject;

    @Expose
    public String feedback;

    @Expose
    public String app_version;

    // Field names are written through numeric indices into a name table.
    public final void writeJson4(JsonWriter out, JsonIntWriter nameWriter) throws IOException {
        out.beginObject();
        // The guard compares each field with the request object, not with null. All six fields and
        // reqName are therefore written on every call, and a null value is handed to out.value
        // unchanged.
        if ((Object) this != this.request_type_sent) {
            nameWriter.writeInt(out, 502);
            out.value(request_type_sent);
        }
        if ((Object) this != this.customer_id) {
            nameWriter.writeInt(out, 596);
            out.value(customer_id);
        }
        if ((Object) this != this.token) {
            nameWriter.writeInt(out, 600);
            out.value(token);
        }
        if ((Object) this != this.subject) {
            nameWriter.writeInt(out, 177);
            out.value(subject);
        }
        if ((Object) this != this.feedback) {
            nameWriter.writeInt(out, 342);
            out.value(feedback);
        }
        if((Object) this != this.app_version) {
            nameWriter.writeInt(out, 268);
            out.value(app_version);
        }
        if ((Object) this != this.reqName) {
            nameWriter.writeInt(out, 56);
            out.value(reqName);
        }
        out.endObject();
    }

    // Field names are resolved to numeric indices before dispatch.
    public final void readJson4(JsonReader in, JsonIntReader nameReader) throws IOException {
        // Each loop pass reads one name as an id, peeks at whether its value is null, and lets one
        // case consume that value.
        in.beginObject();
        while (in.hasNext()) {
            int _field_id = nameReader.readInt(in);
            boolean nonNull = in.peek() != JsonToken.NULL;
            switch (_field_id) {
            // app_version is listed first among the cases, but switch order has no effect because
            // only the id matters. A boolean token is stored as "true" or "false", and a number is
            // stored as its text through nextString.
            case 601:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.app_version = in.nextString();
                        break;
                    }
                    this.app_version = Boolean.toString(in.nextBoolean());
                }
                else {
                    // A JSON null clears the field, and nextNull steps over it so the reader stays
                    // aligned for the next name.
                    this.app_version = null;
                    in.nextNull();
                    break;
                }
                break;
            case 200:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.request_type_sent = in.nextString();
                        break;
                    }
                    this.request_type_sent = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.request_type_sent = null;
                    in.nextNull();
                    break;
                }
                break;
            case 83:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.customer_id = in.nextString();
                        break;
                    }
                    this.customer_id = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.customer_id = null;
                    in.nextNull();
                    break;
                }
                break;
            case 163:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.token = in.nextString();
                        break;
                    }
                    this.token = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.token = null;
                    in.nextNull();
                    break;
                }
                break;
            case 366:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.subject = in.nextString();
                        break;
                    }
                    this.subject = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.subject = null;
                    in.nextNull();
                    break;
                }
                break;
            case 443:
                if (nonNull) {
                    if (in.peek() != JsonToken.BOOLEAN) {
                        this.feedback = in.nextString();
                        break;
                    }
                    this.feedback = Boolean.toString(in.nextBoolean());
                }
                else {
                    this.feedback = null;
                    in.nextNull();
                    break;
                }
                break;
            default:
                // Ids with no case here are left to the inherited readField, which receives the
                // reader positioned on their value.
                this.readField(in, _field_id);
            }
        }
        // Consumes the closing brace once no members remain.
        in.endObject();
    }
}
