/*
 * Gson adapter that hands QuizPracticeScoreBoardResponse.ScoreCard serialization to the object's
 * own writeFields and readFields methods, passing the Gson instance and the name writer or reader.
 */
package app.core;

import com.talvaro.data.model.responses.QuizPracticeScoreBoardResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class QuizPracticeScoreBoardAdapter extends TypeAdapter implements OptimizedTypeAdapter {

	private Gson gson;
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public QuizPracticeScoreBoardAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter) {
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

		((QuizPracticeScoreBoardResponse.ScoreCard) value).writeFields(gson, out, nameWriter);
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		// A JSON null token is skipped and read back as null, without creating a ScoreCard.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		QuizPracticeScoreBoardResponse.ScoreCard instance = new QuizPracticeScoreBoardResponse.ScoreCard();

		// readFields fills the new instance in place from the reader.
		instance.readFields(gson, in, nameReader);

		return instance;
	}
}
