/*
 * Converts a response with two string fields, a boolean flag and a list of Screen entries to and
 * from JSON objects whose keys are integer codes handled by JsonIntWriter and JsonIntReader.
 * writeUpdateResponse writes its own fields and then BaseResponse's fields into one object.
 * readUpdateResponse switches on each key code and passes codes it doesn't know to
 * BaseResponse.readField. Screen, an int id paired with a long value, streams itself the same way
 * and skips unknown codes.
 */
package com.talvaro.data.model.responses;

import app.core.ApkScreenListType;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class ApkUpdateResponse extends BaseResponse {


    @Expose
    public String apkUrl;

    @Expose
    public String bgApkUrl;

    @Expose
    public boolean optionalFlag;

    private List<Screen> screens = null;

    public List<Screen> getScreens() {
        return screens;
    }

    public void setScreens(List<Screen> screens) {
        this.screens = screens;
    }

    public final void writeUpdateResponse(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != apkUrl) {
            nameWriter.writeInt(writer, 135);
            writer.value(apkUrl);
        }
        if ((Object) this != bgApkUrl) {
            nameWriter.writeInt(writer, 99);
            writer.value(bgApkUrl);
        }

        // optionalFlag is a primitive and is written with no check, so a response that never set
        // it writes false.
        nameWriter.writeInt(writer, 466);
        writer.value(optionalFlag);

        if (this != screens) {
            nameWriter.writeInt(writer, 418);
            TypeToken<List<Screen>> screenListType = new ApkScreenListType();
            // The list is written by the adapter TypeAdapterHelper picks for the ApkScreenListType
            // token and the current list.
            TypeAdapter<List<Screen>> screenListAdapter = TypeAdapterHelper.adapterFor(gson, screenListType, screens);
            screenListAdapter.write(writer, screens);
        }
        // BaseResponse's fields are added last, still inside this object.
        super.writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readUpdateResponse(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int name = nameReader.readInt(reader);
            boolean isNonNull = reader.peek() == JsonToken.NULL;
            isNonNull = !isNonNull;

            switch (name) {
                case 30:
                    if (isNonNull) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            apkUrl = Boolean.toString(reader.nextBoolean());
                        } else {
                            apkUrl = reader.nextString();
                        }
                    } else {
                        apkUrl = null;
                        reader.nextNull();
                    }
                    break;
                case 538:
                    if (isNonNull) {
                        // Screens are built by gson's adapter for the ApkScreenListType token, and
                        // a non-null list replaces the old one entirely.
                        screens = (List<Screen>) gson.getAdapter(new ApkScreenListType()).read(reader);
                    } else {
                        screens = null;
                        reader.nextNull();
                    }
                    break;
                case 31:
                    if (isNonNull) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            bgApkUrl = Boolean.toString(reader.nextBoolean());
                        } else {
                            bgApkUrl = reader.nextString();
                        }
                    } else {
                        bgApkUrl = null;
                        reader.nextNull();
                    }
                    break;
                case 284:
                    if (isNonNull) {
                        // Gson's Boolean adapter takes a JSON boolean or a string parsed with
                        // Boolean.parseBoolean, so "true" reads as true and "yes" reads as false.
                        // On JSON null the flag keeps its old value.
                        optionalFlag = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                    } else {
                        reader.nextNull();
                    }
                    break;

                default:
                    super.readField(reader, name);
            }
        }
        reader.endObject();
    }

    public class Screen {

        public int screenId;
        public long updatedAt;

        public final void writeScreen(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            nameWriter.writeInt(writer, 306);
            // screenId is written unconditionally, so an unset id goes out as 0.
            writer.value(screenId);

            nameWriter.writeInt(writer, 482);
            // updatedAt is boxed to Long and written through the adapter TypeAdapterHelper returns
            // for long.class.
            TypeAdapter<Long> longAdapter = TypeAdapterHelper.adapterFor(gson, long.class, updatedAt);
            longAdapter.write(writer, updatedAt);
            writer.endObject();
        }

        public final void readScreen(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int name = nameReader.readInt(reader);
                boolean isNonNull = reader.peek() == JsonToken.NULL;
                isNonNull = !isNonNull;

                switch (name) {
                    case 147:
                        // code 147 carries no field and its value is skipped
                        reader.skipValue();
                        break;
                    case 216:
                        if (isNonNull) {
                            try {
                                // nextInt takes a number or a numeric string. A value such as 3.5
                                // throws NumberFormatException, which is rethrown as
                                // JsonSyntaxException, and on JSON null screenId keeps its old
                                // value.
                                screenId = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 579:
                        if (isNonNull) {
                            // Gson's Long adapter accepts a number or a numeric string and wraps a
                            // bad number in JsonSyntaxException. The non-null result is then
                            // unboxed into updatedAt.
                            updatedAt = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        } else {
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Codes that Screen doesn't know are skipped, so extra keys don't break
                        // the read.
                        reader.skipValue();
                }
            }
            reader.endObject();
        }
    }
}
