/*
 * Converts ReVerifyOtpCodeRequest objects to and from JSON for Gson. The request writes and reads
 * its own fields through writeFields and readFields, using the name writer and reader this adapter
 * was built with. Only nulls are handled here: they map to a JSON null in both directions.
 */
package app.core;

import com.talvaro.data.model.requests.ReVerifyOtpCodeRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReVerifyOtpCodeRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public ReVerifyOtpCodeRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as a JSON null, so writeFields is only called on a real request.
        if (value == null) {
            writer.nullValue();
        } else {
            ReVerifyOtpCodeRequest request = (ReVerifyOtpCodeRequest)value;
            request.writeFields(writer, this.nameWriter);
        }

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Object request;
        // The check peeks without consuming. On a null token, skipValue is what moves the reader
        // forward before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            request = null;
        } else {
            // An empty request is created and then filled in place by readFields from the current
            // token.
            request = new ReVerifyOtpCodeRequest();
            ((ReVerifyOtpCodeRequest)request).readFields(reader, this.nameReader);
        }

        return request;
    }
}
