/*
 * Gson adapter that turns PlayersOutput.DataBean objects to and from JSON by handing the stream to
 * the bean's own readJson and writeJson methods, together with the name reader or writer given at
 * construction. A JSON null reads as a null bean, and a null value writes as JSON null.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PlayersDataBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public PlayersDataBeanTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter){
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			// A null value is written as JSON null and the bean method is not called.
			out.nullValue();
		}else {
			((PlayersOutput.DataBean)value).writeJson(gson,out,nameWriter);
		}
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		PlayersOutput.DataBean bean;
		if (in.peek() == JsonToken.NULL) {
			// The null token is consumed so the reader moves past it before null is returned.
			in.skipValue();
			bean = null;
		}else {
			bean = new PlayersOutput.DataBean();
			bean.readJson(gson,in,nameReader);
		}
		return bean;
	}

}
