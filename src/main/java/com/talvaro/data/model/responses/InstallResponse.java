/*
 * Holds two strings, a game id and a list of BlockPackage entries on top of the inherited response
 * fields, and streams them as a JSON object keyed by integer name ids. toJson writes the strings
 * directly, the int boxed, and the list through a Gson adapter for BlockPackageListType, then the
 * inherited fields. fromJson dispatches on each incoming id and hands unknown ones to readField.
 */
package com.talvaro.data.model.responses;

import app.core.BlockPackageListType;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public class InstallResponse extends BaseResponse {

    @Expose
    public String temp_id;

    @Expose
    public String gameUrl;

    @Expose
    public int gameId;

    @Expose
    public ArrayList<BlockPackage> blk_pkgs;

    public final void toJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // These checks are always true, so every field is written, null or not
        if ((Object) this != temp_id) {
            nameWriter.writeInt(writer, 143);
            writer.value(temp_id);
        }
        if ((Object) this != gameUrl) {
            nameWriter.writeInt(writer, 112);
            writer.value(gameUrl);
        }
        // gameId is a primitive, so it has no guard and is always written, as 0 if never set.
        nameWriter.writeInt(writer, 225);
        writer.value(Integer.valueOf(gameId));
        if ((Object) this != this.blk_pkgs) {
            nameWriter.writeInt(writer, 421);
            BlockPackageListType token = new BlockPackageListType();
            ArrayList<BlockPackage> blk_pkgs = this.blk_pkgs;
            TypeAdapterHelper.adapterFor(gson, token, blk_pkgs).write(writer, blk_pkgs);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void fromJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int nameId = nameReader.readInt(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (nameId) {
                case 203:
                    if (notNull) {
                        // Cast to a raw ArrayList to match the field's declared type; the element
                        // type comes from BlockPackageListType.
                        blk_pkgs = (ArrayList) gson.getAdapter(new BlockPackageListType()).read(reader);
                    } else {
                        blk_pkgs = null;
                        reader.nextNull();
                    }
                    break;
                case 344:
                    if (notNull) {
                        temp_id = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        temp_id = null;
                        reader.nextNull();
                    }
                    break;
                case 527:
                    if (notNull) {
                        // nextInt takes a number or a numeric string that fits an int, e.g. 42 or
                        // "42". A value like 4.2 or "abc" throws NumberFormatException, which is
                        // rethrown as JsonSyntaxException.
                        try {
                            gameId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // A null can't be stored in the int, so it is consumed and gameId keeps
                        // its previous value.
                        reader.nextNull();
                    }
                    break;
                // Either id fills gameUrl; if both arrive, the later one wins.
                case 608: case 590:
                    if (notNull) {
                        gameUrl = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        gameUrl = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    readField(reader, nameId);
                    break;
            }
        }
        reader.endObject();
    }
}
