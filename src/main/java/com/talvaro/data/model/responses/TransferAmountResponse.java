/*
 * Models the result of a money transfer, with transaction id, amount, charges, total, UPI name and
 * id, mobile number, transfer type, reason and two redeem popup texts, all kept as strings, on top
 * of BaseResponse. writeFields serialises every field under its integer name code and then calls
 * super.writeFields inside the same object. readFields reads entries in any order, switching on
 * the integer code from JsonIntReader, and hands unknown codes to readField. Unlike the
 * Gson-taking variants in the sibling classes, neither method needs a Gson instance because no
 * field uses a nested adapter.
 */
package com.talvaro.data.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;

public class TransferAmountResponse extends BaseResponse {

	@Expose
	public String transId;
	@Expose
	public String amount;
	@Expose
	public String reason;
	@Expose
	public String redeem_popup_succ_header_msg;
	@Expose
	public String redeem_popup_succ_msg;
	@Expose
	public String mobileNo;
	@Expose
	public String upiName;
	@Expose
	public String upiId;
	@Expose
	public String charges;
	@Expose
	public String totalamount;
	@Expose
	public String transferType;

	/**
	 * Output order is fixed by the statement order below, not by declaration order; readFields
	 * here accepts entries in any order anyway.
	 */
	public final void writeFields(JsonWriter writerParam, JsonIntWriter nameWriter)
	    throws IOException {
		writerParam.beginObject();
		// identity checks against this never match, so each field is always written
		if ((Object) this != transferType) {
			nameWriter.writeInt(writerParam, 635);
			writerParam.value(transferType);
		}
		if ((Object) this != totalamount) {
			nameWriter.writeInt(writerParam, 173);
			writerParam.value(totalamount);
		}
		if ((Object) this != charges) {
			nameWriter.writeInt(writerParam, 643);
			writerParam.value(charges);
		}
		if ((Object) this != amount) {
			nameWriter.writeInt(writerParam, 53);
			writerParam.value(amount);
		}
		if ((Object) this != upiName) {
			nameWriter.writeInt(writerParam, 565);
			writerParam.value(upiName);
		}
		if ((Object) this != upiId) {
			nameWriter.writeInt(writerParam, 2);
			writerParam.value(upiId);
		}
		if ((Object) this != mobileNo) {
			nameWriter.writeInt(writerParam, 174);
			writerParam.value(mobileNo);
		}
		if ((Object) this != transId) {
			nameWriter.writeInt(writerParam, 63);
			writerParam.value(transId);
		}
		if ((Object) this != reason) {
			nameWriter.writeInt(writerParam, 644);
			writerParam.value(reason);
		}
		if ((Object) this != redeem_popup_succ_header_msg) {
			nameWriter.writeInt(writerParam, 267);
			writerParam.value(redeem_popup_succ_header_msg);
		}
		if ((Object) this != redeem_popup_succ_msg) {
			nameWriter.writeInt(writerParam, 505);
			writerParam.value(redeem_popup_succ_msg);
		}
		// super.writeFields must run before endObject, otherwise its entries would be written
		// after this object has already closed.
		super.writeFields(writerParam, nameWriter);
		writerParam.endObject();
	}

	@SuppressWarnings({ "synthetic-access", "unchecked" })
	public final void readFields(JsonReader readerParam, JsonIntReader nameReader)
	    throws IOException {
		readerParam.beginObject();
		int bitCodeField;
		// A repeated code simply overwrites the field, so the last value read wins.
		while (readerParam.hasNext()) {
			bitCodeField = nameReader.readInt(readerParam);
			// Decided before the switch so each branch can pick nextNull or a value read; every
			// branch consumes exactly one value.
			boolean notNull = (readerParam.peek()!= JsonToken.NULL);
			switch (bitCodeField) {
				case 17: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.charges = readerParam.nextString();
						} else {
							// Booleans are accepted for any string field here and stored as "true"
							// or "false"; numbers come back from nextString as their text, so 150
							// becomes "150".
							this.charges = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						// An explicit JSON null clears the field rather than leaving an earlier
						// value.
						this.charges = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 168: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.redeem_popup_succ_header_msg = readerParam.nextString();
						} else {
							this.redeem_popup_succ_header_msg = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.redeem_popup_succ_header_msg = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 173: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.reason = readerParam.nextString();
						} else {
							this.reason = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.reason = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 273: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.redeem_popup_succ_msg = readerParam.nextString();
						} else {
							this.redeem_popup_succ_msg = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.redeem_popup_succ_msg = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 549: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.mobileNo = readerParam.nextString();
						} else {
							this.mobileNo = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.mobileNo = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 662: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.upiName = readerParam.nextString();
						} else {
							this.upiName = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.upiName = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 166: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.upiId = readerParam.nextString();
						} else {
							this.upiId = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.upiId = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 117: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.transId = readerParam.nextString();
						} else {
							this.transId = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.transId = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 411: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							// amount is a string in this class, so a JSON number such as 100 is
							// stored as "100" with no range check.
							this.amount = readerParam.nextString();
						} else {
							this.amount = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.amount = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 491: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.transferType = readerParam.nextString();
						} else {
							this.transferType = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.transferType = null;
						readerParam.nextNull();
					}
					continue;
				}
				case 209: {
					if (notNull) {
						if ((readerParam.peek()!= JsonToken.BOOLEAN)) {
							this.totalamount = readerParam.nextString();
						} else {
							this.totalamount = Boolean.toString(readerParam.nextBoolean());
						}
					} else {
						this.totalamount = null;
						readerParam.nextNull();
					}
					continue;
				}
				default: {
					// Any code not listed above is handed to readField with the reader positioned
					// at its value.
					this.readField(readerParam, bitCodeField);
					continue;
				}
			}
		}
		// Reached only once hasNext reports no entries left; it fails if the object is not
		// properly closed.
		readerParam.endObject();
	}

}
