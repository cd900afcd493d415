package app.core;

import com.talvaro.fantasy.beanOutput.InvitedFriendsResponce;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for the nested InvitedFriendsResponce.ResponseBean, not for InvitedFriendsResponce
 * itself.
 */
public final class InvitedFriendsResponseBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public InvitedFriendsResponseBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null writes JSON null. A non-ResponseBean object fails the cast with
        // ClassCastException.
        if (object == null) {
            writer.nullValue();
        } else {
            ((InvitedFriendsResponce.ResponseBean) object).writeFields(gson, writer, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        InvitedFriendsResponce.ResponseBean object;
        // The null token is skipped so the reader advances past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            object = null;
        } else {
            // Each read creates a new ResponseBean, and readFields populates it.
            object = new InvitedFriendsResponce.ResponseBean();
            object.readFields(gson, reader, nameReader);
        }
        return object;
    }
}
