/*
 * Holds a tournament list payload: coin and cash tournament lists, an optional practice
 * tournament, a user level, a flag and a page limit. These are converted to and from JSON by hand
 * using numeric key indexes. writeFields writes the lists through the adapter TypeAdapterHelper
 * picks for TournamentListType and the practice tournament through the Tournament adapter, then
 * lets BaseResponse's two-argument writeFields add its keys before the object closes. readFields
 * fills the same fields by index and sends any other index to the inherited readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.JsonIntWriter;
import app.core.TournamentListType;
import app.core.JsonIntReader;
import app.core.TypeAdapterHelper;

public class TournamentResponse extends BaseResponse {

    /**
     * Both lists start empty, but readFields replaces each with the list the adapter builds, or
     * with null when the payload sends null.
     */
    @Expose
    public List<Tournament> coinTournamentList = new ArrayList<>();

    @Expose
    public List<Tournament> cashTournamentList = new ArrayList<>();

    public Tournament pracTournament;

    @Expose
    public String userLevel;

    @Expose
    public boolean practice_show;

    @Expose
    public int pageLimit;


    /* #####################ADAPTERS FOR PAYLOAD################### */

    // Keys are passed as numeric indexes; the reference checks against this always pass, so null values are written too.
    public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        if (this != this.coinTournamentList) {
            nameWriter.writeInt(writer, 202);
            TypeAdapterHelper.adapterFor(gson, new TournamentListType(), this.coinTournamentList).write(writer, this.coinTournamentList);
        }
        if (this != this.cashTournamentList) {
            nameWriter.writeInt(writer, 543);
            TypeAdapterHelper.adapterFor(gson, new TournamentListType(), this.cashTournamentList).write(writer, this.cashTournamentList);
        }
        if ((Object) this != this.pracTournament) {
            nameWriter.writeInt(writer, 74);
            TypeAdapterHelper.adapterFor(gson, Tournament.class, this.pracTournament).write(writer, this.pracTournament);
        }
        if ((Object) this != this.userLevel) {
            nameWriter.writeInt(writer, 57);
            writer.value(this.userLevel);
        }
        // practice_show and pageLimit are primitives, so they are written on every call, false or
        // 0 included.
        nameWriter.writeInt(writer, 160);
        writer.value(this.practice_show);
        nameWriter.writeInt(writer, 264);
        writer.value(Integer.valueOf(this.pageLimit));
        // Adds BaseResponse's keys inside this still-open object; the call must stay ahead of
        // endObject.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readFields(Gson gson, JsonReader reader, JsonIntReader jsonIntReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int ordinal = jsonIntReader.readInt(reader);
            // Peeked once so each case can tell a JSON null from a value; every branch must
            // consume exactly one value, or the loop would read a value as the next key.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 120:
                    if (hasValue) {
                        // A boolean token becomes "true" or "false"; numbers go through
                        // nextString, so 3 is stored as "3".
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.userLevel = reader.nextString();
                            break;
                        }
                        this.userLevel = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.userLevel = null;
                    reader.nextNull();
                    break;
                case 159:
                    if (hasValue) {
                        this.pracTournament = (Tournament) gson.getAdapter(Tournament.class).read(reader);
                        break;
                    }
                    this.pracTournament = null;
                    reader.nextNull();
                    break;
                case 160:
                    if (hasValue) {
                        // Uses the same list type that writeFields uses for coinTournamentList.
                        // cashTournamentList uses TournamentListType on both sides, so each
                        // key stays paired with its own type.
                        this.coinTournamentList = (List) gson.getAdapter(new TournamentListType()).read(reader);
                        break;
                    }
                    this.coinTournamentList = null;
                    reader.nextNull();
                    break;
                case 250:
                    if (hasValue) {
                        this.cashTournamentList = (List) gson.getAdapter(new TournamentListType()).read(reader);
                        break;
                    }
                    this.cashTournamentList = null;
                    reader.nextNull();
                    break;
                case 334:
                    if (hasValue) {
                        // Read through Gson's Boolean adapter and unboxed; a null keeps the
                        // current value instead of reaching the unboxing.
                        this.practice_show = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                case 595:
                    if (hasValue) {
                        try {
                            // A non-int value such as 10.5 raises NumberFormatException, which is
                            // rethrown as JsonSyntaxException.
                            this.pageLimit = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                default:
                    // Other indexes are passed to the inherited readField, which must consume the
                    // value for the loop to stay on keys.
                    readField(reader, ordinal);
                    break;
            }
        }
        reader.endObject();
    }

}
