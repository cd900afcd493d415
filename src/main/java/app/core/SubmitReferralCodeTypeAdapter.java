/*
 * Serializes SubmitReferralCode for Gson through the object's own readFields and writeFields,
 * passing only the name reader or writer. The stored Gson instance is not handed on.
 */
package app.core;

import com.talvaro.data.model.requests.SubmitReferralCode;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SubmitReferralCodeTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {

    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public SubmitReferralCodeTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (null == value) {
            out.nullValue();
            return;
        }
        SubmitReferralCode me = (SubmitReferralCode) value;
        // writeFields emits the object's fields to the open writer using nameWriter.
        me.writeFields(out, nameWriter);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        SubmitReferralCode pojo;
        // A JSON null token is skipped and returns null; otherwise a new object reads its fields
        // from the stream.
        if (JsonToken.NULL == in.peek()) {
            in.skipValue();
            return null;
        }
        pojo = new SubmitReferralCode();
        pojo.readFields(in, nameReader);
        return pojo;
    }
}
