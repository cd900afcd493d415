/*
 * Gson TypeAdapter for PlayingUserResponse.PlayingUserModel. Reading builds a model that
 * deserializes its own fields with the name reader; writing has it serialize them with the name
 * writer. JSON null and a null model map to each other.
 */
package app.core;

import com.talvaro.data.model.responses.PlayingUserResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PlayingUserModelAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public PlayingUserModelAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    PlayingUserResponse.PlayingUserModel model;
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      model = null;
    }
    else
    {
      // PlayingUserModel is an inner class, so a throwaway PlayingUserResponse is created to
      // enclose it.
      model = new PlayingUserResponse().new PlayingUserModel();
      model.deserializeFields(reader, nameReader);
    }
    return model;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((PlayingUserResponse.PlayingUserModel)value).serializeFields(writer, nameWriter);
    }
  }
}
