/*
 * Gson adapter that hands QuizLastQuestionResponse.Quiz serialization to the object's own
 * writeFields and readFields methods, passing the Gson instance and the name writer or reader.
 */
package app.core;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LastQuestionQuizAdapter extends TypeAdapter implements OptimizedTypeAdapter {

	private Gson gson;
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public LastQuestionQuizAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		// A null value is written as a JSON null and never reaches writeFields.
		if (value == null) {
			out.nullValue();
			return;
		}

		((QuizLastQuestionResponse.Quiz) value).writeFields(gson, out, nameWriter);
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		// A JSON null token is consumed and read back as null.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		// Quiz is an inner class, so a new QuizLastQuestionResponse is created only to serve as
		// its enclosing instance.
		QuizLastQuestionResponse.Quiz instance = new QuizLastQuestionResponse().new Quiz();

		instance.readFields(gson, in, nameReader);

		return instance;
	}
}
