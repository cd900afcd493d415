/*
 * Holds a response's fields and moves them to and from a compact JSON form in which each property
 * name is an integer id, read through JsonIntReader and written through JsonIntWriter. The outer
 * readJson walks the object once and dispatches on each id to fill a string, int or list field.
 * List fields are handed to Gson adapters chosen by type tokens, and ids it has no case for go to
 * readField. writeJson emits the fields in a fixed order, then calls writeFields before closing
 * the object. The nested Limits and Limit types have their own id-based read and write pair for
 * list entries.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.core.BlockPackageListTypeToken;
import app.core.IntegerListTypeToken;
import app.core.LimitsListTypeToken;
import app.core.SportsWalletRedeemLimitsToken;
import app.core.SportsWalletUpiRedeemLimitsToken;
import app.core.LimitsListType;
import app.core.ProWalletUpiRedeemLimitsToken;
import app.core.LimitListTypeToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;

/**
 * Fields are public and are changed in place by readJson, which never clears them first. If an
 * instance is read twice, any field missing from the second input keeps its earlier value.
 */
public class TransferInfoResponse extends BaseResponse implements Serializable
{

    /**
     * String fields take JSON strings, numbers or booleans and store their text. For example, true
     * is stored as "true" and 500 as "500".
     */
    @Expose
    public String rlsWcnd;
    @Expose
    public String rlsWupto;
    @Expose
    public String pro_user;
    @Expose
    public String pCondTxt;
    @Expose
    public String pBtnTxt;
    @Expose
    public String rlsWacc;
    @Expose
    public String popup;
    @Expose
    public String pUsrBnrTxt;
    @Expose
    public String pUsrBnrTxtSub;
    @Expose
    public String pUsrBnrTxtSub2;
    @Expose
    public String pUsrBnrBtmTxt;
    /**
     * Int fields default to 0. When the input holds null for one of them, it keeps its current
     * value, because the null branch only consumes the token.
     */
    @Expose
    public int minLimit;
    @Expose
    public int maxLimit;
    @Expose
    public int pro_usr_elgb_amt;
    @Expose
    public String btnBtmTxt;
    @Expose
    public String btnTxt;
    @Expose
    public int proWalletWithdrawMaxAmount;
    @Expose
    public String proWalletWithdrawTxt;
    @Expose
    public String userType;
    @Expose
    public String rulesWithdrawUptoDesc;
    @Expose
    public String transferAllowed;
    @Expose
    public String state;

    @Expose
    public int sportsInstantTransfer;

    @Expose
    public int proInstantTransfer;

    @Expose
    public int proWalletWithdrawAmountPercent;

    @Expose
    public int sportsWalletWithdrawAmountPercent;

    @Expose
    public int sportsWalletWithdrawMaxAmount;

    @Expose
    public String sportsWalletWithdrawTxt;

    @Expose
    public String proWdrawPaytmImgBtmTxt;
    @Expose
    public String proWdrawUpiImgBtmTxt;
    @Expose
    public String sportsWdrawPaytmImgBtmTxt;
    @Expose
    public String sportsWdrawUpiImgBtmTxt;
    @Expose
    public String proWalletSlabEnabled;
    @Expose
    public String sportsWalletSlabEnabled;

    @Expose
    public String pUsrReNewTxt;
    @Expose
    public String pBnfitheader;
    @Expose
    public String pBnfitDtls;
    @Expose
    public int instant_position;
    /**
     * List fields start as null, readJson sets them back to null on a JSON null, and writeJson
     * leaves them out while they are null. Null here therefore means absent, not empty.
     */
    @Expose
    public ArrayList<Limits> withDrawLimits = null;
    @Expose
    public ArrayList<Limit> bronzeGrid = null;
    @Expose
    public ArrayList<BlockPackage> blockPackages = null;
    @Expose
    public ArrayList<Limits> proWithDrawLimits = null;
    @Expose
    public List<Integer> proWalletRedeemLimits = null;
    @Expose
    public List<Integer> sportsWalletRedeemLimits = null;
    @Expose
    public List<Integer> proWalletRedeemLimitsUpi = null;
    @Expose
    public List<Integer> sportsWalletRedeemLimitsUPI = null;

