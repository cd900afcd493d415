/*
 * Serializes HighScoreResponse.HighScore with Gson by handing the field work to the object's own
 * toJson and fromJson methods. It passes along the Gson instance and the name reader and writer
 * kept from the constructor. A null object is written as JSON null, and a JSON null is read back
 * as null.
 */
package app.core;

public final class HighScoreEntryAdapter extends com.google.gson.TypeAdapter  implements OptimizedTypeAdapter  {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    public HighScoreEntryAdapter( final com.google.gson.Gson gson , final JsonIntReader nameReader, final JsonIntWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }
    @Override
    public void write(final com.google.gson.stream.JsonWriter out, final Object object) throws java.io.IOException {
        if ( null == object ) {
            out.nullValue();
            return;
        }
        // Any object that is not a HighScore throws ClassCastException here.
        final com.talvaro.data.model.responses.HighScoreResponse.HighScore typedObject = ( com.talvaro.data.model.responses.HighScoreResponse.HighScore ) object;
        typedObject.toJson(gson, out, nameWriter);
    }
    @Override
    public Object read(final com.google.gson.stream.JsonReader in) throws java.io.IOException {
        // A JSON null is consumed with skipValue so the reader moves past it before null is
        // returned.
        if ( in.peek() == com.google.gson.stream.JsonToken.NULL ) {
            in.skipValue();
            return null;
        }
        // HighScore is an inner class, so a new HighScoreResponse is built only to serve as its
        // outer instance.
        final com.talvaro.data.model.responses.HighScoreResponse.HighScore object = new com.talvaro.data.model.responses.HighScoreResponse().new HighScore();
        object.fromJson(gson, in, nameReader);
        return object;
    }
}
