/*
 * Gson adapter for Wallet that hands field-level reading and writing to Wallet's own readJson and
 * writeJson, passing the name reader and name writer it was given. A Java null is written as a
 * JSON null, and a JSON null is read back as a Java null rather than as an empty Wallet.
 */
package app.core;

import com.talvaro.data.model.responses.Wallet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WalletTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonIntWriter nameWriter;
	private JsonIntReader nameReader;
	public WalletTypeAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;		
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
		} else {
			((Wallet) value).writeJson(out, this.nameWriter);		
		}
}

@Override
public Object read(JsonReader in) throws IOException {
	Wallet object;
	// Peek first, so a JSON null is consumed with skipValue and the reader stays aligned with the
	// next token. Any other token leads to a new Wallet.
	if (in.peek() == JsonToken.NULL) {
		in.skipValue();
		object = null;	
	} else {
		object = new Wallet();
		object.readJson(in, this.nameReader);		
	}
	return object;
	}

}
