/*
 * Carries one int, reqType, and writes and reads it as JSON with Gson's streaming API. Field names
 * go through the JsonIntWriter and JsonIntReader as numeric indices. Any unrecognised index is
 * passed to the inherited readField, and the inherited reqName is written after reqType.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class QuizNewWinnersRequest extends BaseRequest {

    @Expose
  public int reqType;

  /**
   * reqType is always written, even when it is 0, because an int field has no absent state.
   */
  public final void writeFields(JsonWriter out, JsonIntWriter switchWriter) throws IOException {
    out.beginObject();
    switchWriter.writeInt(out, 251);
    out.value(Integer.valueOf(this.reqType));

    if ((Object) this != this.reqName) {
      switchWriter.writeInt(out, 56);
      out.value(this.reqName);
    }
    out.endObject();
  }

  public final void readFields(JsonReader in, JsonIntReader switchReader) throws IOException {
    in.beginObject();
    while (in.hasNext()) {
      // field names arrive as numeric indices
      int fieldIndex = switchReader.readInt(in);
      switch (fieldIndex) {
        case 16:
          // A null value is skipped and reqType keeps its current value. A duplicate key
          // overwrites the earlier value.
          if (in.peek() != JsonToken.NULL) {
            try {
              reqType = in.nextInt();
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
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
