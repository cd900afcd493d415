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
 * passes options when writing and delegateMap when reading. A null value is written as JSON null.
 */
public final class ResponseContestDetailsAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private JsonIntWriter options;
  
  private Gson gson;
  
  private JsonIntReader delegateMap;
  
  public ResponseContestDetailsAdapter(Gson gson, JsonIntReader delegateMap, JsonIntWriter options)
  {
    this.gson = gson;
    this.delegateMap = delegateMap;
    this.options = options;
  }
  
  @Override
  public void write(JsonWriter writer, Object value) throws IOException
  {
    if (value == null)
    {
      writer.nullValue();
    } else {
      ((ResponseContestDetails) value).toJson(gson, writer, this.options);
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
      bean.fromJson(gson, reader, this.delegateMap);
    }
    
    return bean;
  }
}
