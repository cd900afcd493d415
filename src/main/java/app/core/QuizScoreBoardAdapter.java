/*
 * Bridges Gson and QuizScoreBoardResponse by delegating to the response's own readJson and
 * writeJson. A null value is written as a JSON null, and a JSON null is read back as null. Every
 * other value uses the name reader or writer given to the constructor. The adapter holds no state
 * besides those three references.
 */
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
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public QuizScoreBoardAdapter(final Gson gson, final JsonIntReader nameReader, final JsonIntWriter nameWriter) {

		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(final JsonWriter out, final Object value) throws IOException {

		// A null value still produces a JSON null token, so the surrounding object or array stays
		// well formed.
		if (value == null) {
			out.nullValue();

		} else {
			((QuizScoreBoardResponse) value).writeJson(gson, out, nameWriter);
		}
	}

	@Override
	public final Object read(final JsonReader in) throws IOException {

		final QuizScoreBoardResponse bean;
		// skipValue consumes the null token, so the reader is positioned after it when null is
		// returned.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			bean = null;

		} else {
			// A fresh bean per read; readJson fills it from the stream using nameReader.
			bean = new QuizScoreBoardResponse();
			bean.readJson(gson, in, nameReader);
		}

		return bean;
	}
}
