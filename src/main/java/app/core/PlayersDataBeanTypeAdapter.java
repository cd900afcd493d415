package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for PlayersOutput.DataBean that delegates to the bean's own readBean and writeBean.
 */
public final class PlayersDataBeanTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonIntReader readHelper;
	private JsonIntWriter writeHelper;

	public PlayersDataBeanTypeAdapter(Gson gson, JsonIntReader readHelper, JsonIntWriter writeHelper){
		this.gson = gson;
		this.readHelper = readHelper;
		this.writeHelper = writeHelper;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
		}else {
			((PlayersOutput.DataBean)value).writeJson(gson,out,writeHelper);
		}
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		PlayersOutput.DataBean bean;
		// Consumes JSON null and yields null, not an empty DataBean.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			bean = null;
		}else {
			bean = new PlayersOutput.DataBean();
			bean.readJson(gson,in,readHelper);
		}
		return bean;
	}

}
