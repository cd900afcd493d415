/*
 * Gson TypeAdapter that reads and writes a ChipBean by having the bean handle its own fields with
 * the integer-keyed name reader or writer. A JSON null becomes a null bean in both directions;
 * anything else builds a fresh bean and fills it from the stream.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAccount;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ChipBeanAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public ChipBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    ResponseAccount.ResponseBean.ChipBean bean;
    if (reader.peek() == JsonToken.NULL)
    {
      // The null token has to be consumed so the reader is positioned at the next value.
      reader.skipValue();
      bean = null;
    }
    else
    {
      bean = new ResponseAccount.ResponseBean.ChipBean();
      bean.deserializeFields(reader, nameReader);
    }
    return bean;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((ResponseAccount.ResponseBean.ChipBean)value).serializeFields(writer, nameWriter);
    }
  }
}
