/*
 * Converts GameGridRequest objects to and from JSON for Gson. The bean reads and writes its own
 * fields through the shared Gson and the name reader or writer given at construction, and the
 * adapter itself handles only the null case.
 */
package app.core;

import com.talvaro.data.model.requests.GameGridRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter delegating to GameGridRequest's writeGameGrid and readGameGrid. It passes nameWriter
 * when writing and nameReader when reading. A null value is written as JSON null.
 */
public final class GameGridRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private JsonIntWriter nameWriter;
  
  private Gson gson;
  
  private JsonIntReader nameReader;
  
  public GameGridRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public void write(JsonWriter writer, Object value) throws IOException
  {
    if (value == null)
    {
      writer.nullValue();
    } else {
      ((GameGridRequest) value).writeGameGrid(gson, writer, this.nameWriter);
    }
  }
  
  @Override
  public Object read(JsonReader reader) throws IOException
  {
    GameGridRequest bean = null;
    if (reader.peek() == JsonToken.NULL) {
      // The null token is consumed here so the reader moves past it, and the method then returns
      // null.
      reader.skipValue();
    }
    else {
      // Each non-null value gets a new bean, which readGameGrid fills in place from the reader.
      bean = new GameGridRequest();
      bean.readGameGrid(gson, reader, this.nameReader);
    }
    
    return bean;
  }
}
