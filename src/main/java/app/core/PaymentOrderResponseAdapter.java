/*
 * Gson TypeAdapter for PaymentOrderResponse that lets the response object read and write its own
 * fields, passing along the stored Gson and the integer-keyed name reader or writer. A JSON null
 * token is skipped and yields null, and a null value is written as JSON null.
 */
package app.core;

import com.talvaro.data.model.responses.PaymentOrderResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PaymentOrderResponseAdapter
  extends TypeAdapter
  implements OptimizedTypeAdapter
{
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;
  
  public PaymentOrderResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    PaymentOrderResponse response;
    if (reader.peek() == JsonToken.NULL)
    {
      // Consuming the null token keeps the reader in step with the stream.
      reader.skipValue();
      response = null;
    }
    else
    {
      response = new PaymentOrderResponse();
      response.deserializeFields(gson, reader, nameReader);
    }
    return response;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    if (value == null) {
      writer.nullValue();
    } else {
      ((PaymentOrderResponse)value).serializeFields(gson, writer, nameWriter);
    }
  }
}
