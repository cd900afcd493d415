/*
 * Gson adapter for InvitedFriendsResponce that delegates serialization to the object's own
 * writeJson and readJson. It passes along the stored Gson and the name writer or reader. JSON null
 * maps to Java null in both directions.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.InvitedFriendsResponce;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The adapter is typed with InvitedFriendsResponce, so write needs no cast, unlike the raw
 * adapters beside it.
 */
public final class InvitedFriendsResponseTypeAdapter extends TypeAdapter<InvitedFriendsResponce> implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public InvitedFriendsResponseTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, InvitedFriendsResponce value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            value.writeJson(gson, writer, nameWriter);
        }
    }

    @Override
    public final InvitedFriendsResponce read(JsonReader reader) throws IOException {
        InvitedFriendsResponce instance;
        // On a JSON null, skipValue consumes the token and read returns early with null, so no
        // empty object is built.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            instance = null;
            return instance;
        }
        // Each non-null value gets a new instance, which readJson populates from the reader.
        instance = new InvitedFriendsResponce();
        instance.readJson(gson, reader, nameReader);
        return instance;
    }
}
