/*
 * Converts a ScoreRankPracResponse.Leader to and from JSON for Gson, passing the fields to the
 * Leader's own readFields and writeFields with the stored Gson and the name reader or writer. A
 * JSON null becomes a null Leader, and a null Leader is written as JSON null.
 */
package app.core;

import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LeaderTypeAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public LeaderTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    ScoreRankPracResponse.Leader leader;
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      leader = null;
    }
    else
    {
      // Leader is an inner class, so an enclosing ScoreRankPracResponse is created only to
      // construct it.
      leader = new ScoreRankPracResponse().new Leader();
      leader.readFields(gson, reader, nameReader);
    }
    return leader;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((ScoreRankPracResponse.Leader)value).writeFields(gson, writer, nameWriter);
    }
  }
}
