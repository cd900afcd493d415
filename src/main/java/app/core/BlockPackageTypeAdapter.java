package app.core;

import com.talvaro.data.model.responses.BlockPackage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for block packages; the package's own readJson and writeJson handle the fields.
 */
public final class BlockPackageTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader reader;
    private JsonIntWriter writer;

    public BlockPackageTypeAdapter(final Gson gson, JsonIntReader reader, JsonIntWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    public void write(final JsonWriter out, final Object o) throws IOException {
        if (o == null) {
            out.nullValue();
        } else {
            ((BlockPackage) o).writeJson(out, writer);
        }
    }

    public Object read(final JsonReader in) throws IOException {
        BlockPackage bp = null;
        // A JSON null is consumed and yields null instead of an empty package.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
        } else {
            bp = new BlockPackage();
            bp.readJson(in, reader);
        }
        return bp;
    }
}
