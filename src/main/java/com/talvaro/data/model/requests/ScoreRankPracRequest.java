/*
 * Holds a practice score submission (user id, game id, tournament id, score, entry type, score
 * type and an attempt count) and converts it to and from JSON with Gson's streaming API. Unlike
 * most sibling requests, both methods take a Gson instance, which they use only for the long
 * attempts field. Field names pass through the JsonIntWriter and JsonIntReader as numeric indices.
 * writeFields writes all seven fields in a fixed order and then the inherited reqName. readFields
 * fills the fields by index in whatever order the keys arrive and passes unknown indices to the
 * inherited readField.
 */
package com.talvaro.data.model.requests;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ScoreRankPracRequest extends BaseRequest {

  @Expose
  public String userId;

  @Expose
  public int gameId;

  @Expose
  public int tournamentId;

  @Expose
  public String score;

  @Expose
  public int entryType;

  @Expose
  public int scrType;

  @Expose
  public long attempts;

  /**
   * Order is userId, gameId, tournamentId, score, entryType, scrType, attempts, reqName. The int
   * fields are written even when they are 0.
   */
  public final void writeFields(Gson gson, JsonWriter out, JsonIntWriter switchWriter)
      throws IOException {
    out.beginObject();
    if ((Object) this != this.userId) {
      switchWriter.writeInt(out, 184);
      out.value(this.userId);
    }

    switchWriter.writeInt(out, 225);
    out.value(Integer.valueOf(this.gameId));

    switchWriter.writeInt(out, 586);
    out.value(Integer.valueOf(this.tournamentId));

    if ((Object) this != this.score) {
      switchWriter.writeInt(out, 243);
      out.value(this.score);
    }

    switchWriter.writeInt(out, 534);
    out.value(Integer.valueOf(this.entryType));

    switchWriter.writeInt(out, 272);
    out.value(Integer.valueOf(this.scrType));

    switchWriter.writeInt(out, 140);
    // attempts is written through an adapter looked up with the Gson instance, not through
    // out.value, so its number format follows that adapter.
    TypeAdapterHelper.adapterFor(gson, long.class, this.attempts).write(out, this.attempts);

    if ((Object) this != this.reqName) {
      switchWriter.writeInt(out, 56);
      out.value(this.reqName);
    }

    out.endObject();
  }

  /**
   * Each case consumes exactly one value, so the next readInt sees a key. A repeated key keeps its
   * last value.
   */
  public final void readFields(Gson gson, JsonReader in, JsonIntReader switchReader)
      throws IOException {
    in.beginObject();
    while (in.hasNext()) {
      // field names arrive as numeric indices
      int fieldIndex = switchReader.readInt(in);
      switch (fieldIndex) {
        case 223:
        if (in.peek() != JsonToken.NULL) {
          // Gson's Long adapter returns a boxed Long, which is unboxed into the primitive field. A
          // JSON null is consumed instead, so attempts keeps its value.
          this.attempts = gson.getAdapter(Long.class).read(in);
        } else {
          in.nextNull();
        }
        break;
        case 386:
        if (in.peek() != JsonToken.NULL) {
          try {
            entryType = in.nextInt();
          } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
          }
        } else {
          in.nextNull();
        }
        break;
        case 305:
        if (in.peek() != JsonToken.NULL) {
            // score is kept as text: a number such as 120 becomes "120", and a boolean becomes
            // "true" or "false".
            if (in.peek() != JsonToken.BOOLEAN) {
              score = in.nextString();
            } else {
              score = Boolean.toString(in.nextBoolean());
            }
        } else {
          // An explicit null sets the string field to null, while null for an int field leaves it
          // unchanged.
          score = null;
          in.nextNull();
        }
        break;
        case 603:
        if (in.peek() != JsonToken.NULL) {
          try {
            scrType = in.nextInt();
          } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
          }
        } else {
          in.nextNull();
        }
        break;
        case 550:
        if (in.peek() != JsonToken.NULL) {
            if (in.peek() != JsonToken.BOOLEAN) {
              // userId is read the same way as score, so a numeric id like 55 is stored as the
              // string "55".
              userId = in.nextString();
            } else {
              userId = Boolean.toString(in.nextBoolean());
            }
        } else {
          userId = null;
          in.nextNull();
        }
        break;
        case 527:
        if (in.peek() != JsonToken.NULL) {
          try {
            gameId = in.nextInt();
          } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
          }
        } else {
          in.nextNull();
        }
        break;
        case 589:
        if (in.peek() != JsonToken.NULL) {
          try {
            tournamentId = in.nextInt();
          } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
          }
        } else {
          in.nextNull();
        }
        break;
        // Any other index, including the inherited reqName, is passed to readField from
        // BaseRequest.
        default:
          readField(in, fieldIndex);
      }
    }
    in.endObject();
  }
}
