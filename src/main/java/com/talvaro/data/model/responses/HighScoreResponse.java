/*
 * Holds a list of HighScore records on top of the inherited response fields and converts both
 * levels to and from JSON keyed by integer name ids. The response writes and reads the list
 * through a Gson adapter for HighScoreListToken and leaves unknown ids to readField. Each
 * HighScore carries a game id, a score kept as a string and a long time. Its own toJson and
 * fromJson skip unknown ids instead.
 */
package com.talvaro.data.model.responses;

import app.core.HighScoreListToken;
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
import java.util.List;

public class HighScoreResponse extends BaseResponse {
    @Expose
    public List<HighScore> highScores = null;

    public final void toJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // Always true, so the field is written even when it is null
        if ((Object) this != this.highScores) {
            nameWriter.writeInt(writer, 455);
            HighScoreListToken token = new HighScoreListToken();
            List<HighScore> highScores = this.highScores;
            TypeAdapterHelper.adapterFor(gson, token, highScores).write(writer, highScores);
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
                case 547:
                    if (notNull) {
                        // The raw cast stores the adapter's result in highScores; the element
                        // typing comes from HighScoreListToken.
                        highScores = (List) gson.getAdapter(new HighScoreListToken()).read(reader);
                    } else {
                        highScores = null;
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

    /**
     * A non-static inner class, so creating a HighScore requires an enclosing HighScoreResponse
     * instance.
     */
    public class HighScore {

        @Expose
        public int gameId;
        @Expose
        public String highScr;
        @Expose
        public long highScrTime;

        public HighScore() {}

        /**
         * gameId and highScrTime are primitives and always written, e.g. as 0 when unset.
         * highScrTime is boxed to Long and goes through the adapter for long.class rather than
         * writer.value.
         */
        public final void toJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            nameWriter.writeInt(writer, 225);
            writer.value(Integer.valueOf(gameId));
            // Always true, so the field is written even when it is null
            if ((Object) this != highScr) {
                nameWriter.writeInt(writer, 462);
                writer.value(highScr);
            }
            nameWriter.writeInt(writer, 31);
            Class<Long> type = long.class;
            Long time = highScrTime;
            TypeAdapterHelper.adapterFor(gson, type, time).write(writer, time);
            writer.endObject();
        }

        /**
         * The labelled outer loop reads one name per pass. The inner while (true) never actually
         * repeats, because every switch case ends with continue fields, which jumps back to read
         * the next name. Each value is therefore handled exactly once.
         */
        public final void fromJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            fields:
            while (reader.hasNext()) {
                int nameId = nameReader.readInt(reader);
                // Name 147 has its value skipped
                while (true) {
                    boolean notNull = reader.peek() != JsonToken.NULL;
                    switch (nameId) {
                        case 147:
                            reader.skipValue();
                            continue fields;
                        case 394:
                            if (notNull) {
                                // Read through Gson's Long adapter and unboxed into the primitive
                                // field. A JSON null takes the else branch instead and leaves the
                                // previous time in place.
                                highScrTime = gson.getAdapter(Long.class).read(reader);
                            } else {
                                reader.nextNull();
                            }
                            continue fields;
                        case 527:
                            if (notNull) {
                                try {
                                    // A non-integer value such as 4.2 or "abc" makes nextInt throw
                                    // NumberFormatException, which is rethrown as
                                    // JsonSyntaxException.
                                    gameId = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                reader.nextNull();
                            }
                            continue fields;
                        case 669:
                            if (notNull) {
                                // A boolean score is kept as its text, e.g. false becomes "false";
                                // numbers come back as text through nextString.
                                highScr = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                            } else {
                                highScr = null;
                                reader.nextNull();
                            }
                            continue fields;
                        default:
                            // Unknown ids are skipped whole, unlike in the outer fromJson, which
                            // passes them to readField.
                            reader.skipValue();
                            continue fields;
                    }
                }
            }
            reader.endObject();
        }
    }
}
