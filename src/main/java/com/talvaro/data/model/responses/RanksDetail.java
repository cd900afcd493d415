/*
 * Holds one rank band entry: a currency code, a minimum and maximum rank, and prize money text. It
 * converts to and from JSON through a hand-written writeJson and readJson pair that name fields by
 * integer indices. The three numbers are boxed Longs handled through gson's Long adapter, while
 * prizeMoney is written and read directly as a string. It does not extend BaseResponse, so unknown
 * names are simply skipped.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class RanksDetail implements Serializable {

    /**
     * Boxed, so null can mean absent. writeJson omits any null field.
     */
    private Long mCurrency;
    private Long mMaxRank;
    private Long mMinRank;
    private String mPrizeMoney;


    /**
     * 
     * @return
     *     The currency
     */
    public Long getCurrency() {
        return mCurrency;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(Long currency) {
        this.mCurrency = currency;
    }

    /**
     * 
     * @return
     *     The maxRank
     */
    public Long getMaxRank() {
        return mMaxRank;
    }

    /**
     * 
     * @param maxRank
     *     The maxRank
     */
    public void setMaxRank(Long maxRank) {
        this.mMaxRank = maxRank;
    }

    /**
     * 
     * @return
     *     The minRank
     */
    public Long getMinRank() {
        return mMinRank;
    }

    /**
     * 
     * @param minRank
     *     The minRank
     */
    public void setMinRank(Long minRank) {
        this.mMinRank = minRank;
    }

    /**
     * 
     * @return
     *     The prizeMoney
     */
    public String getPrizeMoney() {
        return mPrizeMoney;
    }

    /**
     * 
     * @param prizeMoney
     *     The prizeMoney
     */
    public void setPrizeMoney(String prizeMoney) {
        this.mPrizeMoney = prizeMoney;
    }

    // Field names are written as indices resolved by the name writer.
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        // Each field is written only when non-null. The index written for a field differs from the
        // one readJson matches, for example currency goes out as 55 and is read as 26.
        writer.beginObject();
        if (mCurrency != null) {
            nameWriter.writeInt(writer, 55);
            // Long values go through an adapter TypeAdapterHelper picks from gson, rather than
            // writer.value.
            TypeAdapterHelper.adapterFor(gson, Long.class, mCurrency).write(writer, mCurrency);
        }
        if (mMaxRank != null) {
            nameWriter.writeInt(writer, 662);
            TypeAdapterHelper.adapterFor(gson, Long.class, mMaxRank).write(writer, mMaxRank);
        }
        if (mMinRank != null) {
            nameWriter.writeInt(writer, 608);
            TypeAdapterHelper.adapterFor(gson, Long.class, mMinRank).write(writer, mMinRank);
        }
        if (mPrizeMoney != null) {
            nameWriter.writeInt(writer, 182);
            writer.value(mPrizeMoney);
        }
        writer.endObject();
    }

    // Field names are read as indices resolved by the name reader.
    public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        // Processes each member once and ends with endObject, which needs every value consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            int index = nameReader.readInt(reader);
            boolean present = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 26:
                    if (present) {
                        // Parsed by the Long adapter registered in gson. An explicit null sets the
                        // field back to null.
                        mCurrency = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mCurrency = null;
                        reader.nextNull();
                    }
                    break;
                case 379:
                    if (present) {
                        mMinRank = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mMinRank = null;
                        reader.nextNull();
                    }
                    break;
                case 517:
                    if (present) {
                        // A boolean becomes "true" or "false", and a number keeps its text, so 500
                        // becomes "500".
                        mPrizeMoney = reader.peek() != JsonToken.BOOLEAN
                                ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean());
                    } else {
                        mPrizeMoney = null;
                        reader.nextNull();
                    }
                    break;
                case 518:
                    if (present) {
                        mMaxRank = gson.getAdapter(Long.class).read(reader);
                    } else {
                        mMaxRank = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Without a BaseResponse fallback, any unmapped index has its value skipped
                    // whole.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }

}
