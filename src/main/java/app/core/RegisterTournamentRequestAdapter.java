/*
 * Gson adapter for tournament registration requests that leaves field-level work to the request's
 * own writeFields and readFields, passing along the name writer or reader it was built with. Java
 * null and JSON null map to each other.
 */
package app.core;

import com.talvaro.data.model.requests.RegisterTournamentRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RegisterTournamentRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {
   private JsonIntReader nameReader;
   private Gson gson;
   private JsonIntWriter nameWriter;

   public RegisterTournamentRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
      this.gson = gson;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         ((RegisterTournamentRequest)value).writeFields(out, this.nameWriter);
      }
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      RegisterTournamentRequest instance;
      // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
      // instead of an empty request.
      if (in.peek() == JsonToken.NULL) {
         in.skipValue();
         instance = null;
      } else {
         instance = new RegisterTournamentRequest();
         instance.readFields(in, this.nameReader);
      }

      return instance;
   }
}
