/*
 * Gson TypeAdapter for ResponseAccount: a non-null value is built fresh and filled by its own
 * deserializeFields, and written by its serializeFields, each given the stored Gson plus the name
 * reader or writer. JSON null reads as null, and null writes as JSON null.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAccount;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResponseAccountAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public ResponseAccountAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    ResponseAccount account;
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      account = null;
    }
    else
    {
      // A new instance is made for each read, so no state carries over between parsed accounts.
      account = new ResponseAccount();
      account.deserializeFields(gson, reader, nameReader);
    }
    return account;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((ResponseAccount)value).serializeFields(gson, writer, nameWriter);
    }
  }
}
