/*
 * Holds two lists of package entries and converts them to and from JSON with Gson's streaming API,
 * using numeric indices from the JsonIntWriter and JsonIntReader as field names. Each list is
 * written and read as a whole by a Gson adapter chosen with a type-token class. The nested
 * Packages class has its own writeFields and readFields for one name and id pair. This class does
 * not extend BaseRequest, so unknown keys are skipped here with skipValue rather than passed to
 * readField.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.SecurityLogPackagesListType;
import app.core.SecurityLogPackagesTypeToken;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SecurityLogRequest {
  /**
   * Both lists start empty, so a fresh instance has lists even before any read. A JSON null
   * replaces a list with null.
   */
  @Expose
  public List<Packages> accessibilityAppDetail = new ArrayList<Packages>();
  @Expose
  public List<Packages> drawAppDetail = new ArrayList<Packages>();

  /**
   * Writes accessibilityAppDetail and then drawAppDetail. Each list is serialised by the adapter
   * that TypeAdapterHelper returns for its type token.
   */
  public final void writeFields(Gson gson, JsonWriter out, JsonIntWriter switchWriter)
      throws IOException {
    out.beginObject();
    if (this != this.accessibilityAppDetail) {
      switchWriter.writeInt(out, 255);
      TypeAdapterHelper.adapterFor(gson, new SecurityLogPackagesTypeToken(), this.accessibilityAppDetail).write(out, this.accessibilityAppDetail);
    }

    if (this != this.drawAppDetail) {
      switchWriter.writeInt(out, 550);
      TypeAdapterHelper.adapterFor(gson, new SecurityLogPackagesListType(), this.drawAppDetail).write(out, this.drawAppDetail);
    }
    out.endObject();
  }

  /**
   * A list key replaces the whole list with what the adapter reads; it does not append to the list
   * already held.
   */
  public final void readFields(Gson gson, JsonReader in, JsonIntReader switchReader)
      throws IOException {
    in.beginObject();
    while (in.hasNext()) {
      // field names arrive as numeric indices
      switch (switchReader.readInt(in)) {
        case 451:
        if (in.peek() != JsonToken.NULL) {
          this.drawAppDetail = gson.getAdapter(new SecurityLogPackagesListType()).read(in);
        } else {
          // An explicit null is stored as null instead of an empty list, so callers that iterate
          // afterwards must check for it.
          this.drawAppDetail = null;
          in.nextNull();
        }
        break;
        case 679:
        if (in.peek() != JsonToken.NULL) {
          this.accessibilityAppDetail = gson.getAdapter(new SecurityLogPackagesTypeToken()).read(in);
        } else {
          this.accessibilityAppDetail = null;
          in.nextNull();
        }
        break;
        // Unknown keys are discarded with skipValue so that the stream stays aligned on the next
        // key.
        default:
          in.skipValue();
      }
    }
    in.endObject();
  }

  /**
   * Inner (non-static) class, so creating an instance directly needs an enclosing
   * SecurityLogRequest. It stores two strings and writes them as pckName and then pckId, each only
   * when the check before it passes.
   */
  public class Packages {
    @Expose
    public String pckName;
    @Expose
    public String pckId;

    public final void writeFields(JsonWriter out, JsonIntWriter switchWriter)
        throws IOException {
      out.beginObject();
      if ((Object) this != this.pckName) {
        switchWriter.writeInt(out, 508);
        out.value(this.pckName);
      }
      if ((Object) this != this.pckId) {
        switchWriter.writeInt(out, 120);
        out.value(this.pckId);
      }
      out.endObject();
    }

    /**
     * Reads one object; any key other than the two handled here is skipped.
     */
    public final void readFields(JsonReader in, JsonIntReader switchReader)
        throws IOException {
      in.beginObject();
      while (in.hasNext()) {
        // field names arrive as numeric indices
        switch (switchReader.readInt(in)) {
          case 328:
          if (in.peek() != JsonToken.NULL) {
            // Numbers are read as strings and booleans become "true" or "false", so a pckId of 10
            // is stored as "10". A null sets the field to null.
            if (in.peek() != JsonToken.BOOLEAN) {
              this.pckId = in.nextString();
            } else {
              this.pckId = Boolean.toString(in.nextBoolean());
            }
          } else {
            this.pckId = null;
            in.nextNull();
          }
          break;
          case 19:
          if (in.peek() != JsonToken.NULL) {
            if (in.peek() != JsonToken.BOOLEAN) {
              this.pckName = in.nextString();
            } else {
              this.pckName = Boolean.toString(in.nextBoolean());
            }
          } else {
            this.pckName = null;
            in.nextNull();
          }
          break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
    }
  }
}
