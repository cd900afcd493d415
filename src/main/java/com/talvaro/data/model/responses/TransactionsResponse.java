/*
 * Models a transaction listing whose offers field holds Transactions entries, each with a creation
 * time, title, subtitle, amount and type, and converts both levels to and from JSON by hand. The
 * outer writeFields and readFields handle only the offers list, delegating the list body to an
 * adapter built from TransactionsListToken. Per-entry conversion lives in writeTransaction and
 * readTransaction on the inner class. Unknown codes at the outer level go to readField, while the
 * inner reader simply skips them.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import app.core.TransactionsListToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class TransactionsResponse extends BaseResponse {

	@Expose
	public List<Transactions> offers;

	/**
	 * Non-static inner class, so each instance is bound to an enclosing TransactionsResponse
	 * instance.
	 */
	public class Transactions {

		@Expose
		public long created;
		@Expose
		public String title;
		@Expose
		public String subTitle;
		@Expose
		public int amount;
		@Expose
		public int type;

		public final void writeTransaction(Gson gsonParam, JsonWriter writerParam, JsonIntWriter nameWriter)
		    throws IOException {
			writerParam.beginObject();
			nameWriter.writeInt(writerParam, 136);
			writerParam.value(Integer.valueOf(this.type));
			// created goes through an adapter obtained from TypeAdapterHelper rather than a direct
			// value call, unlike the int fields around it.
			nameWriter.writeInt(writerParam, 614);
			((TypeAdapter<Long>) TypeAdapterHelper.adapterFor(gsonParam, long.class, created)).
				write(writerParam, created);
			nameWriter.writeInt(writerParam, 53);
			writerParam.value(Integer.valueOf(this.amount));
			// identity checks against this never match, so each field is always written
			if ((Object) this != title) {
				nameWriter.writeInt(writerParam, 147);
				writerParam.value(title);
			}
			if ((Object) this != subTitle) {
				nameWriter.writeInt(writerParam, 476);
				writerParam.value(subTitle);
			}
			writerParam.endObject();
		}

		@SuppressWarnings({ "synthetic-access", "unchecked" })
		public final void readTransaction(Gson gsonParam, JsonReader readerParam, JsonIntReader nameReader)
		    throws IOException {
			readerParam.beginObject();
			int bitCodeField;
			while (readerParam.hasNext()) {
				bitCodeField = nameReader.readInt(readerParam);
				boolean notNull = (readerParam.peek()!= JsonToken.NULL);
				switch (bitCodeField) {
					case 28: {
						if (notNull) {
							// The boxed Long from Gson's adapter is unboxed here; the notNull
							// guard keeps a JSON null away from the cast, so null leaves created
							// unchanged.
							this.created = ((long) gsonParam.getAdapter(Long.class).read(readerParam));
						} else {
							readerParam.nextNull();
						}
						continue;
					}
					// Two name codes fill title; if an object carries both, the one read last
					// wins.
					case 271: case 653: {
						if (notNull) {
							if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
								this.title = readerParam.nextString();
							} else {
								this.title = Boolean.toString(readerParam.nextBoolean());
							}
						} else {
							this.title = null;
							readerParam.nextNull();
						}
						continue;
					}
					case 600: {
						if (notNull) {
							if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
								this.subTitle = readerParam.nextString();
							} else {
								this.subTitle = Boolean.toString(readerParam.nextBoolean());
							}
						} else {
							this.subTitle = null;
							readerParam.nextNull();
						}
						continue;
					}
					case 411: {
						if (notNull) {
							try {
								// nextInt takes a number or numeric string, so 250 or "250" gives
								// 250, while 2.5 or "abc" throws NumberFormatException, rethrown
								// as JsonSyntaxException.
								this.amount = readerParam.nextInt();
							} catch (NumberFormatException e) {
								throw new JsonSyntaxException(e);
							}
						} else {
							readerParam.nextNull();
						}
						continue;
					}
					case 169: case 400: {
						if (notNull) {
							try {
								this.type = readerParam.nextInt();
							} catch (NumberFormatException e) {
								throw new JsonSyntaxException(e);
							}
						} else {
							readerParam.nextNull();
						}
						continue;
					}
					default: {
						// Entries with unrecognised codes are skipped whole, so extra fields,
						// nested ones included, do not stop parsing.
						readerParam.skipValue();
						continue;
					}
				}
			}
			readerParam.endObject();
		}
		
	}

	public final void writeFields(Gson gson, JsonWriter writerParam, JsonIntWriter nameWriter)
	    throws IOException {
		writerParam.beginObject();
		if (this != (this.offers)) {
			nameWriter.writeInt(writerParam, 428);
			((TypeAdapter<List<Transactions>>) TypeAdapterHelper.adapterFor(gson, (new TransactionsListToken()), this.offers)).write(writerParam, this.offers);
		}
		// Runs after offers and before endObject so the overload's entries share this object.
		writeFields(writerParam, nameWriter);
		writerParam.endObject();
	}

	@SuppressWarnings({ "synthetic-access", "unchecked" })
	public final void readFields(Gson gsonParam, JsonReader readerParam, JsonIntReader nameReader)
	    throws IOException {
		readerParam.beginObject();
		int bitCodeField;
		while (readerParam.hasNext()) {
			bitCodeField = nameReader.readInt(readerParam);
			boolean notNull = (readerParam.peek()!= JsonToken.NULL);
			switch (bitCodeField) {
				case 79: case 672: {
					if (notNull) {
						// The whole offers array is parsed by the TransactionsListToken adapter; a
						// JSON null sets offers to null rather than an empty list.
						this.offers = ((List<Transactions>) (gsonParam.getAdapter(new TransactionsListToken()).read(readerParam)));
					} else {
						this.offers = null;
						readerParam.nextNull();
					}
					continue;
				}
				default: {
					// Codes other than the two offers codes are left to readField.
					this.readField(readerParam, bitCodeField);
					continue;
				}
			}
		}
		readerParam.endObject();
	}

}
