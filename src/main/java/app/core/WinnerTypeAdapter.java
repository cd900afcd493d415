package app.core;

import com.talvaro.data.model.responses.WinnersResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for WinnersResponse.Winner that delegates field work to the object's readJson and
 * writeJson using the stored name reader and name writer. A Java null is written as a JSON null,
 * and a JSON null is skipped and read back as null.
 */
public final class WinnerTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonIntWriter nameWriter;
	private JsonIntReader nameReader;
	public WinnerTypeAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;		
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
		} else {
			((WinnersResponse.Winner) value).writeJson(out, this.nameWriter);		
		}
}

@Override
public Object read(JsonReader in) throws IOException {
	WinnersResponse.Winner object;
	if (in.peek() == JsonToken.NULL) {
		in.skipValue();
		object = null;	
	} else {
		// Winner is an inner class, so it must be created through an enclosing instance. A fresh
		// WinnersResponse is built only to serve as that outer object.
		object = new WinnersResponse().new Winner();
		object.readJson(in, this.nameReader);		
	}
	return object;
	}

}
