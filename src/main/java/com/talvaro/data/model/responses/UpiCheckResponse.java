/*
 * Models a UPI check result holding an optional Upi record with id, UPI id and UPI name, on top of
 * BaseResponse. The outer writeFields emits the upi entry through an adapter found by
 * TypeAdapterHelper.adapterForClass, then calls the two-argument writeFields overload inside the
 * same object. The outer readFields parses the upi entry with Gson's adapter for Upi and routes
 * other codes to readField. The inner Upi class has its own writeFields and readFields that handle
 * the three strings directly and skip unknown entries.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class UpiCheckResponse extends BaseResponse {
    @Expose
    public Upi upi;

    /**
     * Non-static inner class, so every Upi belongs to an enclosing UpiCheckResponse instance.
     */
    public class Upi {
        @Expose
        public String id;
        @Expose
        public String upiId;
        @Expose
        public String upiName;

        /**
         * Writes the three strings in the order id, upiId, upiName, handing each value to
         * JsonWriter.value as it stands.
         */
        public final void writeFields(JsonWriter writerParam, JsonIntWriter nameWriter)
            throws IOException {
            writerParam.beginObject();
            // identity checks against this never match, so each field is always written
            if ((Object) this != id) {
                nameWriter.writeInt(writerParam, 489);
                writerParam.value(id);
            }
            if ((Object) this != upiId) {
                nameWriter.writeInt(writerParam, 2);
                writerParam.value(upiId);
            }
            if ((Object) this != upiName) {
                nameWriter.writeInt(writerParam, 565);
                writerParam.value(upiName);
            }
            writerParam.endObject();
        }

        public final void readFields(JsonReader readerParam, JsonIntReader nameReader)
            throws IOException {
            readerParam.beginObject();
            int bitCodeField;
            // Loops until the object has no entries left; a repeated code overwrites the earlier
            // value.
            while (readerParam.hasNext()) {
                bitCodeField = nameReader.readInt(readerParam);
                // Checked before the switch so each branch either consumes the null or reads the
                // value.
                boolean notNull = (readerParam.peek() != JsonToken.NULL);
                switch (bitCodeField) {
                    case 103: {
                        if (notNull) {
                            if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                                this.id = readerParam.nextString();
                            } else {
                                // A boolean id is stored as "true" or "false" instead of failing.
                                this.id = Boolean.toString(readerParam.nextBoolean());
                            }
                        } else {
                            this.id = null;
                            readerParam.nextNull();
                        }
                        continue;
                    }
                    case 166: {
                        if (notNull) {
                            if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                                this.upiId = readerParam.nextString();
                            } else {
                                this.upiId = Boolean.toString(readerParam.nextBoolean());
                            }
                        } else {
                            this.upiId = null;
                            readerParam.nextNull();
                        }
                        continue;
                    }
                    case 662: {
                        if (notNull) {
                            if ((readerParam.peek() != JsonToken.BOOLEAN)) {
                                this.upiName = readerParam.nextString();
                            } else {
                                this.upiName = Boolean.toString(readerParam.nextBoolean());
                            }
                        } else {
                            this.upiName = null;
                            readerParam.nextNull();
                        }
                        continue;
                    }
                    default: {
                        // Any other code has its whole value skipped, so nested values do not
                        // derail the loop.
                        readerParam.skipValue();
                        continue;
                    }
                }
            }
            readerParam.endObject();
        }
    }

    public final void writeFields(Gson gson, JsonWriter writerParam, JsonIntWriter nameWriter)
        throws IOException {
        writerParam.beginObject();
        // identity check against this never matches, so the field is always written
        if ((Object) this != upi) {
            // The upi object is serialised by the adapter TypeAdapterHelper returns for Upi.class
            // and the current value.
            nameWriter.writeInt(writerParam, 87);
            ((TypeAdapter<Upi>) TypeAdapterHelper
                .adapterForClass(gson, Upi.class, this.upi)).write(writerParam, this.upi);
        }
        // Called before endObject so the overload's entries are written inside this object.
        writeFields(writerParam, nameWriter);
        writerParam.endObject();
    }

    @SuppressWarnings({"synthetic-access", "unchecked"})
    public final void readFields(Gson gson, JsonReader readerParam, JsonIntReader nameReader)
        throws IOException {
        readerParam.beginObject();
        int bitCodeField;
        while (readerParam.hasNext()) {
            bitCodeField = nameReader.readInt(readerParam);
            boolean notNull = (readerParam.peek() != JsonToken.NULL);
            switch (bitCodeField) {
                case 385: {
                    if (notNull) {
                        // Gson's adapter for Upi reads the whole nested object; a JSON null
                        // instead sets upi to null.
                        this.upi = ((Upi) gson.getAdapter(Upi.class).read(readerParam));
                    } else {
                        this.upi = null;
                        readerParam.nextNull();
                    }
                    continue;
                }
                default: {
                    // Codes other than the upi code are left to readField.
                    this.readField(readerParam, bitCodeField);
                    continue;
                }
            }
        }
        readerParam.endObject();
    }

}
