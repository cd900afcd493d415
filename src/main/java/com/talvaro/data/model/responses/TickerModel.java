/*
 * One ticker entry: name, image, amount and game name strings, a time, an integer day type and a
 * type string, serialised as a JSON object keyed by integers. writeJson emits each string only
 * when it is non-null but always emits time and dayType. readJson switches on the integer key,
 * treats every string field the same way, and leaves the two primitives untouched when the value
 * is a JSON null. Values are checked only by their JSON token type, and keys this class does not
 * match are skipped.
 */
package com.talvaro.data.model.responses;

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

public class TickerModel {
    @Expose
    private String name;
    @Expose
    private String img;
    @Expose
    private String amount;
    @Expose
    private String gameName;
    @Expose
    private long time;
    @Expose
    private int dayType;
    @Expose
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        TickerModel instance = this;

        if (null != instance.name) {
            intWriter.writeInt(writer, 593);
            writer.value(instance.name);
        }
        if (null != instance.img) {
            intWriter.writeInt(writer, 163);
            writer.value(instance.img);
        }
        if (null != instance.amount) {
            intWriter.writeInt(writer, 53);
            writer.value(instance.amount);
        }
        if (null != instance.gameName) {
            intWriter.writeInt(writer, 458);
            writer.value(instance.gameName);
        }
        // time goes through a Gson adapter for long, while dayType below is written directly as a
        // number.
        intWriter.writeInt(writer, 155);
        TypeAdapterHelper.adapterFor(gson, long.class, instance.time).write(writer, instance.time);

        intWriter.writeInt(writer, 465);
        writer.value(Integer.valueOf(instance.dayType));

        if (null != instance.type) {
            intWriter.writeInt(writer, 203);
            writer.value(instance.type);
        }

        writer.endObject();
    }

    public final void readJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        TickerModel instance = this;

        while (reader.hasNext()) {
            int nextInt = intReader.readInt(reader);
            boolean nextNotNull = reader.peek() != JsonToken.NULL;

            switch (nextInt) {
                case 98:
                    // Each string case follows one pattern: a JSON null clears the field, a
                    // boolean is stored as "true" or "false", and any other token is read with
                    // nextString, which also accepts numbers.
                    if (nextNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            // nextString throws on an object or array token, so a nested value
                            // here ends parsing with an exception.
                            instance.img = reader.nextString();
                        } else {
                            instance.img = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        instance.img = null;
                        reader.nextNull();
                    }
                    break;
                case 153:
                    if (nextNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            instance.gameName = reader.nextString();
                        } else {
                            instance.gameName = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        instance.gameName = null;
                        reader.nextNull();
                    }
                    break;
                case 207:
                    if (nextNotNull) {
                        // The boxed Long from the adapter is unboxed into the primitive field; the
                        // null check above keeps a JSON null from reaching that unboxing.
                        instance.time  = gson.getAdapter(Long.class).read(reader);
                    } else {
                        // Leaves time unchanged when the JSON value is null.
                        reader.nextNull();
                    }
                    break;
                case 337:
                    if (nextNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            instance.name = reader.nextString();
                        } else {
                            instance.name = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        instance.name = null;
                        reader.nextNull();
                    }
                    break;
                case 400:
                    if (nextNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            instance.type = reader.nextString();
                        } else {
                            instance.type = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        instance.type = null;
                        reader.nextNull();
                    }
                    break;
                case 411:
                    if (nextNotNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            instance.amount = reader.nextString();
                        } else {
                            instance.amount = Boolean.toString(reader.nextBoolean());
                        }
                    } else {
                        instance.amount = null;
                        reader.nextNull();
                    }
                    break;
                case 505:
                    if (nextNotNull) {
                        try {
                            // JsonReader.nextInt accepts an integral number or a numeric string; a
                            // value such as 1.5 or "abc" raises NumberFormatException.
                            instance.dayType = reader.nextInt();
                        } catch (NumberFormatException e) {
                            // Rewrapped as JsonSyntaxException so callers see a Gson parse error
                            // rather than a bare number format error.
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // As with time, a null leaves dayType as it was, which is 0 for a fresh
                        // instance.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unmatched keys are skipped rather than failing the read.
                    reader.skipValue();
            }
        }
        reader.endObject();
    }
}
