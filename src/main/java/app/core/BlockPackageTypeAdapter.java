/*
 * Converts BlockPackage objects to and from JSON for Gson, with the package's own readJson and
 * writeJson doing the field work using the int name reader or writer supplied to the constructor.
 * Null maps to JSON null in both directions.
 */
package app.core;

import com.talvaro.data.model.responses.BlockPackage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BlockPackageTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
    private Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;

    public BlockPackageTypeAdapter(final Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    public void write(final JsonWriter out, final Object o) throws IOException {
        if (o == null) {
            out.nullValue();
        } else {
            ((BlockPackage) o).writeJson(out, nameWriter);
        }
    }

    public Object read(final JsonReader in) throws IOException {
        BlockPackage bp = null;
        if (in.peek() == JsonToken.NULL) {
            // Consuming the null token leaves the stream after this value even though null is
            // returned.
            in.skipValue();
        } else {
            bp = new BlockPackage();
            bp.readJson(in, nameReader);
        }
        return bp;
    }
}
