/*
 * Carries a cash wallet and a token wallet, and writes or reads them as one JSON object with
 * integer-coded names alongside the members handled by the inherited writeFields and readField.
 * Each nested Wallet goes through a Gson adapter, and names this class does not recognise are
 * passed on to readField.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class WalletResponse extends BaseResponse {

    @Expose
    public Wallet cashWallet;
    @Expose
    public Wallet tokenWallet;

    /**
     * Both wallets are written first and writeFields last, all before endObject, so the inherited
     * members land inside the same object; a null wallet is still passed to the adapter that
     * TypeAdapterHelper picks.
     */
    public final void writeJson(Gson gson, com.google.gson.stream.JsonWriter out, JsonIntWriter intWriter) throws IOException {
        out.beginObject();
        // never equal to a field, so every field is written, null or not
        Object object = this;
        if (object != this.cashWallet) {
            intWriter.writeInt(out, 253);
            TypeAdapterHelper.adapterFor(gson, Wallet.class, this.cashWallet).write(out, this.cashWallet);
        }
        if (object != this.tokenWallet) {
            intWriter.writeInt(out, 676);
            TypeAdapterHelper.adapterFor(gson, Wallet.class, this.tokenWallet).write(out, this.tokenWallet);
        }
        writeFields(out, intWriter);
        out.endObject();
    }

    public final void readJson(Gson gson, com.google.gson.stream.JsonReader in, JsonIntReader intReader) throws IOException {
        in.beginObject();
        while (in.hasNext()) {
            int nextName = intReader.readInt(in);
            boolean jsonNonNull = in.peek() != JsonToken.NULL;
            switch (nextName) {
                case 280:
                    if (jsonNonNull) {
                        this.tokenWallet = (Wallet) gson.getAdapter(Wallet.class).read(in);
                        break;
                    }
                    // Unlike Wallet's int fields, a JSON null clears the reference explicitly, so
                    // reading into a reused object leaves no stale wallet behind.
                    this.tokenWallet = null;
                    in.nextNull();
                    break;
                case 664:
                    if (jsonNonNull) {
                        this.cashWallet = (Wallet) gson.getAdapter(Wallet.class).read(in);
                        break;
                    }
                    this.cashWallet = null;
                    in.nextNull();
                    break;
                default:
                    // readField must consume the value for any name it receives, or the next
                    // readInt would land on a value instead of a name.
                    readField(in, nextName);
                    break;
            }
        }
        in.endObject();
    }
}
