/*
 * Converts between JSON and a PracticeWiningResponse for Gson. The adapter handles only JSON null,
 * which it maps to a Java null in both directions. All field work goes to the object's own
 * readJson and writeJson, which get the name reader or name writer given to the constructor.
 */
package app.core;

import com.talvaro.data.model.responses.PracticeWiningResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PracticeWinningResponseAdapter extends TypeAdapter implements OptimizedTypeAdapter
  {

    // Properties
    private JsonIntReader nameReader;
    /**
     * Passed unchanged to writeJson and readJson; the adapter never calls them itself.
     */
    private JsonIntWriter nameWriter;
    private Gson gson;

    // Constructor
    public PracticeWinningResponseAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter)
      {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
      }

    /**
     * A null value becomes a JSON null. Any other value must be a PracticeWiningResponse, or the
     * cast throws ClassCastException.
     */
    @Override
    public void write(final JsonWriter writer, final Object value) throws IOException
      {
        if (value == null)
          {
            writer.nullValue();
          }
        else
          {
            ((PracticeWiningResponse) value).writeJson(writer, this.nameWriter);
          }
      }

    /**
     * Each call consumes exactly one JSON value, either a null or the object that readJson parses.
     */
    @Override
    public Object read(final JsonReader reader) throws IOException
      {
        final Object result;
        if (reader.peek() == JsonToken.NULL)
          {
            // The null token is consumed so the stream moves past it, and no object is created.
            reader.skipValue();
            result = null;
          }
        else
          {
            // A fresh, empty object is made for each read and then filled from the stream.
            result = new PracticeWiningResponse();
            ((PracticeWiningResponse) result).readJson(reader, this.nameReader);
          }
        return result;
      }

  }
