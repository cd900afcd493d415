/*
 * Holds a category id and a page id and turns them into JSON, and back, by hand with Gson's
 * streaming reader and writer. writeFields writes each field under a name the JsonIntWriter
 * produces for a fixed index, then the inherited reqName. readFields goes through the object one
 * key at a time: it turns each key into an index with the JsonIntReader, keeps the two indices it
 * knows and passes any other index to the inherited readField. Each method expects the stream to
 * be at the start of an object, or beginObject throws.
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

public class QuizLiveRequest extends BaseRequest {

    @Expose
    public int catId;

    @Expose
    public int page_id;

    /**
     * Fields are written in a fixed order: catId, page_id, then reqName. The ints are boxed so
     * that the Number overload of value is used.
     */
    public final void writeFields(JsonWriter out, JsonIntWriter switchWriter) throws IOException {
        out.beginObject();
        switchWriter.writeInt(out, 406);
        out.value(Integer.valueOf(this.catId));

        switchWriter.writeInt(out, 209);
        out.value(Integer.valueOf(this.page_id));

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
        case 243:
          // A JSON null is consumed but leaves the int unchanged, so on a new instance it stays 0.
          if (in.peek() != JsonToken.NULL) {
            try {
              catId = in.nextInt();
            } catch (NumberFormatException e) {
              // nextInt fails on values that are not exact ints, such as 1.5 or 3000000000; the
              // failure is rewrapped so callers get Gson's syntax exception.
              throw new JsonSyntaxException(e);
            }
          } else {
            in.nextNull();
          }
          break;
        case 641:
          if (in.peek() != JsonToken.NULL) {
            try {
              page_id = in.nextInt();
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
