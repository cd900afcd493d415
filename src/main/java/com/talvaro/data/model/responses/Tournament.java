/*
 * Holds one tournament record from a response payload, along with three checks derived from its
 * fields, and converts it to and from JSON by hand using numeric key indexes in place of field
 * names. writeFields opens an object and, for each field in a fixed order, has the JsonIntWriter
 * put the key index and then writes the value, handing longs and nested objects to Gson adapters
 * obtained through TypeAdapterHelper. readFields loops over an object's entries, has the
 * JsonIntReader turn each key into an index, and switches on that index to fill one field,
 * skipping the value of any index it doesn't list. Both methods take the Gson instance so that
 * nested types use whatever adapters it holds.
 */
package com.talvaro.data.model.responses;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntWriter;
import app.core.JsonIntReader;
import app.core.TypeAdapterHelper;

/**
 * Because the class is Serializable, Java serialization of an instance also serializes its
 * non-transient object fields, including game, highScore and practiceTourn.
 */
public class Tournament implements Serializable {

    /**
     * readFields fills this from either of two key indexes; a JSON null there leaves the current
     * value, which is 0 on a new instance.
     */
    @Expose
    public int id;

    @Expose
    public int gameId;

    @Expose
    public String name;

    /**
     * Kept as text; isTournamentFull compares it with activeUsers as strings, and readFields
     * stores a JSON boolean here as "true" or "false".
     */
    @Expose
    public String users;

    @Expose
    public String prizeMoney;

    @Expose
    public String championShipImage;

    @Expose
    public String entryFee;

    @Expose
    public int entryFeeType;

    @Expose
    public int status;

    /**
     * The four long fields are read through Gson's Long adapter and written through the adapter
     * TypeAdapterHelper returns for long.class.
     */
    @Expose
    public long startTime;

    @Expose
    public long endTime;

    @Expose
    public long leftTime;

    /**
     * canPlayTournament allows play only when this is zero or negative.
     */
    @Expose
    public long leftTimeStart;

    @Expose
    public String activeUsers;

    /**
     * Gates both checks below: canPlayTournament needs it true, and isTournamentFull needs it
     * false.
     */
    @Expose
    public boolean opted;

    @Expose
    public String percent_text;

    @Expose
    public String minUser;

    public int scoreFlag;


    /**
     * Starts at -1; readFields replaces it only when its key carries a non-null value, so an
     * absent or null key keeps -1.
     */
    public int rewardWalletLimit = -1;//Reward Wallet Limit

    public int championshipType;

    /**
     * Starts at 2 and, like rewardWalletLimit, keeps that default when the payload omits it or
     * sends null.
     */
    public int type = 2;

    public int played;

    public boolean isTypeAnimation;

    /**
     * True only for the value 1; 0, 2 or -1 all give false.
     */
    public boolean isHighScore() {
        return scoreFlag == 1;
    }

    /**
     * Both conditions must hold. For example, opted with leftTimeStart 0 or -30 gives true, opted
     * with 120 gives false, and not opted gives false whatever the time.
     */
    public boolean canPlayTournament() {
        return opted && leftTimeStart <= 0;
    }

    /**
     * Compares the two strings ignoring case, so "50" against "50" is full but "50" against "050"
     * is not; a null or empty activeUsers, a null users, or opted being true each give false.
     */
    public boolean isTournamentFull() {
        return !opted && !TextUtils.isEmpty(activeUsers) &&
                activeUsers.equalsIgnoreCase(users);
    }

    /**
     * Nested object written through the adapter TypeAdapterHelper returns for GamesResponse.Game,
     * and read through gson.getAdapter for that class.
     */
    public GamesResponse.Game game;

    public boolean hasHighScore;

    public HighScoreResponse.HighScore highScore;

    /**
     * readFields fills this from either of two key indexes, and a JSON null clears it.
     */
    public PracticeTourn practiceTourn;

    public int practiceFlag;

   /* #####################ADAPTERS FOR PAYLOAD################### */

