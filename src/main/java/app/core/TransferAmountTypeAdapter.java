/*
 * Gson adapter for TransferAmountResponse: JSON null maps to null in both directions. Other values
 * are written by writeFields and read into a fresh response by readFields, and each call gets only
 * the reader or writer and the name helper.
 */
package app.core;

import com.talvaro.data.model.responses.TransferAmountResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TransferAmountTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public TransferAmountTypeAdapter(Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {

        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Any value that is not a TransferAmountResponse throws ClassCastException at this cast.
        com.talvaro.data.model.responses.TransferAmountResponse transferAmountResponse = (com.talvaro.data.model.responses.TransferAmountResponse)value;
        transferAmountResponse.writeFields(writer, nameWriter);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Skipping the null token moves the reader past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        com.talvaro.data.model.responses.TransferAmountResponse transferAmountResponse = new com.talvaro.data.model.responses.TransferAmountResponse();
        transferAmountResponse.readFields( reader, nameReader);

        return transferAmountResponse;
    }
}
