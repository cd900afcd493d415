/*
 * Bridges Gson and RanksDetail. Writing emits a JSON null for a null value and otherwise lets the
 * bean write itself with nameWriter. Reading maps a JSON null to null and otherwise lets a new
 * bean read itself with nameReader. Only the three constructor references are kept.
 */
package app.core;

import com.talvaro.data.model.responses.RanksDetail;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p> Gson type adapter for {@link RanksDetail}.
 */
public final class RanksDetailAdapter extends TypeAdapter implements OptimizedTypeAdapter {

	private Gson gson;
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public RanksDetailAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {

		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(final JsonWriter out, final Object value) throws IOException {

		// A null value still produces a JSON null token, so the enclosing structure stays valid.
		if (value == null) {
			out.nullValue();

		} else {
			((RanksDetail) value).writeJson(gson, out, nameWriter);
		}
	}

	@Override
	public final Object read(final JsonReader in) throws IOException {

		final RanksDetail bean;
		// skipValue consumes the null token, so the stream is past it before null is returned.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			bean = null;

		} else {
			// Each read creates a new bean filled through readFields with nameReader.
			bean = new RanksDetail();
			bean.readJson(gson, in, nameReader);
		}

		return bean;
	}
}