    // Keys are passed as numeric indexes; the reference checks against this always pass, so null values are written too.
    public final void writeFields(com.google.gson.Gson gson, com.google.gson.stream.JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        // Each key goes out as an index through nameWriter immediately before its value, so every
        // writeInt must stay directly ahead of its value call or keys and values fall out of step.
        writer.beginObject();
        nameWriter.writeInt(writer, 586);
        // Primitive fields are written on every call, including a default 0 or false, and ints are
        // boxed so they go out as JSON numbers.
        writer.value(Integer.valueOf(this.id));
        nameWriter.writeInt(writer, 225);
        writer.value(Integer.valueOf(this.gameId));
        if ((Object) this != this.name) {
            nameWriter.writeInt(writer, 593);
            writer.value(this.name);
        }
        if ((Object) this != this.users) {
            nameWriter.writeInt(writer, 241);
            writer.value(this.users);
        }
        if ((Object) this != this.prizeMoney) {
            nameWriter.writeInt(writer, 182);
            writer.value(this.prizeMoney);
        }
        if ((Object) this != this.entryFee) {
            nameWriter.writeInt(writer, 585);
            writer.value(this.entryFee);
        }
        nameWriter.writeInt(writer, 395);
        writer.value(Integer.valueOf(this.entryFeeType));
        nameWriter.writeInt(writer, 626);
        writer.value(Integer.valueOf(this.status));
        nameWriter.writeInt(writer, 34);
        // Longs go through the adapter TypeAdapterHelper picks from gson for long.class and the
        // value, instead of writer.value, so that adapter decides how they appear.
        TypeAdapterHelper.adapterFor(gson, long.class, this.startTime).write(writer, this.startTime);
        nameWriter.writeInt(writer, 13);
        TypeAdapterHelper.adapterFor(gson, long.class, this.endTime).write(writer, this.endTime);
        nameWriter.writeInt(writer, 658);
        TypeAdapterHelper.adapterFor(gson, long.class, this.leftTime).write(writer, this.leftTime);
        nameWriter.writeInt(writer, 463);
        TypeAdapterHelper.adapterFor(gson, long.class, this.leftTimeStart).write(writer, this.leftTimeStart);
        if ((Object) this != this.activeUsers) {
            nameWriter.writeInt(writer, 633);
            writer.value(this.activeUsers);
        }
        nameWriter.writeInt(writer, 12);
        // Booleans are written directly as JSON true or false.
        writer.value(this.opted);
        if ((Object) this != this.percent_text) {
            nameWriter.writeInt(writer, 242);
            writer.value(this.percent_text);
        }
        if ((Object) this != this.championShipImage) {
            nameWriter.writeInt(writer, 613);
            writer.value(this.championShipImage);
        }
        if ((Object) this != this.minUser) {
            nameWriter.writeInt(writer, 350);
            writer.value(this.minUser);
        }
        // scoreFlag and the fields after it carry no @Expose but are written here all the same.
        nameWriter.writeInt(writer, 551);
        writer.value(Integer.valueOf(this.scoreFlag));
        nameWriter.writeInt(writer, 258);
        writer.value(Integer.valueOf(this.rewardWalletLimit));
        nameWriter.writeInt(writer, 208);
        writer.value(Integer.valueOf(this.championshipType));
        nameWriter.writeInt(writer, 383);
        writer.value(Integer.valueOf(this.played));
        nameWriter.writeInt(writer, 203);
        writer.value(Integer.valueOf(this.type));
        nameWriter.writeInt(writer, 675);
        writer.value(this.isTypeAnimation);
        // Nested objects use their declared class to pick the adapter, so the nested JSON comes
        // from that adapter rather than from this method.
        if ((Object) this != this.game) {
            nameWriter.writeInt(writer, 222);
            TypeAdapterHelper.adapterFor(gson, GamesResponse.Game.class, this.game).write(writer, this.game);
        }
        if ((Object) this != this.highScore) {
            nameWriter.writeInt(writer, 246);
            TypeAdapterHelper.adapterFor(gson, HighScoreResponse.HighScore.class, this.highScore).write(writer, this.highScore);
        }
        nameWriter.writeInt(writer, 594);
        writer.value(this.hasHighScore);
        if ((Object) this != this.practiceTourn) {
            nameWriter.writeInt(writer, 296);
            TypeAdapterHelper.adapterFor(gson, PracticeTourn.class, this.practiceTourn).write(writer, this.practiceTourn);
        }
        nameWriter.writeInt(writer, 441);
        writer.value(Integer.valueOf(this.practiceFlag));
        // Closes the object opened by beginObject; the two calls must stay paired for the writer's
        // nesting to balance.
        writer.endObject();
    }

