/*
 * Converts a tournament-details request to and from a JSON object keyed by numeric ids, holding
 * boxed game and tournament ids plus the inherited reqName. Both Integer values go through Gson
 * adapters. A null field is therefore written by the adapter, and a JSON null read back sets the
 * field to null rather than leaving its old value.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class TournamentDetailsRequest extends com.talvaro.data.model.requests.BaseRequest {

  @Expose
  public java.lang.Integer gid;

  @Expose
  public java.lang.Integer tid;

  public final void writeFields(final com.google.gson.Gson gson,
      final com.google.gson.stream.JsonWriter writer, final JsonIntWriter intWriter) throws java.io.IOException {
    writer.beginObject();
    // Only a reference back to this object is skipped; null values are left to the adapters.
    if (this != (Object) gid) {
      intWriter.writeInt(writer, 225);
      // The adapter comes from TypeAdapterHelper, given the Gson instance, the declared type and
      // the current value.
      TypeAdapterHelper.adapterFor(gson, java.lang.Integer.class, gid).write(writer, gid);
    }

    if (this != (Object) tid) {
      intWriter.writeInt(writer, 586);
      TypeAdapterHelper.adapterFor(gson, java.lang.Integer.class, tid).write(writer, tid);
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
        // Two ids map to tid. If both appear in one object, the later entry wins because each
        // assignment overwrites the last.
        case 589: case 580: 
          if (isNotNull) {
            this.tid = gson.getAdapter(java.lang.Integer.class).read(reader);
          } else {
            this.tid = null;
            reader.nextNull();
          }
          break;
        case 527: case 21: 
          if (isNotNull) {
            this.gid = gson.getAdapter(java.lang.Integer.class).read(reader);
          } else {
            this.gid = null;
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
