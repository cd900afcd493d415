/*
 * Converts a JSON response listing played tournaments to and from Java objects, naming each key by
 * a numeric id passed through JsonIntWriter and JsonIntReader. The outer writeJson writes the
 * tournaments list through a Gson adapter built from a list type token, then lets the inherited
 * writeFields add its entries. readJson fills tournaments for its id and passes every other id to
 * the inherited readField. Each TournamentsPlayed entry serializes its own fields in the same way
 * and skips ids it does not know. It defines equality by tournamentId alone, so collections treat
 * two records of the same tournament as one.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TournamentsPlayedListToken;
import app.core.TypeAdapterHelper;

public class GamesPlayedResponse extends BaseResponse {
    @Expose
    public List<TournamentsPlayed> tournaments = null;


    public final void writeJson(Gson app_builderDefaultGson, JsonWriter app_builderJsonWriter, JsonIntWriter nameWriter) throws IOException {
        app_builderJsonWriter.beginObject();
        // identity check against this is always true, so the field is always written
        if (this != tournaments) {
            // The name goes out first, as id 216, so the list value that follows is attached to
            // it.
            nameWriter.writeInt(app_builderJsonWriter, 216);
            // A new token is built on each call; getAdapter in readJson accepts this kind of
            // object as a TypeToken, so it supplies the List<TournamentsPlayed> type that the list
            // adapter needs to create TournamentsPlayed elements.
            TournamentsPlayedListToken tournaments_tournaments_played_list_token = new TournamentsPlayedListToken();
            TypeAdapterHelper.<List<TournamentsPlayed>>adapterFor(app_builderDefaultGson, tournaments_tournaments_played_list_token, tournaments).write(app_builderJsonWriter, tournaments);
        }
        // Called after tournaments and before endObject, so whatever the inherited writer emits
        // lands inside this same object.
        writeFields(app_builderJsonWriter, nameWriter);
        app_builderJsonWriter.endObject();
    }

    /**
     * Expects the reader at the start of an object, since beginObject throws otherwise; each pass
     * of the loop reads one id and must consume exactly one value, so the next pass starts at a
     * name.
     */
    public final void readJson(Gson app_builderDefaultGson, JsonReader app_builderJsonReader, JsonIntReader nameReader) throws IOException {
        app_builderJsonReader.beginObject();
        while (app_builderJsonReader.hasNext()) {
            int app_builderNextNameId = nameReader.readInt(app_builderJsonReader);

            // The null check is made before the switch, while the value is still unread, so every
            // branch knows whether it faces a JSON null.
            boolean app_builderTypeIsValid = (app_builderJsonReader.peek() != JsonToken.NULL);
            switch (app_builderNextNameId) {
                case 651: {
                    if (app_builderTypeIsValid) {
                        TournamentsPlayedListToken tournaments_tournaments_played_list_token = new TournamentsPlayedListToken();
                        // The adapter consumes the whole array and leaves the reader at the next
                        // name or at the end of the object.
                        tournaments = app_builderDefaultGson.<List<TournamentsPlayed>>getAdapter(tournaments_tournaments_played_list_token).read(app_builderJsonReader);
                    } else {
                        tournaments = null;
                        // Consuming the null is required: if it stayed, the next readInt would
                        // land on the null token instead of a name.
                        app_builderJsonReader.nextNull();
                    }
                } break;
                default:
                    // Ids other than the tournaments id go to the inherited readField, which has
                    // to consume the value for the loop to stay in step.
                    readField(app_builderJsonReader, app_builderNextNameId);
                    break;
            }
        }
        app_builderJsonReader.endObject();
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing GamesPlayedResponse and
     * cannot be created without one.
     */
    public class TournamentsPlayed {

        @Expose
        public int userId;
        @Expose
        public String prizeMoney;
        @Expose
        public int rank;
        @Expose
        public int score;
        @Expose
        public int tournamentId;
        @Expose
        public String winningAmount;
        @Expose
        public int currencyType;
        @Expose
        public String entryFee;
        @Expose
        public int entryFeeType;
        @Expose
        public long startTime;
        @Expose
        public long endTime;
        @Expose
        public String addedDate;
        @Expose
        public String gameName;
        @Expose
        public String tournamentName;
        @Expose
        public String gameImage;
        @Expose
        public int gameId;
        @Expose
        public int orientation;
        @Expose
        public long leftTime;
        @Expose
        public long leftTimeStart;
        @Expose
        public String gameUrl;
        public int highScore;
        @Expose
        public String count;
        @Expose
        public String scoreShareUrl;
        @Expose
        public String users;
        @Expose
        public String display_text;
        @Expose
        public int championship_type;
        @Expose
        public String creator_name;
        @Expose
        public String creator_img;
        @Expose
        public int min_usr;
        @Expose
        public int champ_state;
        @Expose
        public int played;
        @Expose
        public String maxUsers;

        public TournamentsPlayed() {
        }

        @Override
        public boolean equals(Object o) {
            // Comparing an entry with itself returns true early, before the class check and the
            // cast.
            if (this == o) return true;
            // getClass rather than instanceof means an instance of a subclass never equals a plain
            // TournamentsPlayed, and null is never equal.
            if (o == null || getClass() != o.getClass()) return false;
            TournamentsPlayed tournamentToPlay = (TournamentsPlayed) o;
            // Only tournamentId decides equality: entries for tournamentId 7 with scores 10 and 20
            // compare equal, so a HashSet keeps whichever was added first.
            return tournamentId == tournamentToPlay.tournamentId;
        }

        @Override
        public int hashCode() {
            // Hashes tournamentId alone, matching equals; readJson can overwrite tournamentId, so
            // an entry should not be read into while it sits in a hash-based collection, or
            // lookups for it will miss.
            return Objects.hash(tournamentId);
        }

        /**
         * Writes every field in a fixed order: primitives always, and strings too, because their
         * identity checks cannot fail; readJson matches by id, so it accepts the fields in any
         * order.
         */
        public final void writeJson(Gson app_builderDefaultGson, JsonWriter app_builderJsonWriter, JsonIntWriter nameWriter) throws IOException {
            app_builderJsonWriter.beginObject();
            nameWriter.writeInt(app_builderJsonWriter, 184);
            // Boxing with Integer.valueOf selects JsonWriter's value(Number) overload, which
            // writes the int as a JSON number.
            app_builderJsonWriter.value(Integer.valueOf(userId));
            // identity checks against this are always true, so every field is written
            if ((Object) this != prizeMoney) {
                nameWriter.writeInt(app_builderJsonWriter, 182);
                app_builderJsonWriter.value(prizeMoney);
            }
            // Primitive fields need no guard because they can never be null.
            nameWriter.writeInt(app_builderJsonWriter, 207);
            app_builderJsonWriter.value(Integer.valueOf(rank));
            nameWriter.writeInt(app_builderJsonWriter, 243);
            app_builderJsonWriter.value(Integer.valueOf(score));
            nameWriter.writeInt(app_builderJsonWriter, 586);
            app_builderJsonWriter.value(Integer.valueOf(tournamentId));
            if ((Object) this != winningAmount) {
                nameWriter.writeInt(app_builderJsonWriter, 639);
                app_builderJsonWriter.value(winningAmount);
            }
            nameWriter.writeInt(app_builderJsonWriter, 344);
            app_builderJsonWriter.value(Integer.valueOf(currencyType));
            if ((Object) this != entryFee) {
                nameWriter.writeInt(app_builderJsonWriter, 585);
                app_builderJsonWriter.value(entryFee);
            }
            nameWriter.writeInt(app_builderJsonWriter, 395);
            app_builderJsonWriter.value(Integer.valueOf(entryFeeType));
            nameWriter.writeInt(app_builderJsonWriter, 34);
            // Long fields are written through the adapter that TypeAdapterHelper picks from the
            // Gson instance, the primitive type and the current value.
            TypeAdapterHelper.<Long>adapterFor(app_builderDefaultGson, long.class, startTime).write(app_builderJsonWriter, startTime);
            nameWriter.writeInt(app_builderJsonWriter, 13);
            TypeAdapterHelper.<Long>adapterFor(app_builderDefaultGson, long.class, endTime).write(app_builderJsonWriter, endTime);
            if ((Object) this != addedDate) {
                nameWriter.writeInt(app_builderJsonWriter, 171);
                app_builderJsonWriter.value(addedDate);
            }
            if ((Object) this != gameName) {
                nameWriter.writeInt(app_builderJsonWriter, 458);
                app_builderJsonWriter.value(gameName);
            }
            if ((Object) this != tournamentName) {
                nameWriter.writeInt(app_builderJsonWriter, 517);
                app_builderJsonWriter.value(tournamentName);
            }
            if ((Object) this != gameImage) {
                nameWriter.writeInt(app_builderJsonWriter, 83);
                app_builderJsonWriter.value(gameImage);
            }
            nameWriter.writeInt(app_builderJsonWriter, 225);
            app_builderJsonWriter.value(Integer.valueOf(gameId));
            nameWriter.writeInt(app_builderJsonWriter, 257);
            app_builderJsonWriter.value(Integer.valueOf(orientation));
            nameWriter.writeInt(app_builderJsonWriter, 658);
            TypeAdapterHelper.<Long>adapterFor(app_builderDefaultGson, long.class, leftTime).write(app_builderJsonWriter, leftTime);
            nameWriter.writeInt(app_builderJsonWriter, 463);
            TypeAdapterHelper.<Long>adapterFor(app_builderDefaultGson, long.class, leftTimeStart).write(app_builderJsonWriter, leftTimeStart);
            if ((Object) this != gameUrl) {
                nameWriter.writeInt(app_builderJsonWriter, 194);
                app_builderJsonWriter.value(gameUrl);
            }
            nameWriter.writeInt(app_builderJsonWriter, 551);
            // highScore is written here even though it lacks @Expose.
            app_builderJsonWriter.value(Integer.valueOf(highScore));
            if ((Object) this != count) {
                nameWriter.writeInt(app_builderJsonWriter, 245);
                app_builderJsonWriter.value(count);
            }
            if ((Object) this != scoreShareUrl) {
                nameWriter.writeInt(app_builderJsonWriter, 410);
                app_builderJsonWriter.value(scoreShareUrl);
            }
            if ((Object) this != users) {
                nameWriter.writeInt(app_builderJsonWriter, 241);
                app_builderJsonWriter.value(users);
            }
            if ((Object) this != display_text) {
                nameWriter.writeInt(app_builderJsonWriter, 221);
                app_builderJsonWriter.value(display_text);
            }
            nameWriter.writeInt(app_builderJsonWriter, 208);
            app_builderJsonWriter.value(Integer.valueOf(championship_type));
            if ((Object) this != creator_name) {
                nameWriter.writeInt(app_builderJsonWriter, 416);
                app_builderJsonWriter.value(creator_name);
            }
            if ((Object) this != creator_img) {
                nameWriter.writeInt(app_builderJsonWriter, 192);
                app_builderJsonWriter.value(creator_img);
            }
            nameWriter.writeInt(app_builderJsonWriter, 113);
            app_builderJsonWriter.value(Integer.valueOf(min_usr));
            nameWriter.writeInt(app_builderJsonWriter, 314);
            app_builderJsonWriter.value(Integer.valueOf(champ_state));
            nameWriter.writeInt(app_builderJsonWriter, 383);
            app_builderJsonWriter.value(Integer.valueOf(played));
            if ((Object) this != maxUsers) {
                nameWriter.writeInt(app_builderJsonWriter, 494);
                app_builderJsonWriter.value(maxUsers);
            }
            // The object is closed only after the last field, maxUsers; a new field needs its
            // write placed before this call.
            app_builderJsonWriter.endObject();
        }

        /**
         * Matches each incoming id to one field with a switch, and ids the switch does not list
         * are skipped, so a response with extra keys still reads and keys may arrive in any order.
         */
        public final void readJson(Gson app_builderDefaultGson, JsonReader app_builderJsonReader, JsonIntReader nameReader) throws IOException {
            app_builderJsonReader.beginObject();
            while (app_builderJsonReader.hasNext()) {
                int app_builderNextNameId = nameReader.readInt(app_builderJsonReader);

                boolean app_builderTypeIsValid = (app_builderJsonReader.peek() != JsonToken.NULL);
                switch (app_builderNextNameId) {
                    case 147:
                        // this id's value is consumed and ignored
                        app_builderJsonReader.skipValue();
                        break;
                    // As in Grid, default sitting before the later cases does not affect matching,
                    // and the case above never falls into it.
                    default:
                        // skipValue consumes the entire value, nested arrays and objects included,
                        // so an unknown key never leaves the loop out of step.
                        app_builderJsonReader.skipValue();
                        break;
                    case 164: {
                        if (app_builderTypeIsValid) {
                            try {
                                // nextInt accepts a JSON number or a quoted numeric string, so 5
                                // and "5" both give 5; a value such as 5.5 or "abc" raises
                                // NumberFormatException, which is rethrown as Gson's
                                // JsonSyntaxException so callers see one exception type for bad
                                // numbers.
                                champ_state = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            // The null is consumed, but champ_state keeps its prior value because
                            // an int cannot hold null.
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 282: {
                        if (app_builderTypeIsValid) {
                            try {
                                championship_type = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 40: {
                        if (app_builderTypeIsValid) {
                            try {
                                rank = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 458: {
                        if (app_builderTypeIsValid) {
                            // The NULL case has already branched away, so the Long returned here
                            // is not null and unboxing it into the long field cannot throw; a
                            // parse failure comes out of the adapter itself rather than through a
                            // local try.
                            startTime = app_builderDefaultGson.getAdapter(Long.class).read(app_builderJsonReader);
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 650: {
                        if (app_builderTypeIsValid) {
                            // String fields also accept a JSON boolean, stored as its text, so
                            // true becomes "true"; other tokens go to nextString, which returns
                            // numbers as text (12 becomes "12") and throws for arrays and objects.
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                display_text = app_builderJsonReader.nextString();
                            } else {
                                display_text = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            // Unlike the primitive fields, a string field is cleared to null when
                            // the JSON value is null.
                            display_text = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 610: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                gameImage = app_builderJsonReader.nextString();
                            } else {
                                gameImage = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            gameImage = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 182: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                tournamentName = app_builderJsonReader.nextString();
                            } else {
                                tournamentName = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            tournamentName = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // Two ids both fill highScore; if both appear in one object, whichever comes
                    // later overwrites the earlier value.
                    case 357: case 152: {
                        if (app_builderTypeIsValid) {
                            try {
                                highScore = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 303: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                scoreShareUrl = app_builderJsonReader.nextString();
                            } else {
                                scoreShareUrl = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            scoreShareUrl = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // addedDate is stored as the raw text it arrives in; no date parsing happens
                    // here.
                    case 508: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                addedDate = app_builderJsonReader.nextString();
                            } else {
                                addedDate = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            addedDate = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 590: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                gameUrl = app_builderJsonReader.nextString();
                            } else {
                                gameUrl = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            gameUrl = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // gameId here is a primitive int, so a null leaves it unchanged, unlike the
                    // boxed gameId in Grid, which becomes null.
                    case 527: {
                        if (app_builderTypeIsValid) {
                            try {
                                gameId = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 323: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                winningAmount = app_builderJsonReader.nextString();
                            } else {
                                winningAmount = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            winningAmount = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 550: {
                        if (app_builderTypeIsValid) {
                            try {
                                userId = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 365: {
                        if (app_builderTypeIsValid) {
                            try {
                                min_usr = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // maxUsers is a String while min_usr is an int, so a numeric maxUsers is kept
                    // as text such as "3", whereas min_usr takes a number or a quoted numeric
                    // string through nextInt.
                    case 519: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                maxUsers = app_builderJsonReader.nextString();
                            } else {
                                maxUsers = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            maxUsers = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 305: {
                        if (app_builderTypeIsValid) {
                            try {
                                score = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // leftTime takes the same Long adapter path as startTime, with the null case
                    // kept out of it.
                    case 349: {
                        if (app_builderTypeIsValid) {
                            leftTime = app_builderDefaultGson.getAdapter(Long.class).read(app_builderJsonReader);
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 137: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                entryFee = app_builderJsonReader.nextString();
                            } else {
                                entryFee = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            entryFee = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 76: {
                        if (app_builderTypeIsValid) {
                            try {
                                played = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 139: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                creator_name = app_builderJsonReader.nextString();
                            } else {
                                creator_name = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            creator_name = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // leftTimeStart follows the same path; a JSON null leaves its prior value, 0
                    // on a new object.
                    case 588: {
                        if (app_builderTypeIsValid) {
                            leftTimeStart = app_builderDefaultGson.getAdapter(Long.class).read(app_builderJsonReader);
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 274: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                creator_img = app_builderJsonReader.nextString();
                            } else {
                                creator_img = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            creator_img = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // count is a String, so a numeric count such as 4 is stored as "4" and a
                    // boolean as "true" or "false".
                    case 39: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                count = app_builderJsonReader.nextString();
                            } else {
                                count = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            count = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // With the NULL case taken first, the value read for endTime is never null
                    // here.
                    case 539: {
                        if (app_builderTypeIsValid) {
                            endTime = app_builderDefaultGson.getAdapter(Long.class).read(app_builderJsonReader);
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 165: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                users = app_builderJsonReader.nextString();
                            } else {
                                users = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            users = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 589: {
                        if (app_builderTypeIsValid) {
                            try {
                                // Setting tournamentId changes the value that equals and hashCode
                                // use, so this object's hash shifts once readJson fills it.
                                tournamentId = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 96: {
                        if (app_builderTypeIsValid) {
                            try {
                                entryFeeType = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 153: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                gameName = app_builderJsonReader.nextString();
                            } else {
                                gameName = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            gameName = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    case 106: {
                        if (app_builderTypeIsValid) {
                            try {
                                currencyType = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // prizeMoney is kept as text, so an amount sent as the number 100 is stored as
                    // "100".
                    case 517: {
                        if (app_builderTypeIsValid) {
                            if ((app_builderJsonReader.peek() != JsonToken.BOOLEAN)) {
                                prizeMoney = app_builderJsonReader.nextString();
                            } else {
                                prizeMoney = Boolean.toString(app_builderJsonReader.nextBoolean());
                            }
                        } else {
                            prizeMoney = null;
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                    // The order of the cases does not affect matching, since each case ends in
                    // break and ids are matched by value.
                    case 495: {
                        if (app_builderTypeIsValid) {
                            try {
                                orientation = app_builderJsonReader.nextInt();
                            } catch (NumberFormatException app_builderCaught) {
                                throw new JsonSyntaxException(app_builderCaught);
                            }
                        } else {
                            app_builderJsonReader.nextNull();
                        }
                    } break;
                }
            }
            // Closes the object once hasNext reports no more entries, leaving the reader at the
            // token after it.
            app_builderJsonReader.endObject();
        }
    }

    }
