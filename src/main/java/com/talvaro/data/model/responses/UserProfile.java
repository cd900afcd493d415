/*
 * Holds a user profile, with name, email, city, age, gender and image as strings and tournament,
 * winnings and friend counters as ints, and converts it to and from JSON by hand. writeFields
 * opens one object and emits every field under an integer name code from JsonIntWriter. readFields
 * loops over the entries, switches on the integer code from JsonIntReader and fills the matching
 * field. Unlike the response classes it extends nothing, so there is no base overload to call, and
 * unknown codes are skipped rather than delegated.
 */
package com.talvaro.data.model.responses;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/**
 * Serializable lets a profile also pass through Java serialization; every field is a String or
 * int, so the whole object stays serializable.
 */
public class UserProfile implements Serializable {
    @Expose
    public String name;

    /**
     * Plain accessor; the public field can also be read or changed directly.
     */
    public String getName() {
        return name;
    }
    @Expose
    public String emailId;
    @Expose
    public String city;
    @Expose
    public String age;
    @Expose
    public String gender;
    /**
     * Int counters default to 0 and stay 0 when the JSON omits them or sends null.
     */
    @Expose
    public int tourPlayed;
    @Expose
    public int amount_won;
    @Expose
    public int frenInvited;
    @Expose
    public int frenEarn;
    @Expose
    public String profile_image;

    /**
     * Strings are written through JsonWriter.value, and the four counters are always written as
     * numbers even when 0.
     */
    public final void writeFields(
        JsonWriter writerParam, JsonIntWriter nameWriter)
        throws IOException {
        writerParam.beginObject();
        // identity checks against this never match, so each field is always written
        if ((Object) this != name) {
            nameWriter.writeInt(writerParam, 593);
            writerParam.value(name);
        }
        if ((Object) this != emailId) {
            nameWriter.writeInt(writerParam, 51);
            writerParam.value(emailId);
        }
        if ((Object) this != age) {
            nameWriter.writeInt(writerParam, 357);
            writerParam.value(age);
        }
        if ((Object) this != gender) {
            nameWriter.writeInt(writerParam, 609);
            writerParam.value(gender);
        }
        if ((Object) this != city) {
            nameWriter.writeInt(writerParam, 229);
            writerParam.value(city);
        }
        // Counters are primitives, so no null check applies; a default profile emits 0 for each.
        nameWriter.writeInt(writerParam, 389);
        writerParam.value(Integer.valueOf(this.tourPlayed));
        nameWriter.writeInt(writerParam, 448);
        writerParam.value(Integer.valueOf(this.frenInvited));
        nameWriter.writeInt(writerParam, 411);
        writerParam.value(Integer.valueOf(this.frenEarn));
        if ((Object) this != profile_image) {
            nameWriter.writeInt(writerParam, 588);
            writerParam.value(profile_image);
        }
        // amount_won is written last, after profile_image, so output order differs from
        // declaration order.
        nameWriter.writeInt(writerParam, 348);
        writerParam.value(Integer.valueOf(this.amount_won));
        writerParam.endObject();
    }

    @SuppressWarnings({"synthetic-access", "unchecked"})
    public final void readFields(
        JsonReader readerParam, JsonIntReader nameReader)
        throws IOException {
        // Expects the reader to be at the start of an object; beginObject throws
        // IllegalStateException otherwise.
        readerParam.beginObject();
        int bitCodeField;
        while (readerParam.hasNext()) {
            bitCodeField = nameReader.readInt(readerParam);
            // Peeked before the switch; every branch consumes exactly one value so the next
            // iteration starts at a name.
            boolean notNull = (readerParam.peek()
                != JsonToken.NULL);
            switch (bitCodeField) {
                case 337: {
                    if (notNull) {
                        if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                            this.name = readerParam.nextString();
                        } else {
                            // Booleans are kept as text, so a name of true becomes "true"; numbers
                            // come back from nextString as their text, for example 29 becomes
                            // "29".
                            this.name = Boolean.toString(readerParam.nextBoolean());
                        }
                    } else {
                        // A JSON null clears the field, overwriting any value from an earlier
                        // duplicate entry.
                        this.name = null;
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 345: {
                    if (notNull) {
                        if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                            this.age = readerParam.nextString();
                        } else {
                            this.age = Boolean.toString(readerParam.nextBoolean());
                        }
                    } else {
                        this.age = null;
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 244: {
                    if (notNull) {
                        if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                            this.gender = readerParam.nextString();
                        } else {
                            this.gender = Boolean.toString(readerParam.nextBoolean());
                        }
                    } else {
                        this.gender = null;
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 489: {
                    if (notNull) {
                        if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                            this.city = readerParam.nextString();
                        } else {
                            this.city = Boolean.toString(readerParam.nextBoolean());
                        }
                    } else {
                        this.city = null;
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 22: {
                    if (notNull) {
                        try {
                            // nextInt accepts 12 or "12" and yields 12; 12.5 or "twelve" raises
                            // NumberFormatException, rethrown as JsonSyntaxException so callers
                            // see one parse error type.
                            this.tourPlayed = readerParam.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        // Null consumes the token and leaves tourPlayed at its previous value.
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 324: {
                    if (notNull) {
                        if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                            this.emailId = readerParam.nextString();
                        } else {
                            this.emailId = Boolean.toString(readerParam.nextBoolean());
                        }
                    } else {
                        this.emailId = null;
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 399: {
                    if (notNull) {
                        try {
                            // amount_won must fit in an int; a value beyond the int range fails
                            // the same way as a fraction.
                            this.amount_won = readerParam.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 69: {
                    if (notNull) {
                        try {
                            this.frenInvited = readerParam.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 642: {
                    if (notNull) {
                        if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                            this.profile_image = readerParam.nextString();
                        } else {
                            this.profile_image = Boolean.toString(readerParam.nextBoolean());
                        }
                    } else {
                        this.profile_image = null;
                        readerParam.nextNull();
                    }
                    continue;
                }
                case 71: {
                    if (notNull) {
                        try {
                            this.frenEarn = readerParam.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    } else {
                        readerParam.nextNull();
                    }
                    continue;
                }
                default: {
                    // Unknown codes have their value skipped entirely, so extra nested objects or
                    // arrays do not break reading.
                    readerParam.skipValue();
                    continue;
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this profile for any enclosing
        // parser.
        readerParam.endObject();
    }

}
