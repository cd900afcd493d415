/*
 * Gson adapter for WinnersRankBean. It writes a null value as JSON null and otherwise lets the
 * bean write and read its own fields, passing it the stream and the name writer or reader.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAllContest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WinnersRankBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private JsonIntWriter nameWriter;
  
  private JsonIntReader nameReader;
  
  private Gson gson;
  
  public WinnersRankBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
  {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public void write(JsonWriter writer, Object value) throws IOException
  {
    // A non-null value of any other type makes the cast below throw ClassCastException.
    if (value == null)
    {
      writer.nullValue();
    } else {
      ((ResponseAllContest.ResponseBean.WinnersRankBean) value).toJson(writer, this.nameWriter);
    }
  }
  
  @Override
  public Object read(JsonReader reader) throws IOException
  {
    ResponseAllContest.ResponseBean.WinnersRankBean bean = null;
    // A JSON null is consumed so the reader moves past it, and the method returns null.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
    }
    else {
      // Each non-null value gets a new bean, filled in place from the reader.
      bean = new ResponseAllContest.ResponseBean.WinnersRankBean();
      bean.fromJson(reader, this.nameReader);
    }
    
    return bean;
  }
}
