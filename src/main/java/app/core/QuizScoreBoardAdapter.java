package app.core;

import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * <p> Gson type adapter for {@link QuizScoreBoardResponse}.
 */
public final class QuizScoreBoardAdapter extends TypeAdapter implements OptimizedTypeAdapter {

	private Gson gson;
	private JsonIntReader adapterFactory;
	private JsonIntWriter beanOptions;

	public QuizScoreBoardAdapter(final Gson gson, final JsonIntReader adapterFactory, final JsonIntWriter beanOptions) {

		this.gson = gson;
		this.adapterFactory = adapterFactory;
		this.beanOptions = beanOptions;
	}

	@Override
	public final void write(final JsonWriter out, final Object value) throws IOException {

		// A null value writes JSON null, so read maps it back to null.
		if (value == null) {
			out.nullValue();

		} else {
			((QuizScoreBoardResponse) value).writeJson(gson, out, beanOptions);
		}
	}

	@Override
	public final Object read(final JsonReader in) throws IOException {

		final QuizScoreBoardResponse bean;
		// The null token is consumed with skipValue so the reader moves past it before returning.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			bean = null;

		} else {
			// A fresh bean per read; readJson fills it from the stream using adapterFactory.
			bean = new QuizScoreBoardResponse();
			bean.readJson(gson, in, adapterFactory);
		}

		return bean;
	}
}
