/*
 * Models a response holding a list of Game entries, a banner URL, two Wallet objects, a
 * PracticeTourn and a Tournament, and converts it to and from JSON by hand. Property names travel
 * as integer ids: toJson emits them through JsonIntWriter, and fromJson reads them through
 * JsonIntReader and dispatches on them in a switch. Nested objects and lists go through Gson
 * adapters, while strings and ints go straight to the JsonWriter or JsonReader. The inherited
 * writeFields and readField calls fold superclass fields into the same JSON object, and the nested
 * Game class repeats the scheme for each entry without a Gson instance.
 */
package com.talvaro.data.model.responses;

import app.core.GamesListToken;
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
import java.io.Serializable;
import java.util.List;

/**
 * fromJson assigns into the existing instance, so a response is filled in place after
 * construction, and any field whose id never arrives keeps whatever it held before.
 */
public class GamesResponse extends BaseResponse {
    public Tournament pracTournament;
    /**
     * Starts null and stays null if the incoming object has no entry for it, so callers of
     * getGameList must handle null.
     */
    @Expose
    public List<Game> gameList = null;
    @Expose
    public String gameBannersUrl = null;
    @Expose
    public Wallet cashWallet;
    @Expose
    public Wallet tokenWallet;
    @Expose
    public PracticeTourn practiceTourn;

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible in this
     * response.
     */
    public List<Game> getGameList() {
        return gameList;
    }

    public String getGameBannersUrl() {
        return gameBannersUrl;
    }

    public Wallet getCashWallet() {
        return cashWallet;
    }

    public Wallet getTokenWallet() {
        return tokenWallet;
    }

    public PracticeTourn getPracticeTourn() {
        return practiceTourn;
    }

