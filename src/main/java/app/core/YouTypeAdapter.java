package app.core;

import com.talvaro.data.model.responses.WinnersResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for WinnersResponse.You that delegates to the object's readJson and writeJson with
 * the stored name reader and name writer. A Java null is written as a JSON null, and a JSON null
 * is skipped and read back as null rather than as an empty You.
 */
public final class YouTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonIntWriter nameWriter;
	private JsonIntReader nameReader;
	public YouTypeAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;		
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
		} else {
			((WinnersResponse.You) value).writeJson(out, this.nameWriter);		
		}
}

@Override
public Object read(JsonReader in) throws IOException {
	WinnersResponse.You object;
	if (in.peek() == JsonToken.NULL) {
		in.skipValue();
		object = null;	
	} else {
		// You is an inner class, so constructing it needs an outer instance. A new WinnersResponse
		// is created for that purpose alone.
		object = new WinnersResponse().new You();
		object.readJson(in, this.nameReader);		
	}
	return object;
	}

}
