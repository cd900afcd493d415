/*
 * Serializes TrackPaymentResponse to JSON and back for Gson, with the response object itself
 * reading and writing its fields using the shared Gson and the name reader or writer supplied at
 * construction; null maps to JSON null in both directions.
 */
package app.core;

import com.talvaro.data.model.responses.TrackPaymentResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TrackPaymentResponseAdapter extends TypeAdapter<TrackPaymentResponse> implements OptimizedTypeAdapter {


  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public TrackPaymentResponseAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter writer, TrackPaymentResponse object) throws IOException {
    if (object == null) {
      writer.nullValue();
    }else {
      object.writeFields(this.gson, writer, this.nameWriter);
    }
  }

  @Override
  public final TrackPaymentResponse read(JsonReader reader) throws IOException {
    // Peeking before consuming lets a JSON null be skipped and returned as null without
    // constructing an empty response.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } else {
      TrackPaymentResponse deserialized = new TrackPaymentResponse();
      deserialized.readFields(this.gson, reader, nameReader);
      return deserialized;
    }
  }
}
