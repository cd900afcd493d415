/*
 * Holds a tournament detail payload, made up of a list of rank entries, a game and a tournament,
 * and converts it to and from JSON by hand using numeric key indexes. The outer writeFields writes
 * its three fields through Gson adapters obtained via TypeAdapterHelper, then lets the inherited
 * two-argument writeFields add its own keys before closing the object. The outer readFields fills
 * the same three fields by index and passes every other index to the inherited readField.
 * RanksDetail has its own writer and reader for its four fields, and these take no Gson instance
 * because its fields are plain ints and a string.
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
import app.core.JsonIntReader;
import app.core.RanksDetailListType;
import app.core.TypeAdapterHelper;

public class TournamentDetailsResponse extends BaseResponse {

    /**
     * Starts as an empty list, but readFields sets it to null when the payload holds null for it.
     */
    @Expose
    public List<RanksDetail> ranksDetails = new ArrayList<>();

    @Expose
    public GamesResponse.Game gameData;

    @Expose
    public Tournament tourData;

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * TournamentDetailsResponse.
     */
    public class RanksDetail {

        @Expose
        public int maxRank;

        @Expose
        public int minRank;

        @Expose
        public String prizeMoney;

        @Expose
        public int currency;

        /* #####################ADAPTERS FOR PAYLOAD################### */

        // Keys are passed as numeric indexes; the reference check against this always passes, so a null prize is written too.
        public final void writeFields(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            // Writes all four fields in this fixed order, each key index through nameWriter
            // immediately before its value; the ints are written even when they are 0.
            writer.beginObject();
            nameWriter.writeInt(writer, 662);
            writer.value(Integer.valueOf(this.maxRank));
            nameWriter.writeInt(writer, 608);
            writer.value(Integer.valueOf(this.minRank));
            if ((Object) this != this.prizeMoney) {
                nameWriter.writeInt(writer, 182);
                writer.value(this.prizeMoney);
            }
            nameWriter.writeInt(writer, 55);
            writer.value(Integer.valueOf(this.currency));
            writer.endObject();
        }

        public final void readFields(JsonReader reader, JsonIntReader jsonIntReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                // Turns the key into an index and peeks the value once, so each case can tell a
                // JSON null from a value without consuming it.
                int ordinal = jsonIntReader.readInt(reader);
                boolean hasValue = reader.peek() != JsonToken.NULL;
                switch (ordinal) {
                    case 26:
                        if (hasValue) {
                            try {
                                // A value that isn't an int, such as 2.5, raises
                                // NumberFormatException, which is rethrown as JsonSyntaxException;
                                // a null keeps the current value.
                                this.currency = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new com.google.gson.JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 147:
                        // This key's value is not used and is skipped.
                        reader.skipValue();
                        break;
                    // Its place in the middle of the switch doesn't affect matching; the cases
                    // after it are still chosen by their own index.
                    default:
                        reader.skipValue();
                        break;
                    case 379:
                        if (hasValue) {
                            try {
                                this.minRank = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new com.google.gson.JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                    case 517:
                        if (hasValue) {
                            // A boolean token is stored as "true" or "false"; numbers and strings
                            // both go through nextString, so 100 becomes "100".
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.prizeMoney = reader.nextString();
                                break;
                            }
                            this.prizeMoney = Boolean.toString(reader.nextBoolean());
                            break;
                        }
                        // A JSON null clears prizeMoney before the token is consumed.
                        this.prizeMoney = null;
                        reader.nextNull();
                        break;
                    case 518:
                        if (hasValue) {
                            try {
                                this.maxRank = reader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new com.google.gson.JsonSyntaxException(e);
                            }
                        }
                        reader.nextNull();
                        break;
                }
            }
            reader.endObject();
        }
    }


    /* #####################ADAPTERS FOR PAYLOAD################### */

    // Keys are passed as numeric indexes; the reference checks against this always pass, so null values are written too.
    public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // The list goes through the adapter TypeAdapterHelper picks for a RanksDetailListType and
        // the list, so that adapter decides how each element appears.
        if (this != this.ranksDetails) {
            nameWriter.writeInt(writer, 11);
            TypeAdapterHelper.adapterFor(gson, new RanksDetailListType(), this.ranksDetails).write(writer, this.ranksDetails);
        }
        if ((Object) this != this.gameData) {
            nameWriter.writeInt(writer, 512);
            TypeAdapterHelper.adapterFor(gson, GamesResponse.Game.class, this.gameData).write(writer, this.gameData);
        }
        if ((Object) this != this.tourData) {
            nameWriter.writeInt(writer, 146);
            TypeAdapterHelper.adapterFor(gson, Tournament.class, this.tourData).write(writer, this.tourData);
        }
        // Runs the two-argument writeFields inherited from BaseResponse while the object is still
        // open, so its keys land in this same object; the call has to stay before endObject.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    public final void readFields(Gson gson, JsonReader reader, JsonIntReader jsonIntReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int ordinal = jsonIntReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (ordinal) {
                case 138:
                    if (hasValue) {
                        this.gameData = (GamesResponse.Game) gson.getAdapter(GamesResponse.Game.class).read(reader);
                        break;
                    }
                    this.gameData = null;
                    reader.nextNull();
                    break;
                case 532:
                    if (hasValue) {
                        // Replaces the initial empty list with the one the adapter builds, so a
                        // payload list is never merged with the default.
                        this.ranksDetails = (List) gson.getAdapter(new RanksDetailListType()).read(reader);
                        break;
                    }
                    // A JSON null leaves ranksDetails null, so code reading it after parsing can't
                    // rely on a non-null list.
                    this.ranksDetails = null;
                    reader.nextNull();
                    break;
                case 617:
                    if (hasValue) {
                        this.tourData = (Tournament) gson.getAdapter(Tournament.class).read(reader);
                        break;
                    }
                    this.tourData = null;
                    reader.nextNull();
                    break;
                default:
                    // Every other index goes to readField inherited from BaseResponse, which has
                    // to consume that value so the loop next sees a key.
                    readField(reader, ordinal);
                    break;
            }
        }
        reader.endObject();
    }

}
