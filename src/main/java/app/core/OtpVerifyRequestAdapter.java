/*
 * Gson TypeAdapter for OTPVerifyRequest that hands field writing and reading to the model itself,
 * with the int name writer or reader. A null value becomes JSON null, and JSON null reads back as
 * null.
 */
package app.core;

import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OtpVerifyRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
  private Gson gson;
  private JsonIntReader nameReader;
  private JsonIntWriter nameWriter;

  public OtpVerifyRequestAdapter(Gson gson, JsonIntReader nameReader,
                                 JsonIntWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      ((OTPVerifyRequest) value).writeFields(out, nameWriter);
    }
  }

  @Override
  public final Object read(JsonReader input) throws IOException {
    if (input.peek() == JsonToken.NULL) {
      // Consuming the null token keeps the reader positioned on the next value.
      input.skipValue();
      return null;
    }
    // A fresh instance is built for every read, so no state carries over between documents.
    OTPVerifyRequest requiredSubjectBean = new OTPVerifyRequest();
    requiredSubjectBean.readFields(input, nameReader);

    return requiredSubjectBean;
  }
}
