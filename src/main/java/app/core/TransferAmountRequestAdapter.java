/*
 * Gson TypeAdapter for TransferAmountRequest that calls the request's own writeFields and
 * readFields with the stored Gson and the name writer or reader from the constructor. A null
 * request writes JSON null, and a JSON null reads as null.
 */
package app.core;

public final class TransferAmountRequestAdapter extends com.google.gson.TypeAdapter  implements OptimizedTypeAdapter  {
    private com.google.gson.Gson gson;
    private JsonIntReader nameReader;
    private JsonIntWriter nameWriter;
    public TransferAmountRequestAdapter( final com.google.gson.Gson gson , final JsonIntReader nameReader, final JsonIntWriter nameWriter) {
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
        // Anything other than a TransferAmountRequest throws ClassCastException at this cast.
        final com.talvaro.data.model.requests.TransferAmountRequest typedObject = ( com.talvaro.data.model.requests.TransferAmountRequest ) object;
        typedObject.writeFields(gson, out, nameWriter);
    }
    @Override
    public Object read(final com.google.gson.stream.JsonReader in) throws java.io.IOException {
        // The null token is consumed with skipValue so parsing continues after it.
        if ( in.peek() == com.google.gson.stream.JsonToken.NULL ) {
            in.skipValue();
            return null;
        }
        // A new request object is populated in place by readFields and returned.
        final com.talvaro.data.model.requests.TransferAmountRequest object = new com.talvaro.data.model.requests.TransferAmountRequest();
        object.readFields(gson, in, nameReader);
        return object;
    }
}
