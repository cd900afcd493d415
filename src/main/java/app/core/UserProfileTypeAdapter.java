/*
 * Gson adapter for UserProfile that delegates field reading and writing to the profile's
 * readFields and writeFields. Unlike adapters that hand their Gson instance to the model, this one
 * passes only the name reader or writer. Null is mapped to JSON null and back.
 */
package app.core;

import com.talvaro.data.model.responses.UserProfile;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UserProfileTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public UserProfileTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null profile is written as JSON null; any non-UserProfile value fails the cast.
        if (value == null) {
            out.nullValue();
        } else {
            ((UserProfile) value).writeFields(out, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        UserProfile userProfile;
        // skipValue consumes a null token so the stream stays aligned. Otherwise a new UserProfile
        // is created and filled from the current position by readFields.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            userProfile = null;
        } else {
            userProfile = new UserProfile();
            userProfile.readFields(in, this.nameReader);
        }
        return userProfile;
    }
}
