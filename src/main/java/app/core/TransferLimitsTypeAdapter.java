/*
 * Gson TypeAdapter for TransferInfoResponse.Limits that passes the fields to the Limits object's
 * readJson and writeJson with the integer-keyed name reader or writer. A JSON null token is
 * consumed and read as null, and null is written as JSON null.
 */
package app.core;

import com.talvaro.data.model.responses.TransferInfoResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TransferLimitsTypeAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public TransferLimitsTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    TransferInfoResponse.Limits limits;
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      limits = null;
    }
    else
    {
      // Limits is an inner class, so an enclosing TransferInfoResponse is created only to
      // construct it.
      limits = new TransferInfoResponse().new Limits();
      limits.readJson(reader, nameReader);
    }
    return limits;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((TransferInfoResponse.Limits)value).writeJson(writer, nameWriter);
    }
  }
}
