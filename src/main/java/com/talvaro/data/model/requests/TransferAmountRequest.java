/*
 * Converts a transfer request to and from a JSON object keyed by numeric ids. The object carries
 * an int amount, several String fields, four more int fields, a list of Integer values and the
 * inherited reqName. writeFields emits fields in declaration order with reqName last: the int
 * fields unconditionally, the String and list fields after the reference check. readFields accepts
 * entries in any order and routes each unmatched id to readField in BaseRequest.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonToken;

import app.core.TransferBlockedPackageIdsToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class TransferAmountRequest extends com.talvaro.data.model.requests.BaseRequest {

  /**
   * A primitive, so it is written on every call. A JSON null on read leaves the previous value in
   * place, which is 0 for a new object.
   */
  @Expose
  public int amount;

  @Expose
  public java.lang.String mobileNo;

  @Expose
  public java.lang.String state;

  @Expose
  public java.lang.String transferType;

  @Expose
  public java.lang.String upiName;

  @Expose
  public java.lang.String upiId;

  @Expose
  public java.lang.String imei;

  @Expose
  public int tempr;

  @Expose
  public int rooted;

  @Expose
  public int emul;

  /**
   * readFields replaces this whole list, or sets it to null, instead of adding to it.
   */
  @Expose
  public java.util.List<java.lang.Integer> blk_pkgs;

  @Expose
  public int bypass;

  @Expose
  public java.lang.String walletType;

  @Expose
  public java.lang.String osVersion;

  public final void writeFields(final com.google.gson.Gson gson,
      final com.google.gson.stream.JsonWriter writer, final JsonIntWriter intWriter) throws java.io.IOException {
    writer.beginObject();
    // Primitive fields need no null or self check. Integer.valueOf boxes them for the
    // value(Number) overload.
    intWriter.writeInt(writer, 53);
    writer.value(Integer.valueOf(amount));
    // Only a reference back to this object is skipped; null values are left to the writer.
    if (this != (Object) mobileNo) {
      intWriter.writeInt(writer, 174);
      writer.value(mobileNo);
    }

    if (this != (Object) state) {
      intWriter.writeInt(writer, 17);
      writer.value(state);
    }

    if (this != (Object) transferType) {
      intWriter.writeInt(writer, 635);
      writer.value(transferType);
    }

    if (this != (Object) upiName) {
      intWriter.writeInt(writer, 565);
      writer.value(upiName);
    }

    if (this != (Object) upiId) {
      intWriter.writeInt(writer, 2);
      writer.value(upiId);
    }

    if (this != (Object) imei) {
      intWriter.writeInt(writer, 69);
      writer.value(imei);
    }

    intWriter.writeInt(writer, 293);
    writer.value(Integer.valueOf(tempr));
    intWriter.writeInt(writer, 602);
    writer.value(Integer.valueOf(rooted));
    intWriter.writeInt(writer, 667);
    writer.value(Integer.valueOf(emul));
    // The list is written through a list adapter built with TransferBlockedPackageIdsToken. A null list is
    // passed to that adapter as is.
    if (this != blk_pkgs) {
      intWriter.writeInt(writer, 421);
      // A fresh TransferBlockedPackageIdsToken is built on each write. It goes with the current
      // list to TypeAdapterHelper, whose adapter then writes the list.
      final TransferBlockedPackageIdsToken blk_pkgsAdapter = new TransferBlockedPackageIdsToken();
      TypeAdapterHelper.adapterFor(gson, blk_pkgsAdapter, blk_pkgs).write(writer, blk_pkgs);
    }

    // bypass is written after the list, so key order on the wire follows declaration order.
    intWriter.writeInt(writer, 380);
    writer.value(Integer.valueOf(bypass));
    if (this != (Object) walletType) {
      intWriter.writeInt(writer, 399);
      writer.value(walletType);
    }

    if (this != (Object) osVersion) {
      intWriter.writeInt(writer, 554);
      writer.value(osVersion);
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
      // Ids here are those returned by intReader, and they differ from the ones writeFields passes
      // to writeInt. For example, amount is written with 53 but read under 411.
      int id = intReader.readInt(reader);
      boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (id) {
        case 411: 
          if (isNotNull) {
            // nextInt accepts a JSON number or numeric string that fits an int exactly. A value
            // such as 1.5, "abc" or one beyond int range raises NumberFormatException, which is
            // rethrown wrapped in JsonSyntaxException.
            try {
              this.amount = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
            // amount keeps its earlier value when the entry is null; only the token is consumed.
            reader.nextNull();
          }
          break;
        case 549: 
          if (isNotNull) {
            // A boolean token is stored as "true" or "false", and other scalar tokens are read as
            // their text by nextString.
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.mobileNo = reader.nextString();
            } else {
              this.mobileNo = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.mobileNo = null;
            reader.nextNull();
          }
          break;
        // Either id fills state. If both are present, the later one overwrites the earlier.
        case 668: case 65: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.state = reader.nextString();
            } else {
              this.state = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.state = null;
            reader.nextNull();
          }
          break;
        case 491: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.transferType = reader.nextString();
            } else {
              this.transferType = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.transferType = null;
            reader.nextNull();
          }
          break;
        case 662: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.upiName = reader.nextString();
            } else {
              this.upiName = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.upiName = null;
            reader.nextNull();
          }
          break;
        case 166: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.upiId = reader.nextString();
            } else {
              this.upiId = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.upiId = null;
            reader.nextNull();
          }
          break;
        case 61: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.imei = reader.nextString();
            } else {
              this.imei = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.imei = null;
            reader.nextNull();
          }
          break;
        case 515: 
          if (isNotNull) {
            try {
              this.tempr = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
            reader.nextNull();
          }
          break;
        case 401: 
          if (isNotNull) {
            try {
              this.rooted = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
            reader.nextNull();
          }
          break;
        case 301: 
          if (isNotNull) {
            try {
              this.emul = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
            reader.nextNull();
          }
          break;
        case 203: 
          if (isNotNull) {
            // Read with a new TransferBlockedPackageIdsToken. A JSON null sets the list to null.
            this.blk_pkgs = gson.getAdapter(new TransferBlockedPackageIdsToken()).read(reader);
          } else {
            this.blk_pkgs = null;
            reader.nextNull();
          }
          break;
        case 626: 
          if (isNotNull) {
            try {
              // bypass follows the same rule as the other ints: a bad number becomes
              // JsonSyntaxException and a null keeps the current value.
              this.bypass = reader.nextInt();
            } catch (java.lang.NumberFormatException e) {
              throw new com.google.gson.JsonSyntaxException(e);
            }
          } else {
            reader.nextNull();
          }
          break;
        case 391: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.walletType = reader.nextString();
            } else {
              this.walletType = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.walletType = null;
            reader.nextNull();
          }
          break;
        case 488: 
          if (isNotNull) {
            if (reader.peek() != com.google.gson.stream.JsonToken.BOOLEAN) {
              this.osVersion = reader.nextString();
            } else {
              this.osVersion = java.lang.Boolean.toString(reader.nextBoolean());
            }
          } else {
            this.osVersion = null;
            reader.nextNull();
          }
          break;
        default: 
          // The value for this id is still unread when readField is called, so the loop relies on
          // readField to consume it before the next readInt.
          readField(reader, id);
          break;
      }
    }
    reader.endObject();
  }
}
