/*
 * Converts a winners-list request to and from a JSON object keyed by numeric ids, holding three
 * ints and the inherited reqName. The ints are written on every call, so the output always has
 * pageOffset, reqType and gameId, with 0 for any never set. reqName follows only after the
 * reference check.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class WinnersRequest extends com.talvaro.data.model.requests.BaseRequest {

  @Expose
  public int pageOffset;

  @Expose
  public int reqType;

  @Expose
  public int gameId;

  public final void writeFields(final com.google.gson.stream.JsonWriter writer,
      final JsonIntWriter intWriter) throws java.io.IOException {
    writer.beginObject();
    // Key order is pageOffset, reqType, gameId, then reqName. readFields does not depend on this
    // order because it switches per entry.
    intWriter.writeInt(writer, 548);
    writer.value(Integer.valueOf(pageOffset));
    intWriter.writeInt(writer, 251);
    writer.value(Integer.valueOf(reqType));
    intWriter.writeInt(writer, 225);
    writer.value(Integer.valueOf(gameId));
    // Only a reference back to this object is skipped; null values are left to the writer.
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
        case 16: 
          if (isNotNull) {
            try {
              // A JSON null for any of these ints is skipped with nextNull and the field keeps its
              // value. A non-int number such as 2.5 fails with JsonSyntaxException.
              this.reqType = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
            reader.nextNull();
          }
          break;
        case 210: 
          if (isNotNull) {
            try {
              this.pageOffset = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
            reader.nextNull();
          }
          break;
        // 527 matches the id read for the game field in TournamentDetailsRequest and
        // TournamentListRequest, and all three write that field as 225.
        case 527: 
          if (isNotNull) {
            try {
              this.gameId = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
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
