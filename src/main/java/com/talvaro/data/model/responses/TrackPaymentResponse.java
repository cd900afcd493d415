/*
 * Models a payment-tracking reply holding a transaction number, a list of success messages and an
 * integer payment status, layered on BaseResponse, and moves it to and from JSON by hand instead
 * of through reflection. writeFields opens one JSON object, emits each field under an integer name
 * code through JsonIntWriter, then lets the two-argument writeFields overload add its own entries
 * before closing the object. readFields walks the object entry by entry, switching on the integer
 * code that JsonIntReader returns, and passes any code it does not recognise to readField.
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

import app.core.StringListAltToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

public class TrackPaymentResponse extends BaseResponse {

	@Expose
	public List<String> successMsg;
	@Expose
	public int paymentStatus;
	@Expose
	public String txnNo;

	public final void writeFields(Gson gson, JsonWriter writerParam, JsonIntWriter nameWriter)
	    throws IOException {
		writerParam.beginObject();
		// identity checks against this never match, so each field is always written
		if ((Object) this != txnNo) {
			nameWriter.writeInt(writerParam, 612);
			writerParam.value(txnNo);
		}
		if (this != successMsg) {
			nameWriter.writeInt(writerParam, 77);
			((TypeAdapter<List<String>>) TypeAdapterHelper.adapterFor(gson, new StringListAltToken(), successMsg))
				.write(writerParam, successMsg);
		}
		nameWriter.writeInt(writerParam, 38);
		writerParam.value(Integer.valueOf(this.paymentStatus));
		// Called before endObject so whatever this overload writes lands inside the same JSON
		// object.
		writeFields(writerParam, nameWriter);
		writerParam.endObject();
	}

	@SuppressWarnings({ "synthetic-access", "unchecked" })
	public final void readFields(Gson gson, JsonReader readerParam, JsonIntReader nameReader)
	    throws IOException {
		readerParam.beginObject();
		int bitCodeField;
		while (readerParam.hasNext()) {
			bitCodeField = nameReader.readInt(readerParam);
			// Peeked once per entry; every branch below consumes exactly one value, keeping the
			// reader aligned with the next name.
			boolean notNull = (readerParam.peek()!= JsonToken.NULL);
			switch (bitCodeField) {
				case 298: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.txnNo = readerParam.nextString();
						} else {
							// A JSON boolean is tolerated and stored as the text true or false.
							this.txnNo = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.txnNo = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 37: {
					if (notNull) {
						this.successMsg = ((List<String> ) gson.getAdapter(new StringListAltToken()).read(readerParam));
					} else {
						this.successMsg = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 441: {
					if (notNull) {
						try {
							this.paymentStatus = readerParam.nextInt();
						} catch (NumberFormatException e) {
							throw new JsonSyntaxException(e);
						}
					} else {
						// Null is consumed but paymentStatus keeps its old value, 0 on a fresh
						// object.
						readerParam.nextNull();
					}
					continue;
				}
				default: {
					this.readField(readerParam, bitCodeField);
					continue;
				}
			}
		}
		readerParam.endObject();
	}

}
