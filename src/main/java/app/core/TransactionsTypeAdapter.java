/*
 * Gson adapter that turns TransactionsResponse.Transactions objects to and from JSON by handing
 * the stream to their own readTransaction and writeTransaction methods, together with the name
 * reader or writer given at construction. JSON null reads as null, and a null value writes as JSON
 * null.
 */
package app.core;

import com.talvaro.data.model.responses.TransactionsResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TransactionsTypeAdapter extends TypeAdapter implements OptimizedTypeAdapter {
	private Gson gson;
	private JsonIntReader nameReader;
	private JsonIntWriter nameWriter;

	public TransactionsTypeAdapter(Gson gson, JsonIntReader nameReader, JsonIntWriter nameWriter){
		this.gson = gson;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
		}else {
			((TransactionsResponse.Transactions) value).writeTransaction(gson,out,nameWriter);
		}
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		TransactionsResponse.Transactions bean;
		if (in.peek() == JsonToken.NULL) {
			// The null token is consumed so the reader moves past it.
			in.skipValue();
			bean = null;
		}else {
			// Transactions is an inner class, so it needs an enclosing TransactionsResponse, and a
			// new one is created for each read.
			bean = new TransactionsResponse().new Transactions();
			bean.readTransaction(gson,in,nameReader);
		}
		return bean;
	}

}
