/*
 * Gson type adapter for the media bean nested in the login response. Null values map to JSON null
 * in both directions. Otherwise the adapter hands the stream to the bean's own readJson or
 * writeJson, along with the name reader or name writer given to the constructor.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MediaBankBeanAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public MediaBankBeanAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter writer, Object value) throws IOException {
		// A null value is written as JSON null; any non-null value must be that bean type, or the
		// cast throws ClassCastException.
		if (value == null) {
			writer.nullValue();
		} else {
			((LoginResponseOut.DataBean.MediaBANKBean) value).writeJson(writer, this.nameWriter);
		}
	}

	@Override
	public final Object read(JsonReader reader) throws IOException {
		LoginResponseOut.DataBean.MediaBANKBean bean = null;
		if (reader.peek() == JsonToken.NULL) {
			// A JSON null is consumed so the reader moves past it, and read returns null.
			reader.skipValue();
		} else {
			bean = new LoginResponseOut.DataBean.MediaBANKBean();
			bean.readJson(reader, this.nameReader);
		}
		return bean;
	}
}
