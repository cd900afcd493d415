/*
 * Gson TypeAdapter for UpiCheckResponse.Upi. Reading skips a JSON null or creates a Upi and fills
 * it through readFields; writing emits null or calls writeFields, each with the integer-keyed name
 * reader or writer.
 */
package app.core;

import com.talvaro.data.model.responses.UpiCheckResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UpiCheckAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public UpiCheckAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    UpiCheckResponse.Upi upi;
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      upi = null;
    }
    else
    {
      // Upi is an inner class and needs an enclosing UpiCheckResponse instance to be created.
      upi = new UpiCheckResponse().new Upi();
      upi.readFields(reader, nameReader);
    }
    return upi;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((UpiCheckResponse.Upi)value).writeFields(writer, nameWriter);
    }
  }
}
