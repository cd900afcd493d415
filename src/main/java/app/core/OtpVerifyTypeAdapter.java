/*
 * Gson adapter for OtpVerifyResponse: null maps to JSON null and back. Other values are written by
 * serializeFields and read into a new instance by deserializeFields.
 */
package app.core;

import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OtpVerifyTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public OtpVerifyTypeAdapter(Gson gson,JsonIntReader nameReader,JsonIntWriter nameWriter) {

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
        // Any other value type throws ClassCastException at this cast.
        OtpVerifyResponse otpVerifyResponse = (OtpVerifyResponse)value;
        // Only the name writer is passed on writing; the Gson instance is supplied just for
        // reading.
        otpVerifyResponse.serializeFields(writer, nameWriter);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is skipped and yields null rather than an empty response.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        com.talvaro.data.model.responses.OtpVerifyResponse otpVerifyResponse = new com.talvaro.data.model.responses.OtpVerifyResponse();
        otpVerifyResponse.deserializeFields(gson, reader, nameReader);

        return otpVerifyResponse;
    }
}