    public final void readFields(com.google.gson.Gson gson, com.google.gson.stream.JsonReader reader, JsonIntReader jsonIntReader) throws IOException {
        // The reader must be positioned at an object; entries are read until hasNext reports none
        // left, and then the closing brace is consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            // Turns the next key into an index; the field that gets the value is chosen by that
            // index alone, whatever order the payload uses.
            int ordinal = jsonIntReader.readInt(reader);
            // Peeked once before the switch so each case can tell a JSON null from a value without
            // consuming it. Every branch has to consume exactly one value, by reading it or by
            // nextNull, or the next readInt would land on a value instead of a key.
            boolean hasValue = reader.peek() != com.google.gson.stream.JsonToken.NULL;
            switch (ordinal) {
                case 6:
                    if (hasValue) {
                        // Boolean fields go through Gson's Boolean adapter and are then unboxed;
                        // the hasValue check keeps a null from reaching the unboxing.
                        this.hasHighScore = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    // For primitive fields a null is consumed and the field keeps its current
                    // value.
                    reader.nextNull();
                    break;
                case 76:
                    if (hasValue) {
                        try {
                            // nextInt fails on values that are not whole numbers in int range,
                            // such as 1.5 or 3000000000; that NumberFormatException is rethrown as
                            // JsonSyntaxException.
                            this.played = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 96:
                    if (hasValue) {
                        try {
                            this.entryFeeType = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 137:
                    if (hasValue) {
                        // String fields accept a boolean token by converting it, so true becomes
                        // "true"; other tokens go to nextString, which also accepts numbers, so 25
                        // is stored as "25".
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.entryFee = reader.nextString();
                            break;
                        }
                        this.entryFee = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    // For string and object fields, a JSON null clears the field before the null
                    // token is consumed.
                    this.entryFee = null;
                    reader.nextNull();
                    break;
                case 150:
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.activeUsers = reader.nextString();
                            break;
                        }
                        this.activeUsers = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.activeUsers = null;
                    reader.nextNull();
                    break;
                case 152:
                    if (hasValue) {
                        // Nested objects are read through Gson's adapter for their class, which
                        // consumes the whole nested value.
                        this.highScore = (HighScoreResponse.HighScore) gson.getAdapter(HighScoreResponse.HighScore.class).read(reader);
                        break;
                    }
                    this.highScore = null;
                    reader.nextNull();
                    break;
                case 165:
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.users = reader.nextString();
                            break;
                        }
                        this.users = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.users = null;
                    reader.nextNull();
                    break;
                case 167:
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.minUser = reader.nextString();
                            break;
                        }
                        this.minUser = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.minUser = null;
                    reader.nextNull();
                    break;
                case 186:
                    if (hasValue) {
                        try {
                            this.status = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 236:
                    if (hasValue) {
                        this.isTypeAnimation = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                case 282:
                    if (hasValue) {
                        try {
                            this.championshipType = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 283:
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.championShipImage = reader.nextString();
                            break;
                        }
                        this.championShipImage = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.championShipImage = null;
                    reader.nextNull();
                    break;
                case 293:
                    if (hasValue) {
                        this.game = (GamesResponse.Game) gson.getAdapter(GamesResponse.Game.class).read(reader);
                        break;
                    }
                    this.game = null;
                    reader.nextNull();
                    break;
                case 317:
                    if (hasValue) {
                        this.opted = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                case 337:
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.name = reader.nextString();
                            break;
                        }
                        this.name = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.name = null;
                    reader.nextNull();
                    break;
                case 349:
                    if (hasValue) {
                        this.leftTime = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 357:
                    if (hasValue) {
                        try {
                            this.scoreFlag = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                // Either of these two indexes fills practiceTourn.
                case 395: case 397:
                    if (hasValue) {
                        this.practiceTourn = (PracticeTourn) gson.getAdapter(PracticeTourn.class).read(reader);
                        break;
                    }
                    this.practiceTourn = null;
                    reader.nextNull();
                    break;
                case 400:
                    if (hasValue) {
                        try {
                            this.type = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 439:
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.percent_text = reader.nextString();
                            break;
                        }
                        this.percent_text = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.percent_text = null;
                    reader.nextNull();
                    break;
                case 458:
                    if (hasValue) {
                        this.startTime = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 500:
                    if (hasValue) {
                        try {
                            this.practiceFlag = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 517:
                    if (hasValue) {
                        if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
                            this.prizeMoney = reader.nextString();
                            break;
                        }
                        this.prizeMoney = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    this.prizeMoney = null;
                    reader.nextNull();
                    break;
                case 527:
                    if (hasValue) {
                        try {
                            this.gameId = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 539:
                    if (hasValue) {
                        this.endTime = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 588:
                    if (hasValue) {
                        this.leftTimeStart = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                // Either of these two indexes fills id; if both appear, the later one wins.
                case 589: case 103:
                    if (hasValue) {
                        try {
                            this.id = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                case 648:
                    if (hasValue) {
                        try {
                            // Replaced only by a non-null value, so a null keeps -1 or whatever an
                            // earlier key set.
                            this.rewardWalletLimit = reader.nextInt();
                            break;
                        } catch (NumberFormatException e) {
                            throw new com.google.gson.JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    break;
                default:
                    // An index not listed above has its whole value skipped, nested objects and
                    // arrays included, so extra keys in the payload don't disturb reading.
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; reached only after each entry has been consumed by one of
        // the branches above.
        reader.endObject();
    }


}