    /**
     * One entry of a limits list, with three string fields. As a non-static inner class, each
     * instance is tied to an enclosing TransferInfoResponse.
     */
    public class Limits implements Serializable
    {

        @Expose
        public String KEY;
        @Expose
        public String MIN;
        @Expose
        public String MAX;

        public Limits() {}

        /**
         * Writes only the non-null fields, each preceded by the integer name id that nameWriter
         * emits. An entry with all three fields null becomes an empty object.
         */
        public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            if (MIN != null) {
                nameWriter.writeInt(writer, 533);
                writer.value(MIN);
            }
            if (MAX != null) {
                nameWriter.writeInt(writer, 78);
                writer.value(MAX);
            }
            if (KEY != null) {
                nameWriter.writeInt(writer, 561);
                writer.value(KEY);
            }
            writer.endObject();
        }

        /**
         * Reads one object, matching each integer id from nameReader to a field. Properties may
         * arrive in any order, and a repeated id overwrites the earlier value.
         */
        public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            // The label lets every case jump straight to the next property with continue fields.
            // The inner while(true) never runs a second pass, because each case ends in that jump.
            fields:
            while (reader.hasNext()) {
                final int id = nameReader.readInt(reader);
                while (true) {
                    // valid is false only for a JSON null. Each field case consumes that null with
                    // nextNull and records the field as null.
                    boolean valid = (reader.peek() != JsonToken.NULL);
                    switch (id) {
                    // This id is skipped whatever its value holds, so it never reaches a field
                    // case or the default.
                    case 147:
                        reader.skipValue();
                        continue fields;
                    case 308:
                        if (valid) {
                            // A boolean is kept as its text. Numbers and strings go through
                            // nextString. An object or array here makes nextString throw, which
                            // aborts the whole read.
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                MAX = reader.nextString();
                            } else {
                                MAX = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            MAX = null;
                            reader.nextNull();
                        }
                        continue fields;
                    case 445:
                        if (valid) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                KEY = reader.nextString();
                            } else {
                                KEY = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            KEY = null;
                            reader.nextNull();
                        }
                        continue fields;
                    case 464:
                        if (valid) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                MIN = reader.nextString();
                            } else {
                                MIN = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            MIN = null;
                            reader.nextNull();
                        }
                        continue fields;
                    // Unknown ids are skipped whole, nested objects and arrays included, so extra
                    // properties in the input do not stop parsing.
                    default:
                        reader.skipValue();
                        continue fields;
                    }
                }
            }
            // endObject succeeds only once the loop has consumed every property of this object.
            reader.endObject();
        }

    }
    /**
     * Key and text pair used for the bronzeGrid entries, read and written with the same id-based
     * pattern as Limits.
     */
    public class Limit implements Serializable
    {

        @Expose
        public String KEY;
        @Expose
        public String TEXT;

        public Limit() {}

        /**
         * TEXT is written before KEY, and a null field is left out, so an entry with both fields
         * null becomes an empty object.
         */
        public final void writeJson(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            if (TEXT != null) {
                nameWriter.writeInt(writer, 660);
                writer.value(TEXT);
            }
            if (KEY != null) {
                nameWriter.writeInt(writer, 561);
                writer.value(KEY);
            }
            writer.endObject();
        }

        /**
         * Reads one entry in any property order. Ids other than the two field cases are skipped,
         * and a null sets the matching field to null.
         */
        public final void readJson(JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            fields:
            while (reader.hasNext()) {
                final int id = nameReader.readInt(reader);
                while (true) {
                    boolean valid = (reader.peek() != JsonToken.NULL);
                    switch (id) {
                    case 147:
                        reader.skipValue();
                        continue fields;
                    case 445:
                        if (valid) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                KEY = reader.nextString();
                            } else {
                                KEY = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            KEY = null;
                            reader.nextNull();
                        }
                        continue fields;
                    case 503:
                        if (valid) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                TEXT = reader.nextString();
                            } else {
                                TEXT = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            TEXT = null;
                            reader.nextNull();
                        }
                        continue fields;
                    default:
                        reader.skipValue();
                        continue fields;
                    }
                }
            }
            reader.endObject();
        }

    }

	/**
	 * Reads the whole response object in one pass, in whatever order properties arrive. A repeated
	 * id overwrites the earlier value. gson is used only to look up adapters for the list fields.
	 */
	public final void readJson(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			// id and i hold the same value. The switch runs on i, and the default case passes id
			// on.
			final int id = nameReader.readInt(reader);
			final int i = id;
			// Peeked once before the switch. Each case uses it to choose between reading a value
			// and consuming a null.
			boolean valid = (reader.peek() != JsonToken.NULL);
			switch (i) {
			// String cases share one pattern: a boolean becomes its text (false becomes "false"),
			// other scalars are read with nextString, and a null sets the field to null.
			case 74:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						popup = reader.nextString();
					} else {
						popup = Boolean.toString(reader.nextBoolean());
					}
				} 
				 
				else {
					popup = null;
					reader.nextNull();
				}
				break;
			case 384:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						proWalletWithdrawTxt = reader.nextString();
					} else {
						proWalletWithdrawTxt = Boolean.toString(reader.nextBoolean());
					}
				} 
				 
				else {
					proWalletWithdrawTxt = null;
					reader.nextNull();
				}
				break;
			// Int cases read with nextInt, which also accepts a numeric string such as "25". A
			// value such as 2.5, or one beyond int range, raises NumberFormatException. That is
			// rethrown as JsonSyntaxException, so callers see Gson's own error type.
			case 621:
				if (valid) {
					try {
						instant_position = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				} 
				else {
					// Only the null token is consumed here; instant_position keeps whatever value
					// it held before.
					reader.nextNull();
				}
				break;
			case 554:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						userType = reader.nextString();
					} else {
						userType = Boolean.toString(reader.nextBoolean());
					}
				} 
				else {
					userType = null;
					reader.nextNull();
				}
				break;
			case 619:
				if (valid) {
					try {
						proWalletWithdrawAmountPercent = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				} 
				else {
					reader.nextNull();
				}
				break;
			case 148:
				if (valid) {
					try {
						pro_usr_elgb_amt = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				} 
				else {
					reader.nextNull();
				}
				break;

			case 93:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						sportsWalletWithdrawTxt = reader.nextString();
					} else {
						sportsWalletWithdrawTxt = Boolean.toString(reader.nextBoolean());
					}
				}

				else {
					sportsWalletWithdrawTxt = null;
					reader.nextNull();
				}
				break;
			case 4:
				if (valid) {
					try {
						sportsWalletWithdrawMaxAmount = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				}
				else {
					reader.nextNull();
				}
				break;
			case 354:
				if (valid) {
					try {
						sportsWalletWithdrawAmountPercent = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				}
				else {
					reader.nextNull();
				}
				break;

			case 174:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						proWdrawPaytmImgBtmTxt = reader.nextString();
					} else {
						proWdrawPaytmImgBtmTxt = Boolean.toString(reader.nextBoolean());
					}
				}

				else {
					proWdrawPaytmImgBtmTxt = null;
					reader.nextNull();
				}
				break;

			case 496:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						proWdrawUpiImgBtmTxt = reader.nextString();
					} else {
						proWdrawUpiImgBtmTxt = Boolean.toString(reader.nextBoolean());
					}
				}

				else {
					proWdrawUpiImgBtmTxt = null;
					reader.nextNull();
				}
				break;

			case 358:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						sportsWdrawPaytmImgBtmTxt = reader.nextString();
					} else {
						sportsWdrawPaytmImgBtmTxt = Boolean.toString(reader.nextBoolean());
					}
				}

				else {
					sportsWdrawPaytmImgBtmTxt = null;
					reader.nextNull();
				}
				break;

			case 5:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						sportsWdrawUpiImgBtmTxt = reader.nextString();
					} else {
						sportsWdrawUpiImgBtmTxt = Boolean.toString(reader.nextBoolean());
					}
				}
				else {
					sportsWdrawUpiImgBtmTxt = null;
					reader.nextNull();
				}
				break;

			case 375:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						proWalletSlabEnabled = reader.nextString();
					} else {
						proWalletSlabEnabled = Boolean.toString(reader.nextBoolean());
					}
				}
				else {
					proWalletSlabEnabled = null;
					reader.nextNull();
				}
				break;

			case 457:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						sportsWalletSlabEnabled = reader.nextString();
					} else {
						sportsWalletSlabEnabled = Boolean.toString(reader.nextBoolean());
					}
				}

				else {
					sportsWalletSlabEnabled = null;
					reader.nextNull();
				}
				break;

			case 492:
				if (valid) {
					try {
						sportsInstantTransfer = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				}
				else {
					reader.nextNull();
				}
				break;

			case 176:
				if (valid) {
					try {
						proInstantTransfer = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				}
				else {
					reader.nextNull();
				}
				break;

			case 56:
				if (valid) {
					try {
						proWalletWithdrawMaxAmount = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				} 
				else {
					reader.nextNull();
				}
				break;		
			// List cases hand the whole value to the adapter gson returns for the token's type, so
			// element parsing follows gson's registered adapters. A null sets the list to null.
			case 112:
				if (valid) {
					this.withDrawLimits = gson.getAdapter(new LimitsListTypeToken()).read(reader);
				} 

				else {
					this.withDrawLimits = null;
					reader.nextNull();
				}

				break;	
			// This field is read and written through a LimitsListType instance rather than a token
			// class. A change to its type must be made in both readJson and writeJson.
			case 322:
				if (valid) {
					this.proWithDrawLimits = gson.getAdapter(new LimitsListType()).read(reader);
				} 

				else {
					this.proWithDrawLimits = null;
					reader.nextNull();
				}
				break;
			// Each of the four Integer lists has its own token class. writeJson pairs each field
			// with the same token it is read with here, and that pairing must be kept on any
			// change.
			case 612:
				if (valid) {
					this.proWalletRedeemLimits = gson.getAdapter(new IntegerListTypeToken()).read(reader);
				} 

				else {
					this.proWalletRedeemLimits = null;
					reader.nextNull();
				}
				break;
			case 659:
				if (valid) {
					this.sportsWalletRedeemLimits = gson.getAdapter(new SportsWalletRedeemLimitsToken()).read(reader);
				}

				else {
					this.sportsWalletRedeemLimits = null;
					reader.nextNull();
				}
				break;
			case 522:
				if (valid) {
					this.proWalletRedeemLimitsUpi = gson.getAdapter(new ProWalletUpiRedeemLimitsToken()).read(reader);
				}

				else {
					this.proWalletRedeemLimitsUpi = null;
					reader.nextNull();
				}
				break;
			case 140:
				if (valid) {
					this.sportsWalletRedeemLimitsUPI = gson.getAdapter(new SportsWalletUpiRedeemLimitsToken()).read(reader);
				}

				else {
					this.sportsWalletRedeemLimitsUPI = null;
					reader.nextNull();
				}
				break;
			case 511:
				if (valid) {
					this.bronzeGrid = gson.getAdapter(new LimitListTypeToken()).read(reader);
				} 

				else {
					this.bronzeGrid = null;
					reader.nextNull();
				}
				break;			
			case 203:
				if (valid) {
					this.blockPackages = gson.getAdapter(new BlockPackageListTypeToken()).read(reader);
				} 

				else {
					this.blockPackages = null;
					reader.nextNull();
				}
				break;		
			case 63:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pro_user = reader.nextString();
					} else {
						pro_user = Boolean.toString(reader.nextBoolean());
					}
				} 
				 
				else {
					pro_user = null;
					reader.nextNull();
				}
				break;
			case 430:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pUsrBnrTxt = reader.nextString();
					} else {
						pUsrBnrTxt = Boolean.toString(reader.nextBoolean());
					}
				} 
				 
				else {
					pUsrBnrTxt = null;
					reader.nextNull();
				}
				break;
			case 289:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pUsrBnrTxtSub = reader.nextString();
					} else {
						pUsrBnrTxtSub = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pUsrBnrTxtSub = null;
					reader.nextNull();
				}
				break;
			case 510:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pUsrBnrTxtSub2 = reader.nextString();
					} else {
						pUsrBnrTxtSub2 = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pUsrBnrTxtSub2 = null;
					reader.nextNull();
				}
				break;
			case 86:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pUsrBnrBtmTxt = reader.nextString();
					} else {
						pUsrBnrBtmTxt = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pUsrBnrBtmTxt = null;
					reader.nextNull();
				}
				break;
			case 542:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pUsrReNewTxt = reader.nextString();
					} else {
						pUsrReNewTxt = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pUsrReNewTxt = null;
					reader.nextNull();
				}
				break;
			case 412:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pBnfitheader = reader.nextString();
					} else {
						pBnfitheader = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pBnfitheader = null;
					reader.nextNull();
				}
				break;
			case 24:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pBnfitDtls = reader.nextString();
					} else {
						pBnfitDtls = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pBnfitDtls = null;
					reader.nextNull();
				}
				break;
			case 175:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pCondTxt = reader.nextString();
					} else {
						pCondTxt = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pCondTxt = null;
					reader.nextNull();
				}
				break;
			case 111:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						pBtnTxt = reader.nextString();
					} else {
						pBtnTxt = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					pBtnTxt = null;
					reader.nextNull();
				}
				break;
			case 631:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						btnTxt = reader.nextString();
					} else {
						btnTxt = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					btnTxt = null;
					reader.nextNull();
				}
				break;
			case 14:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						btnBtmTxt = reader.nextString();
					} else {
						btnBtmTxt = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					btnBtmTxt = null;
					reader.nextNull();
				}
				break;
			case 13:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						rlsWacc = reader.nextString();
					} else {
						rlsWacc = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					rlsWacc = null;
					reader.nextNull();
				}
				break;
			case 178:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						rlsWcnd = reader.nextString();
					} else {
						rlsWcnd = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					rlsWcnd = null;
					reader.nextNull();
				}
				break;
			case 35:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						rlsWupto = reader.nextString();
					} else {
						rlsWupto = Boolean.toString(reader.nextBoolean());
					}
				} 

				else {
					rlsWupto = null;
					reader.nextNull();
				}
				break;
			case 325:
				if (valid) {
					try {
						minLimit = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				} 
				else {
					reader.nextNull();
				}
				break;
			case 78:
				if (valid) {
					try {
						maxLimit = reader.nextInt();
					} catch (NumberFormatException e) {
						throw new JsonSyntaxException(e);
					}
				}
				else {
					reader.nextNull();
				}
				break;
			case 636:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						rulesWithdrawUptoDesc = reader.nextString();
					} else {
						rulesWithdrawUptoDesc = Boolean.toString(reader.nextBoolean());
					}
				}
				else {
					rulesWithdrawUptoDesc = null;
					reader.nextNull();
				}
				break;
			case 276:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						transferAllowed = reader.nextString();
					} else {
						transferAllowed = Boolean.toString(reader.nextBoolean());
					}
				}
				else {
					transferAllowed = null;
					reader.nextNull();
				}
				break;
			case 65:
				if (valid) {
					if (reader.peek() != JsonToken.BOOLEAN) {
						state = reader.nextString();
					} else {
						state = Boolean.toString(reader.nextBoolean());
					}
				}
				else {
					state = null;
					reader.nextNull();
				}
				break;
			// Ids with no case here go to readField. The loop relies on that method consuming the
			// property's value, so that the next readInt lands on a name.
			default:
				this.readField(reader, id);
				break;
			}
		}
		// Reached once hasNext reports no more properties, which closes this response's object.
		reader.endObject();
	}
	/**
	 * Writes the response as one object in a fixed order. String and list fields appear only when
	 * non-null, while every int field is always written. An unset int therefore reaches the output
	 * as 0, the same as an explicit zero.
	 */
	public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
		// d and e are aliases of writer and nameWriter. The list adapters and writeFields take the
		// original names, but all of them write into the same stream.
		final JsonWriter d = writer;
		final JsonIntWriter e = nameWriter;
		d.beginObject();
		if (popup != null) {
			e.writeInt(d, 27);
			d.value(popup);
		}

		// minLimit and maxLimit are written unconditionally; an untouched instance emits 0 for
		// each.
		e.writeInt(d, 621);
		d.value(Integer.valueOf(minLimit));

		e.writeInt(d, 587);
		d.value(Integer.valueOf(maxLimit));

		if (state != null) {
			e.writeInt(d, 196);
			d.value(state);
		}

		if (transferAllowed != null) {
			e.writeInt(d, 35);
			d.value(transferAllowed);
		}

		// Each list is written directly after its name id, by the adapter TypeAdapterHelper
		// returns for the token and the list value.
		if (withDrawLimits != null) {
			e.writeInt(d, 101);
			TypeAdapterHelper.adapterFor(gson, new LimitsListTypeToken(), withDrawLimits).write(writer, withDrawLimits);
		}

		if (bronzeGrid != null) {
			e.writeInt(d, 674);
			TypeAdapterHelper.adapterFor(gson, new LimitListTypeToken(), bronzeGrid).write(writer, bronzeGrid);
		}		

		if (blockPackages != null) {
			e.writeInt(d, 421);
			TypeAdapterHelper.adapterFor(gson, new BlockPackageListTypeToken(), blockPackages).write(writer, blockPackages);
		}

		if (pro_user != null) {
			e.writeInt(d, 100);
			d.value(pro_user);
		}
		if (pUsrBnrTxt != null) {
			e.writeInt(d, 214);
			d.value(pUsrBnrTxt);
		}
		if (pUsrBnrTxtSub != null) {
			e.writeInt(d, 467);
			d.value(pUsrBnrTxtSub);
		}
		if (pUsrBnrTxtSub2 != null) {
			e.writeInt(d, 86);
			d.value(pUsrBnrTxtSub2);
		}
		if (pBnfitheader != null) {
			e.writeInt(d, 387);
			d.value(pBnfitheader);
		}
		if (pBnfitDtls != null) {
			e.writeInt(d, 340);
			d.value(pBnfitDtls);
		}
		if (pUsrReNewTxt != null) {
			e.writeInt(d, 198);
			d.value(pUsrReNewTxt);
		}

		if (proWithDrawLimits != null) {
			e.writeInt(d, 647);
			TypeAdapterHelper.adapterFor(gson, new LimitsListType(), proWithDrawLimits).write(writer, proWithDrawLimits);
		}
		if (rlsWacc != null) {
			e.writeInt(d, 666);
			d.value(rlsWacc);
		}
		if (rlsWcnd != null) {
			e.writeInt(d, 449);
			d.value(rlsWcnd);
		}
		if (rlsWupto != null) {
			e.writeInt(d, 61);
			d.value(rlsWupto);
		}
		if (btnTxt != null) {
			e.writeInt(d, 185);
			d.value(btnTxt);
		}
		if (btnBtmTxt != null) {
			e.writeInt(d, 159);
			d.value(btnBtmTxt);
		}
		if (pUsrBnrBtmTxt != null) {
			e.writeInt(d, 117);
			d.value(pUsrBnrBtmTxt);
		}
		if (pCondTxt != null) {
			e.writeInt(d, 47);
			d.value(pCondTxt);
		}
		if (pBtnTxt != null) {
			e.writeInt(d, 156);
			d.value(pBtnTxt);
		}
		// pro_usr_elgb_amt is an int, so it is written even when it is still 0.
		e.writeInt(d, 270);
		d.value(Integer.valueOf(pro_usr_elgb_amt));

		if (proWalletWithdrawTxt != null) {
			e.writeInt(d, 64);
			d.value(proWalletWithdrawTxt);
		}
		if (userType != null) {
			e.writeInt(d, 493);
			d.value(userType);
		}

		if (rulesWithdrawUptoDesc != null) {
			e.writeInt(d, 642);
			d.value(rulesWithdrawUptoDesc);
		}

		// The withdraw amounts, the percents and both instant-transfer values are ints and are
		// always present in the output. Their order here is fixed and does not depend on which of
		// them were read.
		e.writeInt(d, 381);
		d.value(Integer.valueOf(proWalletWithdrawMaxAmount));

		e.writeInt(d, 531);
		d.value(Integer.valueOf(proWalletWithdrawAmountPercent));

		if (sportsWalletWithdrawTxt != null) {
			e.writeInt(d, 485);
			d.value(sportsWalletWithdrawTxt);
		}

		e.writeInt(d, 165);
		d.value(Integer.valueOf(sportsWalletWithdrawMaxAmount));

		e.writeInt(d, 481);
		d.value(Integer.valueOf(proInstantTransfer));

		e.writeInt(d, 604);
		d.value(Integer.valueOf(sportsInstantTransfer));

		e.writeInt(d, 149);
		d.value(Integer.valueOf(sportsWalletWithdrawAmountPercent));

		// The four Integer lists follow the scalar ints and use the same token classes as
		// readJson. A null list produces no name id and no value.
		if (proWalletRedeemLimits != null) {
			e.writeInt(d, 575);
			TypeAdapterHelper.adapterFor(gson, new IntegerListTypeToken(), proWalletRedeemLimits).write(writer, proWalletRedeemLimits);
		}

		if (sportsWalletRedeemLimits != null) {
			e.writeInt(d, 341);
			TypeAdapterHelper.adapterFor(gson, new SportsWalletRedeemLimitsToken(), sportsWalletRedeemLimits).write(writer, sportsWalletRedeemLimits);
		}

		if (proWalletRedeemLimitsUpi != null) {
			e.writeInt(d, 426);
			TypeAdapterHelper.adapterFor(gson, new ProWalletUpiRedeemLimitsToken(), proWalletRedeemLimitsUpi).write(writer, proWalletRedeemLimitsUpi);
		}

		if (sportsWalletRedeemLimitsUPI != null) {
			e.writeInt(d, 584);
			TypeAdapterHelper.adapterFor(gson, new SportsWalletUpiRedeemLimitsToken(), sportsWalletRedeemLimitsUPI).write(writer, sportsWalletRedeemLimitsUPI);
		}

		// These four string fields are written only when set, each under its own id.
		if (proWdrawPaytmImgBtmTxt != null) {
			e.writeInt(d, 195);
			d.value(proWdrawPaytmImgBtmTxt);
		}

		if (proWdrawUpiImgBtmTxt != null) {
			e.writeInt(d, 84);
			d.value(proWdrawUpiImgBtmTxt);
		}

		if (sportsWdrawPaytmImgBtmTxt != null) {
			e.writeInt(d, 461);
			d.value(sportsWdrawPaytmImgBtmTxt);
		}

		if (sportsWdrawUpiImgBtmTxt != null) {
			e.writeInt(d, 678);
			d.value(sportsWdrawUpiImgBtmTxt);
		}

		if (proWalletSlabEnabled != null) {
			e.writeInt(d, 230);
			d.value(proWalletSlabEnabled);
		}
		if (sportsWalletSlabEnabled != null) {
			e.writeInt(d, 393);
			d.value(sportsWalletSlabEnabled);
		}
		// instant_position is the last field written here and is always present.
		e.writeInt(d, 29);
		d.value(Integer.valueOf(instant_position));

		// writeFields adds the base type's fields after every field above. endObject must follow
		// it so that those fields land inside this object.
		writeFields(writer, nameWriter);
		d.endObject();
	}

}
