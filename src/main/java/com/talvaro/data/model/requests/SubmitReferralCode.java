/*
 * Converts a referral-code request to and from a JSON object whose keys are numeric ids, handled
 * by JsonIntWriter and JsonIntReader, instead of field names. writeFields writes refCode, UserId
 * and the inherited reqName, each as an id followed by its string value. readFields walks the
 * entries, switches on each id it reads, and gives any id it does not handle to the inherited
 * readField.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class SubmitReferralCode extends com.talvaro.data.model.requests.BaseRequest {

  @Expose
  public java.lang.String refCode;

  @Expose
  public java.lang.String UserId;

  public final void writeFields(final com.google.gson.stream.JsonWriter writer,
      final JsonIntWriter intWriter) throws java.io.IOException {
    writer.beginObject();
    // Only a reference back to this object is skipped; null values are left to the writer.
    if (this != (Object) refCode) {
      intWriter.writeInt(writer, 201);
      writer.value(refCode);
    }

    if (this != (Object) UserId) {
      intWriter.writeInt(writer, 184);
      writer.value(UserId);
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
      // The ids matched below (550, 635) are what intReader.readInt returns. They are not the
      // numbers passed to writeInt above, so a field is assigned only when the incoming key
      // resolves to one of them.
      int id = intReader.readInt(reader);
      boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (id) {
        case 550: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              // A boolean token is stored as "true" or "false", and a number comes back as its
              // text through nextString.
              this.UserId = reader.nextString();
            } else {
              this.UserId = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.UserId = null;
            reader.nextNull();
          }
          break;
        case 635: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.refCode = reader.nextString();
            } else {
              this.refCode = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.refCode = null;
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
