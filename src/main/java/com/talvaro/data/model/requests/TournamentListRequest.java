/*
 * Converts a tournament-list request to and from a JSON object keyed by numeric ids. gameID and
 * pageNo are strings on both sides, so a page number travels as text. reqName from BaseRequest is
 * written last but has no case in readFields, where it and any other unhandled id fall to
 * readField.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class TournamentListRequest extends com.talvaro.data.model.requests.BaseRequest {

  @Expose
  public java.lang.String gameID;

  @Expose
  public java.lang.String pageNo;

  public final void writeFields(final com.google.gson.stream.JsonWriter writer,
      final JsonIntWriter intWriter) throws java.io.IOException {
    writer.beginObject();
    // Only a reference back to this object is skipped; null values are left to the writer.
    if (this != (Object) gameID) {
      intWriter.writeInt(writer, 225);
      writer.value(gameID);
    }

    if (this != (Object) pageNo) {
      intWriter.writeInt(writer, 240);
      writer.value(pageNo);
    }

    if (this != (Object) reqName) {
      intWriter.writeInt(writer, 56);
      writer.value(reqName);
    }

    writer.endObject();
  }

  public final void readFields(final com.google.gson.stream.JsonReader reader,
      final JsonIntReader intReader) throws java.io.IOException {
    reader.beginObject();
    while (reader.hasNext()) {
      int id = intReader.readInt(reader);
      boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (id) {
        case 247: 
          if (isNotNull) {
            // A JSON boolean becomes "true" or "false", and numbers come back through nextString
            // as text, so a page value of 3 is stored as "3". An object or array here makes
            // nextString throw.
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.pageNo = reader.nextString();
            } else {
              this.pageNo = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            // An explicit JSON null clears pageNo. nextNull still has to consume the token so the
            // loop can reach the next key.
            this.pageNo = null;
            reader.nextNull();
          }
          break;
        case 527: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.gameID = reader.nextString();
            } else {
              this.gameID = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.gameID = null;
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
