package app.core;

import com.talvaro.data.model.responses.QpHelpResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for QpHelpResponse. Reading uses the AdapterFactory held in gson, and writing uses
 * the BeanOptions in serializerFactory.
 */
public final class QpHelpResponseTypeAdapter extends TypeAdapter implements BeanAdapterFactory {
    private AdapterFactory gson;
    private BeanOptions serializerFactory;
    private Gson serializerHelper;


    public QpHelpResponseTypeAdapter(Gson gsonInstance, AdapterFactory adapterFactory, BeanOptions beanOptions) {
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
            ((QpHelpResponse)value).writeTo(writer, this.serializerFactory);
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
            response.readFrom(reader, this.gson);
        }

        return response;
    }
}
