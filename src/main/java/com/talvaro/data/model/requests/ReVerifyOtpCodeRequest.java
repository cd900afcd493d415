/*
 * Holds an OTP string and converts it to and from JSON with Gson's streaming API. writeFields
 * writes otp and then the inherited reqName under names from the JsonIntWriter. readFields sets
 * otp for its one known index and passes any other index to the inherited readField.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ReVerifyOtpCodeRequest extends BaseRequest {

  @Expose
  public String otp;

  public final void writeFields(JsonWriter out, JsonIntWriter switchWriter) throws IOException {
    out.beginObject();
    if ((Object) this != this.otp) {
      switchWriter.writeInt(out, 535);
      out.value(this.otp);
    }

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
        case 640:
        // Numbers and strings are both read with nextString, so 1234 becomes "1234". A boolean
        // becomes "true" or "false".
        if (in.peek() != JsonToken.NULL) {
            if (in.peek() != JsonToken.BOOLEAN) {
              otp = in.nextString();
            } else {
              otp = Boolean.toString(in.nextBoolean());
            }
        } else {
          // Unlike the int fields in sibling requests, an explicit null clears otp instead of
          // leaving the earlier value.
          otp = null;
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
