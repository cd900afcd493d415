/*
 * Converts an offer response, its nested Offer groups and each group's Detail rows to and from
 * JSON objects whose keys are integer codes, written through JsonIntWriter and read through
 * JsonIntReader. The response writes three strings and two lists, then BaseResponse's fields, all
 * in one object. Each list is written and read by a Gson TypeAdapter obtained for a TypeToken
 * subtype that carries its full generic type. Reading mirrors writing with a switch on each key
 * code: the response passes codes it doesn't know to BaseResponse.readField, while Offer and
 * Detail skip them. String fields accept JSON booleans as "true" or "false", and JSON null sets a
 * string or list field to null.
 */
package com.talvaro.data.model.responses;

import app.core.AddMoneyOfferDetailListType;
import app.core.IntegerListType;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.OfferListType;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class AddMoneyOfferResponse extends BaseResponse implements Serializable {

    @Expose
    public String paytmOfferText;
    @Expose
    public String popup;
    @Expose
    public String stateName;

    @Expose
    public List<Integer> addMoney = null;
    @Expose
    public List<Offer> offers = null;


    /**
     * Writes every own field, then the base fields, into one JSON object. Each key is a number
     * emitted through nameWriter, not a field name.
     */
    public final void writeOfferResponse(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != paytmOfferText) {
            nameWriter.writeInt(writer, 397);
            writer.value(paytmOfferText);
        }
        if ((Object) this != popup) {
            nameWriter.writeInt(writer, 27);
            writer.value(popup);
        }
        if ((Object) this != stateName) {
            nameWriter.writeInt(writer, 396);
            writer.value(stateName);
        }
        if (this != addMoney) {
            // The adapter comes from TypeAdapterHelper, given the gson instance, the List<Integer>
            // token and the current list, so the value picks the adapter together with the
            // declared type.
            nameWriter.writeInt(writer, 606);

            // IntegerListType is a TypeToken subtype, so the adapter is chosen for List<Integer>
            // and not for a raw List.
            TypeToken<List<Integer>> addMoneyType = new IntegerListType();

            TypeAdapter<List<Integer>> addMoneyAdapter = TypeAdapterHelper.adapterFor(gson, addMoneyType, addMoney);
            addMoneyAdapter.write(writer, addMoney);
        }
        if (this != offers) {
            // Offers go out the same way as addMoney, but with the OfferListType token, so each
            // element is encoded by whatever adapter gson holds for Offer.
            nameWriter.writeInt(writer, 300);

            TypeToken<List<Offer>> offersType = new OfferListType();

            TypeAdapter<List<Offer>> offersAdapter = TypeAdapterHelper.adapterFor(gson, offersType, offers);
            offersAdapter.write(writer, offers);
        }
        // BaseResponse's fields follow the fields of this class inside the same object, so
        // endObject has to stay after this call.
        super.writeFields(writer, nameWriter);
        writer.endObject();
    }


    public final void readOfferResponse(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass reads one key code and then exactly one value. Every case below consumes
            // that value with nextString, nextBoolean, nextNull or an adapter read, and the
            // default leaves it to BaseResponse.readField, which keeps hasNext in step with the
            // stream.
            int name = nameReader.readInt(reader);
            // The flag is true for any token except JSON null. It is fixed before the switch so
            // each branch only has to choose between reading a value and calling nextNull.
            boolean isNonNull = reader.peek() == JsonToken.NULL;
            isNonNull = !isNonNull;

            switch (name) {
                case 233:
                    if (isNonNull) {
                        // A JSON boolean is accepted in place of a string, so true is stored as
                        // the text "true"; a number such as 5 is read by nextString as "5".
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            paytmOfferText = Boolean.toString(reader.nextBoolean());
                        } else {
                            paytmOfferText = reader.nextString();
                        }
                    } else {
                        paytmOfferText = null;
                        reader.nextNull();
                    }
                    break;
                case 74:
                    if (isNonNull) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            popup = Boolean.toString(reader.nextBoolean());
                        } else {
                            popup = reader.nextString();
                        }
                    } else {
                        popup = null;
                        reader.nextNull();
                    }
                    break;
                case 513:
                    if (isNonNull) {
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            stateName = Boolean.toString(reader.nextBoolean());
                        } else {
                            stateName = reader.nextString();
                        }
                    } else {
                        stateName = null;
                        reader.nextNull();
                    }
                    break;
                case 521:
                    if (isNonNull) {
                        TypeToken<List<Integer>> addMoneyType = new IntegerListType();
                        // On read, gson is asked directly for the adapter of the full
                        // List<Integer> type, with no TypeAdapterHelper lookup and no current
                        // value involved.
                        TypeAdapter<List<Integer>> addMoneyAdapter = gson.getAdapter(addMoneyType);
                        addMoney = addMoneyAdapter.read(reader);
                    } else {
                        addMoney = null;
                        reader.nextNull();
                    }
                    break;
                case 672:
                    if (isNonNull) {
                        TypeToken<List<Offer>> offersType = new OfferListType();
                        // Offer elements are built by gson's adapter for the OfferListType token,
                        // not by a direct call to readOffer.
                        TypeAdapter<List<Offer>> offersAdapter = gson.getAdapter(offersType);
                        offers = offersAdapter.read(reader);
                    } else {
                        offers = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Codes not matched here go to the base class, so BaseResponse fields can
                    // appear anywhere among these keys.
                    super.readField(reader, name);
            }
        }
        reader.endObject();
    }


    /**
     * One offer group, a title plus its Detail rows. Because it is a non-static inner class, each
     * instance is tied to an enclosing AddMoneyOfferResponse instance.
     */
    public class Offer implements Serializable {

        @Expose
        public List<Detail> data = null;
        @Expose
        public String title;

        public final void writeOffer(Gson gson, JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
            writer.beginObject();
            if (this != data) {
                nameWriter.writeInt(writer, 48);

                TypeToken<List<Detail>> dataType = new AddMoneyOfferDetailListType();

                // The Detail list is written by the adapter TypeAdapterHelper picks from the
                // AddMoneyOfferDetailListType token and the current list.
                TypeAdapter<List<Detail>> dataAdapter = TypeAdapterHelper.adapterFor(gson, dataType, data);
                dataAdapter.write(writer, data);
            }
            if ((Object) this != title) {
                nameWriter.writeInt(writer, 444);
                writer.value(title);
            }

            // Offer does not extend BaseResponse, so the object is closed right after title with
            // no base fields.
            writer.endObject();
        }


        public final void readOffer(Gson gson, JsonReader reader, JsonIntReader nameReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int name = nameReader.readInt(reader);
                boolean isNonNull = reader.peek() == JsonToken.NULL;
                isNonNull = !isNonNull;

                switch (name) {
                    case 100:
                        if (isNonNull) {
                            TypeToken<List<Detail>> dataType = new AddMoneyOfferDetailListType();
                            TypeAdapter<List<Detail>> dataAdapter = gson.getAdapter(dataType);
                            // A non-null list is replaced entirely by the adapter's result; it is
                            // not merged with any list already held.
                            data = dataAdapter.read(reader);
                        } else {
                            data = null;
                            reader.nextNull();
                        }
                        break;
                    case 147:
                        // code 147 carries no field and its value is skipped
                        reader.skipValue();
                        break;
                    case 653:
                        if (isNonNull) {
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                title = Boolean.toString(reader.nextBoolean());
                            } else {
                                title = reader.nextString();
                            }
                        } else {
                            title = null;
                            reader.nextNull();
                        }
                        break;
                    default:
                        // Unknown codes are skipped here rather than passed upward, because Offer
                        // has no base reader to take them.
                        reader.skipValue();
                }
            }
            reader.endObject();
        }


        /**
         * One offer row with two int fields and two strings, also a non-static inner class, bound
         * to an enclosing Offer instance.
         */
        public class Detail implements Serializable {


            @com.google.gson.annotations.Expose
            public int id;

            @com.google.gson.annotations.Expose
            public String offerText;

            @com.google.gson.annotations.Expose
            public int planAmount;

            @com.google.gson.annotations.Expose
            public String offerType;


            public final void writeDetail(JsonWriter writer, JsonIntWriter nameWriter) throws IOException {
                writer.beginObject();
                // id and planAmount are written with no presence check, because primitives can't
                // be null, so a Detail that was never filled in writes 0 for both.
                nameWriter.writeInt(writer, 489);
                writer.value(id);

                nameWriter.writeInt(writer, 629);
                writer.value(planAmount);


                // The string fields come after the two ints, so the written key order is id,
                // planAmount, offerText, offerType.
                if ((Object) this != offerText) {
                    nameWriter.writeInt(writer, 325);
                    writer.value(offerText);
                }
                if ((Object) this != offerType) {
                    nameWriter.writeInt(writer, 26);
                    writer.value(offerType);
                }

                writer.endObject();
            }


            public final void readDetail(JsonReader reader, JsonIntReader nameReader) throws IOException {
                reader.beginObject();
                while (reader.hasNext()) {
                    int name = nameReader.readInt(reader);
                    boolean isNonNull = reader.peek() == JsonToken.NULL;
                    isNonNull = !isNonNull;

                    switch (name) {
                        case 91:
                            // code 91 carries no field and its value is skipped
                            reader.skipValue();
                            break;
                        case 179:
                            if (isNonNull) {
                                if (reader.peek() == JsonToken.BOOLEAN) {
                                    offerText = Boolean.toString(reader.nextBoolean());
                                } else {
                                    offerText = reader.nextString();
                                }
                            } else {
                                offerText = null;
                                reader.nextNull();
                            }
                            break;

                        case 103:
                            if (isNonNull) {
                                try {
                                    // nextInt accepts a JSON number or a numeric string such as
                                    // "12". A value such as 12.5 can't be taken as an int, so
                                    // nextInt throws NumberFormatException, which is rethrown as
                                    // JsonSyntaxException. A boolean token instead raises
                                    // IllegalStateException, which is not wrapped.
                                    id = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                // The null is consumed and id keeps whatever value it already had,
                                // which is 0 on a new Detail.
                                reader.nextNull();
                            }
                            break;

                        case 338:
                            if (isNonNull) {
                                try {
                                    // planAmount follows the same int rules as id: numeric strings
                                    // are accepted, non-integers fail with JsonSyntaxException,
                                    // and null leaves the old value.
                                    planAmount = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                reader.nextNull();
                            }
                            break;
                        case 563:
                            if (isNonNull) {
                                if (reader.peek() == JsonToken.BOOLEAN) {
                                    offerType = Boolean.toString(reader.nextBoolean());
                                } else {
                                    offerType = reader.nextString();
                                }
                            } else {
                                offerType = null;
                                reader.nextNull();
                            }
                            break;

                        default:
                            // Unknown codes are skipped, so a newer payload with extra keys still
                            // reads.
                            reader.skipValue();
                    }
                }
                reader.endObject();
            }


        }


    }

}
