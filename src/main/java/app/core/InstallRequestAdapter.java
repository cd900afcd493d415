/*
 * Gson adapter that hands InstallRequest serialization to the object's own writeJson2 and
 * readJson2 methods, passing the name writer or reader it was built with.
 */
package app.core;

import com.talvaro.data.model.requests.InstallRequest;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InstallRequestAdapter extends TypeAdapter implements OptimizedTypeAdapter {

	private Gson gson;
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public InstallRequestAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		// A null value becomes a JSON null instead of a call on a null object.
		if (value == null) {
			out.nullValue();
			return;
		}

		((InstallRequest) value).writeJson2(out, nameWriter);
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		// The JSON null is consumed with skipValue, so the reader has moved past it before null is
		// returned.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		InstallRequest instance = new InstallRequest();

		instance.readJson2(in, nameReader);

		return instance;
	}
}
