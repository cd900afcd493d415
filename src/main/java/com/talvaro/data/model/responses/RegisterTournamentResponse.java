/*
 * Moves a tournament-registration reply's five nullable Integer amounts in and out of two forms:
 * an Android Parcel, read positionally by the protected constructor, and a JSON object whose keys
 * are ints handled by JsonIntWriter and JsonIntReader. writeFields emits this class's pairs and
 * then hands the same open object to the inherited two-argument writeFields for BaseResponse's
 * pairs. readFields claims its own five keys and passes every other key to the inherited
 * readField. Each side opens and closes exactly one object, so the writer or reader must be
 * positioned where an object value is expected.
 */
package com.talvaro.data.model.responses;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class RegisterTournamentResponse extends BaseResponse implements Serializable {

    @Expose
    public Integer walletBalance;
    @Expose
    public Integer amountNeeded;
    @Expose
    public Integer fees;
    @Expose
    public Integer remainingBalance;
    @Expose
    public Integer currencyType;

    /**
     * For each field in the fixed order fees, currencyType, walletBalance, amountNeeded,
     * remainingBalance, it reads a presence byte and then an int only when that byte is non-zero.
     * A Parcel carries no keys, so data laid out in any other order lands in the wrong fields. For
     * example, bytes 1, 50, 0, ... give fees 50 and currencyType null, with no int consumed for
     * the null. Only this class's fields come from the Parcel; BaseResponse state comes from its
     * implicit no-arg constructor.
     */
    protected RegisterTournamentResponse(Parcel in) {
        if (in.readByte() == 0) {
            fees = null;
        } else {
            fees = in.readInt();
        }
        if (in.readByte() == 0) {
            currencyType = null;
        } else {
            currencyType = in.readInt();
        }
        if (in.readByte() == 0) {
            walletBalance = null;
        } else {
            walletBalance = in.readInt();
        }
        if (in.readByte() == 0) {
            amountNeeded = null;
        } else {
            amountNeeded = in.readInt();
        }
        if (in.readByte() == 0) {
            remainingBalance = null;
        } else {
            remainingBalance = in.readInt();
        }
    }

    public RegisterTournamentResponse() {}


    /**
     * Writes this class's amounts, then the base fields, all inside one JSON object. Keys are ints
     * written through nameWriter, not field names.
     */
    public final void writeFields(Gson gson, JsonWriter writer_, JsonIntWriter nameWriter) throws IOException {
        writer_.beginObject();
        // A field never refers to this object, so every value is written
        if ((Object) this != this.fees) {
            nameWriter.writeInt(writer_, 188);
            TypeAdapterHelper.adapterFor(gson, Integer.class, this.fees).write(writer_, this.fees);
        }
        if ((Object) this != this.currencyType) {
            nameWriter.writeInt(writer_, 344);
            TypeAdapterHelper.adapterFor(gson, Integer.class, this.currencyType).write(writer_, this.currencyType);
        }
        if ((Object) this != this.walletBalance) {
            nameWriter.writeInt(writer_, 239);
            TypeAdapterHelper.adapterFor(gson, Integer.class, this.walletBalance).write(writer_, this.walletBalance);
        }
        if ((Object) this != this.amountNeeded) {
            nameWriter.writeInt(writer_, 134);
            TypeAdapterHelper.adapterFor(gson, Integer.class, this.amountNeeded).write(writer_, this.amountNeeded);
        }
        if ((Object) this != this.remainingBalance) {
            nameWriter.writeInt(writer_, 263);
            TypeAdapterHelper.adapterFor(gson, Integer.class, this.remainingBalance).write(writer_, this.remainingBalance);
        }
        // Writes BaseResponse's pairs into the object still open here, which is why this call
        // comes before endObject.
        writeFields(writer_, nameWriter);
        writer_.endObject();
    }

    /**
     * Fields are matched by the int nameReader returns for each key, and these case numbers differ
     * from the ints writeFields passes for the same field (fees is written with 188 but read on
     * 574), so adding a field needs an entry on both sides. A JSON null sets the field to null and
     * nextNull consumes the token. Any other value goes through Gson's Integer adapter, which
     * throws JsonSyntaxException on text that is not an int.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int event = nameReader.readInt(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (event) {
                case 126: {
                    if (hasValue) {
                        this.remainingBalance = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        this.remainingBalance = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 106: {
                    if (hasValue) {
                        this.currencyType = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        this.currencyType = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 584: {
                    if (hasValue) {
                        this.walletBalance = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        this.walletBalance = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 574: {
                    if (hasValue) {
                        this.fees = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        this.fees = null;
                        reader.nextNull();
                    }
                    break;
                }
                case 211: {
                    if (hasValue) {
                        this.amountNeeded = gson.getAdapter(Integer.class).read(reader);
                    } else {
                        this.amountNeeded = null;
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    this.readField(reader, event);
                }
            }
        }
        reader.endObject();
    }
}
