/*
 * Gson TypeAdapter for PracticeTourn that hands field handling to the object's readJson and
 * writeJson, giving them the stored Gson and the integer-keyed name reader or writer. A JSON null
 * is skipped and read as null, and a null object is written as JSON null.
 */
package app.core;

import com.talvaro.data.model.responses.PracticeTourn;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PracticeTournAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public PracticeTournAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    PracticeTourn tourn;
    if (reader.peek() == JsonToken.NULL)
    {
      // Skipping the null token moves the reader past it before returning.
      reader.skipValue();
      tourn = null;
    }
    else
    {
      tourn = new PracticeTourn();
      tourn.readJson(gson, reader, nameReader);
    }
    return tourn;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((PracticeTourn)value).writeJson(gson, writer, nameWriter);
    }
  }
}
