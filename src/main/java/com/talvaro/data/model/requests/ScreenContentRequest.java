/*
 * Holds one double id and converts it to and from JSON with Gson's streaming API. writeFields
 * writes id through an adapter obtained with the given Gson and then the inherited reqName.
 * readFields reads id with Gson's Double adapter and passes any other key index to the inherited
 * readField.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ScreenContentRequest extends BaseRequest {

  @Expose
  public double id;

  public final void writeFields(Gson gson, JsonWriter out, JsonIntWriter switchWriter)
      throws IOException {
    out.beginObject();

    switchWriter.writeInt(out, 489);
    // The double goes through an adapter chosen with gson, so how values such as NaN are handled
    // depends on that Gson's settings.
    TypeAdapterHelper.adapterFor(gson, double.class, this.id).write(out, this.id);
    if ((Object) this != this.reqName) {
      switchWriter.writeInt(out, 56);
      out.value(this.reqName);
    }
    out.endObject();
  }

  public final void readFields(Gson gson, JsonReader in, JsonIntReader switchReader)
      throws IOException {
    in.beginObject();
    while (in.hasNext()) {
      // field names arrive as numeric indices
      int fieldIndex = switchReader.readInt(in);
      switch (fieldIndex) {
        case 103:
        if (in.peek() != JsonToken.NULL) {
          // The boxed Double from the adapter is unboxed into id. A null is consumed and leaves id
          // unchanged.
          this.id = gson.getAdapter(Double.class).read(in);
        } else {
          in.nextNull();
        }
        break;
        default:
          readField(in, fieldIndex);
      }
    }
    in.endObject();
  }
}
