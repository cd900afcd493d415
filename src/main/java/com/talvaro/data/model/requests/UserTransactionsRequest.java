/*
 * Converts a transaction-list request to and from a JSON object keyed by numeric ids, carrying one
 * boxed reqType and the inherited reqName. reqType is an Integer read through Gson's adapter, so a
 * JSON null stores null. The int reqType in WinnersRequest instead keeps its old value.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class UserTransactionsRequest extends com.talvaro.data.model.requests.BaseRequest {

  @Expose
  public java.lang.Integer reqType;

  public final void writeFields(final com.google.gson.Gson gson,
      final com.google.gson.stream.JsonWriter writer, final JsonIntWriter intWriter) throws java.io.IOException {
    writer.beginObject();
    // Only a reference back to this object is skipped; null values are left to the adapters.
    if (this != (Object) reqType) {
      intWriter.writeInt(writer, 251);
      TypeAdapterHelper.adapterFor(gson, java.lang.Integer.class, reqType).write(writer, reqType);
    }

    if (this != (Object) reqName) {
      intWriter.writeInt(writer, 56);
      writer.value(reqName);
    }

    writer.endObject();
  }

  public final void readFields(final com.google.gson.Gson gson,
      final com.google.gson.stream.JsonReader reader, final JsonIntReader intReader) throws java.io.IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      int id = intReader.readInt(reader);
      boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (id) {
        // 16 is the id readInt yields for reqType here, while writeFields emits 251;
        // WinnersRequest uses the same pair.
        case 16: 
          if (isNotNull) {
            this.reqType = gson.getAdapter(java.lang.Integer.class).read(reader);
          } else {
            this.reqType = null;
            reader.nextNull();
          }
          break;
        default: 
          readField(reader, id);
          break;
      }
    }
    reader.endObject();
  }
}
