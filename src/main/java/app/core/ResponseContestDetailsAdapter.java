package app.core;

import com.talvaro.fantasy.beanOutput.ResponseContestDetails;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that hands serialization to ResponseContestDetails' own toJson and fromJson. It
 * passes nameWriter when writing and nameReader when reading. A null value is written as JSON null.
 */
public final class ResponseContestDetailsAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private JsonIntWriter nameWriter;
  
  private Gson gson;
  
  private JsonIntReader nameReader;
  
  public ResponseContestDetailsAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter)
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
      ((ResponseContestDetails) value).toJson(gson, writer, this.nameWriter);
    }
  }
  
  @Override
  public Object read(JsonReader reader) throws IOException
  {
    ResponseContestDetails bean = null;
    // A JSON null is consumed with skipValue so the reader moves past it. The method then returns
    // null rather than an empty bean.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
    }
    else {
      bean = new ResponseContestDetails();
      bean.fromJson(gson, reader, this.nameReader);
    }
    
    return bean;
  }
}
