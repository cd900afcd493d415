/*
 * Carries the answers to a quiz: a list of AnsList entries (each a question id, an answer string
 * and a long time value), plus the quiz id, a retry count, a request time, ax and bx. Unlike the
 * other request classes in this package it does not extend BaseRequest. It takes a Gson instance
 * and uses it for the answer list and the long values. It sends no reqName and skips unknown ids
 * with skipValue. Write ids and read ids differ, and the quiz id, retry count and request time
 * share their id pairs (670/341, 679/149, 655/362) with the same fields in QuizDetailRequest.
 */
package com.talvaro.data.model.requests;

import app.core.AnsListListToken;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Expose;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public class QuizAnswerRequest {
    public List<AnsList> getAnsList() {
        return this.mAnsList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in what writeFields sends.
     */
    public void setAnsList(List<AnsList> mAnsList) {
        this.mAnsList = mAnsList;
    }

    public int getQuizId() {
        return this.mQuizId;
    }

    public void setQuizId(int mQuizId) {
        this.mQuizId = mQuizId;
    }

    /**
     * The answer list is written first, through the adapter TypeAdapterHelper.adapterFor returns
     * for the Gson, an AnsListListToken and the list, so that adapter decides how each entry is
     * encoded. mQuizId and retryCount follow as numbers, which are always present and 0 when
     * unset, and then reqTime, ax and bx.
     */
    public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        if (this != this.mAnsList) {
            intWriter.writeInt(writer, 414);
            AnsListListToken typeToken = new AnsListListToken();
            List<AnsList> list = this.mAnsList;
            TypeAdapter listAdapter = TypeAdapterHelper.adapterFor(gson, typeToken, list);
            listAdapter.write(writer, list);
        }
        intWriter.writeInt(writer, 670);
        writer.value(Integer.valueOf(this.mQuizId));
        intWriter.writeInt(writer, 679);
        writer.value(Integer.valueOf(this.retryCount));
        if ((Object) this != this.reqTime) {
            intWriter.writeInt(writer, 655);
            writer.value(this.reqTime);
        }
        if ((Object) this != this.ax) {
            intWriter.writeInt(writer, 419);
            writer.value(this.ax);
        }
        if ((Object) this != this.bx) {
            intWriter.writeInt(writer, 592);
            writer.value(this.bx);
        }
        writer.endObject();
    }

    /**
     * Reads the object's entries in any order. The answer list is decoded by the adapter that gson
     * gives for AnsListListToken, and the scalar fields are decoded directly from the reader.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = intReader.readInt(reader);
            boolean isNonNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 52:
                    // A JSON null stores null rather than an empty list, so getAnsList can return
                    // null after reading.
                    if (!isNonNull) {
                        this.mAnsList = null;
                        reader.nextNull();
                        break;
                    } else {
                        this.mAnsList = (List<AnsList>)gson.getAdapter(new AnsListListToken()).read(reader);
                        break;
                    }
                case 119:
                    if (!isNonNull) {
                        this.bx = null;
                        reader.nextNull();
                        break;
                    } else if (reader.peek() != JsonToken.BOOLEAN) {
                        this.bx = reader.nextString();
                        break;
                    } else {
                        this.bx = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                // retryCount keeps its old value on null, and text that is not an exact int is
                // rethrown as JsonSyntaxException.
                case 149:
                    if (!isNonNull) {
                        reader.nextNull();
                        break;
                    } else {
                        try {
                            this.retryCount = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                        break;
                    }
                case 341:
                    if (!isNonNull) {
                        reader.nextNull();
                        break;
                    } else {
                        try {
                            this.mQuizId = reader.nextInt();
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                        break;
                    }
                case 362:
                    if (!isNonNull) {
                        this.reqTime = null;
                        reader.nextNull();
                        break;
                    } else if (reader.peek() != JsonToken.BOOLEAN) {
                        this.reqTime = reader.nextString();
                        break;
                    } else {
                        this.reqTime = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                case 403:
                    if (!isNonNull) {
                        this.ax = null;
                        reader.nextNull();
                        break;
                    } else if (reader.peek() != JsonToken.BOOLEAN) {
                        this.ax = reader.nextString();
                        break;
                    } else {
                        this.ax = Boolean.toString(reader.nextBoolean());
                        break;
                    }
                default:
                    // skipValue consumes the whole value of an unknown id, a nested object or
                    // array included, so the next pass starts at a key.
                    reader.skipValue();
            }
        }
        reader.endObject();
    }

    //region variables
    @Expose
    public String ax;
    @Expose
    public String reqTime;
    @Expose
    public int retryCount;
    @Expose
    public String bx;
    private List<AnsList> mAnsList;
    private int mQuizId;

    //endregion

    public class AnsList {

        public String getAnswer() {
            return this.mAnswer;
        }

        public void setAnswer(String mAnswer) {
            this.mAnswer = mAnswer;
        }

        public long getQTime() {
            return this.mQTime;
        }

        public void setQTime(long mQTime) {
            this.mQTime = mQTime;
        }

        public int getQuesId() {
            return this.mQuesId;
        }

        public void setQuesId(int mQuesId) {
            this.mQuesId = mQuesId;
        }

        /**
         * Writes one answer entry as its own object: mAnswer, then mQTime through the adapter
         * TypeAdapterHelper returns for long, then mQuesId as a number. mQTime and mQuesId are
         * primitives and always appear, as 0 when unset.
         */
        public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
            writer.beginObject();
            if ((Object) this != this.mAnswer) {
                intWriter.writeInt(writer, 631);
                writer.value(this.mAnswer);
            }
            intWriter.writeInt(writer, 281);
            TypeAdapter adapter = TypeAdapterHelper.adapterFor(gson, long.class, Long.valueOf(this.mQTime));
            adapter.write(writer, this.mQTime);
            intWriter.writeInt(writer, 572);
            writer.value(Integer.valueOf(this.mQuesId));
            writer.endObject();
        }

        /**
         * Decodes one entry. mQTime comes through gson's Long adapter, so a JSON number such as
         * 1500 becomes 1500L, and a null leaves the earlier mQTime in place. mQuesId follows the
         * same null rule.
         */
        public final void readFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldId = intReader.readInt(reader);
                boolean isNonNull = reader.peek() != JsonToken.NULL;
                switch (fieldId) {
                    case 187:
                        if (isNonNull) {
                            this.mQTime = gson.getAdapter(Long.class).read(reader).longValue();
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 332:
                        if (isNonNull) {
                            try {
                                this.mQuesId = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            reader.nextNull();
                        }
                        break;
                    case 372:
                        if (isNonNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.mAnswer = reader.nextString();
                            } else {
                                this.mAnswer = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mAnswer = null;
                            reader.nextNull();
                        }
                        break;
                    case 147:
                        // skipped like any unknown field
                    default:
                        reader.skipValue();

                }
            }
            reader.endObject();
        }

        //region fields
        private String mAnswer;
        /**
         * A long, unlike the int question id, and it is written and read through Gson adapters
         * rather than through writer.value and nextInt.
         */
        private long mQTime;
        private int mQuesId;
        //endregion
    }
}