    /**
     * Writes one JSON object in a fixed order: cashWallet, tokenWallet, gameList, gameBannersUrl,
     * practiceTourn, pracTournament, then the inherited fields. Each value is preceded by its
     * integer name id from nameWriter. The writer must be at a point where a value is allowed,
     * since beginObject opens a new object there.
     */
    public final void toJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        // These checks are always true, so every field is written, null or not
        if ((Object) this != this.cashWallet) {
            nameWriter.writeInt(writer, 253);
            // The adapter is looked up from the declared Wallet class together with the current
            // value, so TypeAdapterHelper has both when choosing how to write it, and a null
            // wallet reaches the adapter as well.
            Class<Wallet> type = Wallet.class;
            Wallet cashWallet = this.cashWallet;
            TypeAdapterHelper.adapterFor(gson, type, cashWallet).write(writer, cashWallet);
        }
        if ((Object) this != this.tokenWallet) {
            nameWriter.writeInt(writer, 676);
            Class<Wallet> type = Wallet.class;
            Wallet tokenWallet = this.tokenWallet;
            TypeAdapterHelper.adapterFor(gson, type, tokenWallet).write(writer, tokenWallet);
        }
        if ((Object) this != this.gameList) {
            nameWriter.writeInt(writer, 23);
            // The same token is handed to this helper here and to gson.getAdapter in fromJson, so
            // it is a TypeToken carrying the generic List<Game> type that a Class literal cannot
            // express.
            GamesListToken token = new GamesListToken();
            List<Game> gameList = this.gameList;
            TypeAdapterHelper.adapterFor(gson, token, gameList).write(writer, gameList);
        }
        if ((Object) this != gameBannersUrl) {
            nameWriter.writeInt(writer, 110);
            // A plain String needs no adapter and is written directly.
            writer.value(gameBannersUrl);
        }
        if ((Object) this != this.practiceTourn) {
            nameWriter.writeInt(writer, 285);
            Class<PracticeTourn> type = PracticeTourn.class;
            PracticeTourn practiceTourn = this.practiceTourn;
            TypeAdapterHelper.adapterFor(gson, type, practiceTourn).write(writer, practiceTourn);
        }
        if ((Object) this != this.pracTournament) {
            nameWriter.writeInt(writer, 74);
            Class<Tournament> type = Tournament.class;
            Tournament pracTournament = this.pracTournament;
            TypeAdapterHelper.adapterFor(gson, type, pracTournament).write(writer, pracTournament);
        }
        // Must run after the own fields and before endObject, so the superclass fields land inside
        // this same object rather than after it.
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    /**
     * Reads one JSON object into this instance. For each entry the name comes first as an integer
     * id, then the value. A known id sets one field, and any other id goes to readField so
     * superclass fields fill from the same object. An id that appears twice is assigned twice, so
     * the later value wins.
     */
    public final void fromJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The id must be read before peek, because peek then looks at the value that follows
            // that name.
            int nameId = nameReader.readInt(reader);
            // Computed once per entry so every case can tell JSON null from a real value. The null
            // branches still call nextNull to consume it, which keeps the reader lined up on the
            // next name.
            boolean notNull = reader.peek() != JsonToken.NULL;
            switch (nameId) {
                case 159:
                    if (notNull) {
                        // Delegates the nested object to Gson's Tournament adapter, which consumes
                        // the whole value including its inner fields.
                        pracTournament = gson.getAdapter(Tournament.class).read(reader);
                    } else {
                        pracTournament = null;
                        reader.nextNull();
                    }
                    break;
                case 280:
                    if (notNull) {
                        tokenWallet = gson.getAdapter(Wallet.class).read(reader);
                    } else {
                        tokenWallet = null;
                        reader.nextNull();
                    }
                    break;
                case 397:
                    if (notNull) {
                        practiceTourn = gson.getAdapter(PracticeTourn.class).read(reader);
                    } else {
                        practiceTourn = null;
                        reader.nextNull();
                    }
                    break;
                case 434:
                    if (notNull) {
                        // A JSON boolean is stored as its text, e.g. true becomes "true". Anything
                        // else goes through nextString, which in Gson also returns a JSON number
                        // as its literal text, e.g. 12 becomes "12".
                        gameBannersUrl = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        gameBannersUrl = null;
                        reader.nextNull();
                    }
                    break;
                case 467:
                    if (notNull) {
                        // The raw List cast fits the adapter's result into gameList. The element
                        // type comes from GamesListToken, so entries are read as Game objects.
                        gameList = (List) gson.getAdapter(new GamesListToken()).read(reader);
                    } else {
                        gameList = null;
                        reader.nextNull();
                    }
                    break;
                case 664:
                    if (notNull) {
                        cashWallet = gson.getAdapter(Wallet.class).read(reader);
                    } else {
                        cashWallet = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown ids are not skipped here. Each is passed on to the superclass
                    // together with the reader, which is positioned at that id's value.
                    readField(reader, nameId);
                    break;
            }
        }
        // Reached only once hasNext is false, at the closing brace, which endObject then consumes.
        reader.endObject();
    }

    /**
     * One entry of gameList, with ints for id, priority, orientation and cradType and strings for
     * everything else. It implements Serializable and has its own toJson and fromJson, which take
     * no Gson because every field is a primitive int or a String.
     */
    public static class Game implements Serializable {

        @Expose
        public int id;
        @Expose
        public String name;
        @Expose
        public int priority;
        @Expose
        public String image;
        @Expose
        public String image_home;
        @Expose
        public String url;
        @Expose
        public String urlType;
        @Expose
        public String bgUrl;
        @Expose
        public String game_share_text;
        @Expose
        public String gamePreviewImg;
        public String game_image_prefix;
        @Expose
        public String howToPlayUrl;
        @Expose
        public int orientation;
        @Expose
        public String scoreShareUrl;
        @Expose
        public String bannerImg;
        @Expose
        public String weeklyWin;
        @Expose
        public String game_files;
        @Expose
        public String gamePlayTime;
        @Expose
        public String gameBannersUrl = null;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImage_home() {
            return image_home;
        }

        public String getScoreShareUrl() {
            return scoreShareUrl;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public String getGamePreviewImg() {
            return gamePreviewImg;
        }

        public String getHowToPlayUrl() {
            return howToPlayUrl;
        }

        /**
         * Setters exist only for the image and URL fields listed here; every other field is set
         * directly or by fromJson.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public void setImage_home(String image_home) {
            this.image_home = image_home;
        }

        public void setScoreShareUrl(String scoreShareUrl) {
            this.scoreShareUrl = scoreShareUrl;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public void setGamePreviewImg(String gamePreviewImg) {
            this.gamePreviewImg = gamePreviewImg;
        }
        /**
         * Private, with no getter or setter in Game. toJson writes it and fromJson fills it.
         */
        private int cradType;

        /**
         * Writes one Game as a JSON object, using integer name ids like the outer toJson. Int
         * fields have no guard, so they are always present, e.g. an unset orientation goes out as
         * 0. No writeFields call follows, because Game has no superclass fields to add.
         */
        public final void toJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            nameWriter.writeInt(writer, 225);
            // Integer.valueOf boxes the int so the JsonWriter.value(Number) overload writes it.
            writer.value(Integer.valueOf(id));
            // These checks are always true, so every field is written, null or not
            if ((Object) this != name) {
                nameWriter.writeInt(writer, 593);
                writer.value(name);
            }
            nameWriter.writeInt(writer, 122);
            writer.value(Integer.valueOf(priority));
            if ((Object) this != image) {
                nameWriter.writeInt(writer, 653);
                writer.value(image);
            }
            if ((Object) this != image_home) {
                nameWriter.writeInt(writer, 116);
                writer.value(image_home);
            }
            if ((Object) this != url) {
                nameWriter.writeInt(writer, 194);
                writer.value(url);
            }
            if ((Object) this != urlType) {
                nameWriter.writeInt(writer, 474);
                writer.value(urlType);
            }
            if ((Object) this != bgUrl) {
                nameWriter.writeInt(writer, 166);
                writer.value(bgUrl);
            }
            if ((Object) this != game_share_text) {
                nameWriter.writeInt(writer, 472);
                writer.value(game_share_text);
            }
            if ((Object) this != gamePreviewImg) {
                nameWriter.writeInt(writer, 404);
                writer.value(gamePreviewImg);
            }
            if ((Object) this != howToPlayUrl) {
                nameWriter.writeInt(writer, 649);
                writer.value(howToPlayUrl);
            }
            nameWriter.writeInt(writer, 257);
            writer.value(Integer.valueOf(orientation));
            if ((Object) this != game_image_prefix) {
                nameWriter.writeInt(writer, 190);
                writer.value(game_image_prefix);
            }
            if ((Object) this != scoreShareUrl) {
                nameWriter.writeInt(writer, 410);
                writer.value(scoreShareUrl);
            }
            if ((Object) this != bannerImg) {
                nameWriter.writeInt(writer, 492);
                writer.value(bannerImg);
            }
            if ((Object) this != weeklyWin) {
                nameWriter.writeInt(writer, 289);
                writer.value(weeklyWin);
            }
            if ((Object) this != game_files) {
                nameWriter.writeInt(writer, 405);
                writer.value(game_files);
            }
            if ((Object) this != gamePlayTime) {
                nameWriter.writeInt(writer, 244);
                writer.value(gamePlayTime);
            }
            if ((Object) this != gameBannersUrl) {
                nameWriter.writeInt(writer, 110);
                writer.value(gameBannersUrl);
            }
            nameWriter.writeInt(writer, 615);
            // cradType is written last, right before the object is closed.
            writer.value(Integer.valueOf(cradType));
            writer.endObject();
        }

        /**
         * Fills this Game from one JSON object keyed by integer ids. Unlike in the response
         * classes, unknown ids are dropped with skipValue, since there is no superclass reader to
         * hand them to.
         */
        public final void fromJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int nameId = nameReader.readInt(reader);
                boolean notNull = reader.peek() != JsonToken.NULL;
                switch (nameId) {
                    case 72:
                        if (notNull) {
                            // nextInt accepts a JSON number or a quoted numeric string that fits
                            // in an int, e.g. 7 or "7". A value like 7.5 or "abc" raises
                            // NumberFormatException, which is rethrown as JsonSyntaxException so
                            // callers see a single parse-error type.
                            try {
                                priority = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            // A primitive can't hold null, so the null is consumed and priority
                            // keeps its previous value, 0 on a new Game.
                            reader.nextNull();
                        }
                        break;
                    case 89:
                        if (notNull) {
                            // Same string rule as elsewhere: a boolean becomes its text, and
                            // anything else is read with nextString.
                            gamePreviewImg = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            gamePreviewImg = null;
                            reader.nextNull();
                        }
                        break;
                    case 141:
                        if (notNull) {
                            game_image_prefix = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            game_image_prefix = null;
                            reader.nextNull();
                        }
                        break;
                    case 172:
                        if (notNull) {
                            try {
                                cradType = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 195:
                        if (notNull) {
                            game_share_text = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            game_share_text = null;
                            reader.nextNull();
                        }
                        break;
                    case 218:
                        if (notNull) {
                            weeklyWin = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            weeklyWin = null;
                            reader.nextNull();
                        }
                        break;
                    case 228:
                        if (notNull) {
                            bannerImg = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            bannerImg = null;
                            reader.nextNull();
                        }
                        break;
                    // Two ids both map to image, so an input using either one fills the same
                    // field; if both appear, whichever comes later wins.
                    case 240: case 558:
                        if (notNull) {
                            image = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            image = null;
                            reader.nextNull();
                        }
                        break;
                    case 292:
                        if (notNull) {
                            urlType = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            urlType = null;
                            reader.nextNull();
                        }
                        break;
                    case 303:
                        if (notNull) {
                            scoreShareUrl = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            scoreShareUrl = null;
                            reader.nextNull();
                        }
                        break;
                    case 337:
                        if (notNull) {
                            name = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            name = null;
                            reader.nextNull();
                        }
                        break;
                    case 369:
                        if (notNull) {
                            bgUrl = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            bgUrl = null;
                            reader.nextNull();
                        }
                        break;
                    case 398:
                        if (notNull) {
                            game_files = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            game_files = null;
                            reader.nextNull();
                        }
                        break;
                    case 404:
                        if (notNull) {
                            gamePlayTime = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            gamePlayTime = null;
                            reader.nextNull();
                        }
                        break;
                    case 434:
                        if (notNull) {
                            gameBannersUrl = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            gameBannersUrl = null;
                            reader.nextNull();
                        }
                        break;
                    case 495:
                        if (notNull) {
                            try {
                                orientation = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            reader.nextNull();
                        }
                        break;
                    // Either id sets id; with both present, the later one overwrites.
                    case 527: case 103:
                        if (notNull) {
                            try {
                                id = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 590:
                        if (notNull) {
                            url = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            url = null;
                            reader.nextNull();
                        }
                        break;
                    case 628:
                        if (notNull) {
                            image_home = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            image_home = null;
                            reader.nextNull();
                        }
                        break;
                    case 676:
                        if (notNull) {
                            howToPlayUrl = reader.peek() != JsonToken.BOOLEAN
                                    ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        } else {
                            howToPlayUrl = null;
                            reader.nextNull();
                        }
                        break;
                    default:
                        // skipValue consumes the whole value, nested arrays and objects included,
                        // so the loop resumes on the next name.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        }

    }
}
