package app.core;

import com.talvaro.data.model.responses.ScratchCardDetailsResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for ScratchCardDetailsResponse, using its readFields and writeFields methods.
 */
public final class ScratchCardDetailsAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson mContext;
    private JsonIntReader mDecorator;
    private JsonIntWriter mPersister;

    public ScratchCardDetailsAdapter(Gson gson, JsonIntReader decorator, JsonIntWriter persister) {
        this.mContext = gson;
        this.mDecorator = decorator;
        this.mPersister = persister;
    }

    @Override
    public final void write(JsonWriter writer, Object node) throws IOException {
        // A null response is written as JSON null.
        if ((node) == null) {
            writer.nullValue();
            return;
        }
        ((ScratchCardDetailsResponse) node).writeFields(mContext, writer, mPersister);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and read as null, so the reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ScratchCardDetailsResponse instance = new ScratchCardDetailsResponse();
        instance.readFields(mContext, reader, mDecorator);
        return instance;
    }
}
