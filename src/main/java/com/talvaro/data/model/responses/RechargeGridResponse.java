/*
 * Models a recharge reply whose own content is a list of Rule entries, each with an id, rule text
 * and a minimum and maximum amount. The outer writeJson and readJson pass the list to a gson
 * adapter built from RechargeRulesListType and leave other names to BaseResponse. Rule streams its
 * fields itself, always writing the three ints and writing the text only when non-null. Fields are
 * named by integer indices that JsonIntWriter and JsonIntReader convert, with different indices
 * for writing and reading.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.RechargeRulesListType;
import app.core.TypeAdapterHelper;

public class RechargeGridResponse extends BaseResponse implements Serializable {

    @Expose
    public List<Rule> rules = null;

    // Field names are written as indices resolved by the name writer.
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        // rules is written only when non-null, followed by the inherited fields inside the same
        // object.
        writer.beginObject();
        if (rules != null) {
            // Index 392 is also used for Rule.rules on write, and 578 for both on read.
            nameWriter.writeInt(writer, 392);
            TypeAdapterHelper.adapterFor(gson, new RechargeRulesListType(), rules).write(writer, rules);
        }
        writeFields(writer, nameWriter);
        writer.endObject();
    }

    // Field names are read as indices resolved by the name reader.
    public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int index = nameReader.readInt(reader);
            // Each case uses this flag to choose between reading a value and consuming a null.
            boolean present = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 578:
                    if (present) {
                        // The whole list is parsed by gson's adapter for the list type. An
                        // explicit null resets rules to null.
                        rules = (List<Rule>) gson.getAdapter(new RechargeRulesListType()).read(reader);
                    } else {
                        rules = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unmatched indices go to BaseResponse.readField, which must consume the
                    // value.
                    readField(reader, index);
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * A non-static inner class, so each Rule belongs to an enclosing RechargeGridResponse. The
     * three int fields default to 0 when their names are absent.
     */
    public class Rule implements Serializable{
        @Expose
        public int id;
        @Expose
        public String rules;
        @Expose
        public int maxAmount;
        @Expose
        public int minAmount;

        // Field names are written as indices resolved by the name writer.
        public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            // The ints are always written, so a Rule with id 0 still emits that 0.
            nameWriter.writeInt(writer, 489);
            writer.value(Integer.valueOf(id));
            if (rules != null) {
                nameWriter.writeInt(writer, 392);
                writer.value(rules);
            }
            nameWriter.writeInt(writer, 219);
            writer.value(Integer.valueOf(maxAmount));
            nameWriter.writeInt(writer, 316);
            writer.value(Integer.valueOf(minAmount));
            writer.endObject();
        }

        // Field names are read as indices resolved by the name reader.
        public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            fields:
            while (reader.hasNext()) {
                int index = nameReader.readInt(reader);
                // Each name passes through the switch once, and every case leaves through continue
                // fields.
                while (true) {
                    boolean present = reader.peek() != JsonToken.NULL;
                    switch (index) {
                        case 103:
                            if (present) {
                                try {
                                    // A value such as 10.5 or "ten" makes nextInt throw
                                    // NumberFormatException, which is rethrown as
                                    // JsonSyntaxException.
                                    id = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                // nextNull only consumes the token. The int keeps its earlier
                                // value.
                                reader.nextNull();
                            }
                            continue fields;
                        case 132:
                            if (present) {
                                try {
                                    maxAmount = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                reader.nextNull();
                            }
                            continue fields;
                        // Handled like the default case, skipping the full value.
                        case 147:
                            // Skipped with its whole value, like an unknown name.
                            reader.skipValue();
                            continue fields;
                        case 193:
                            if (present) {
                                try {
                                    minAmount = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                reader.nextNull();
                            }
                            continue fields;
                        case 578:
                            if (present) {
                                // A boolean becomes "true" or "false", and a number keeps its text
                                // form.
                                rules = reader.peek() != JsonToken.BOOLEAN
                                        ? reader.nextString()
                                        : Boolean.toString(reader.nextBoolean());
                            } else {
                                rules = null;
                                reader.nextNull();
                            }
                            continue fields;
                        default:
                            reader.skipValue();
                            continue fields;
                    }
                }
            }
            reader.endObject();
        }

    }

}
