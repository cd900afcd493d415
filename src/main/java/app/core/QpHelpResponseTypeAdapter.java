package app.core;

import com.talvaro.data.model.responses.QpHelpResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for QpHelpResponse. Reading uses the JsonIntReader held in gson, and writing uses
 * the JsonIntWriter in serializerFactory.
 */
public final class QpHelpResponseTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private JsonIntReader gson;
    private JsonIntWriter serializerFactory;
    private Gson serializerHelper;


    public QpHelpResponseTypeAdapter(Gson gsonInstance, JsonIntReader adapterFactory, JsonIntWriter beanOptions) {
        this.serializerHelper = gsonInstance;
        this.gson = adapterFactory;
        this.serializerFactory = beanOptions;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Any non-null value must be a QpHelpResponse, or the cast fails.
        if(value == null) {
            writer.nullValue();
        } else {
            ((QpHelpResponse)value).writeJson(writer, this.serializerFactory);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        QpHelpResponse response;
        // A null token is skipped so the reader advances past it, and null is returned.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            response = null;
        } else {
            response = new QpHelpResponse();
            response.readJson(reader, this.gson);
        }

        return response;
    }
}
