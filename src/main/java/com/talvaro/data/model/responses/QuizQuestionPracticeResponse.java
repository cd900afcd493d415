/*
 * Holds a list of practice-quiz questions and converts the response to and from JSON by hand,
 * using integer member keys passed through JsonIntWriter and JsonIntReader. Writing sends the list
 * through an adapter found from the QuizQuestionPracticeListType type token, then lets the
 * inherited two-argument writer add its members to the same object. Reading sends the list key
 * here and every other key to the inherited readField. Each Question stores four option strings,
 * question text, an id, mQMaxSec, the correct answer and the user's chosen option and answer time,
 * and has its own writeFields and readFields pair.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.QuizQuestionPracticeListType;
import app.core.TypeAdapterHelper;

/**
 * The question list is the only state this class adds; the inherited writeFields(JsonWriter,
 * JsonIntWriter) and readField(JsonReader, int) handle the other members of the same JSON object.
 */
public class QuizQuestionPracticeResponse extends BaseResponse implements Serializable {
    /**
     * Stays null until it is set or read, and is set back to null when the JSON value for its key
     * is null. The getter returns this same list object.
     */
    private List<Question> mQuestions;

    public List<Question> getQuestions() {
        return mQuestions;
    }

    public void setQuestions(List<Question> mQuestions) {
        this.mQuestions = mQuestions;
    }

    /**
     * Writes the whole response as one JSON object: the list under its integer key first, then the
     * inherited members, then the closing brace. The Gson instance is used only to obtain the list
     * adapter.
     */
    public final void writeFields(Gson gson, JsonWriter jsonWriter, JsonIntWriter jsonIntWriter) throws IOException {
        jsonWriter.beginObject();
        // This identity test compares the response with its own list, so the branch runs unless
        // the same object is both. The key is therefore written even when mQuestions is null, and
        // the adapter receives that null.
        if (this != this.mQuestions) {
            jsonIntWriter.writeInt(jsonWriter, 42);
            // A new type-token instance is built on each call; readFields uses the same token type
            // to look up the matching adapter for reading.
            QuizQuestionPracticeListType quizQuestionPracticeListType = new QuizQuestionPracticeListType();
            List<Question> list = this.mQuestions;
            TypeAdapterHelper.adapterFor(gson, quizQuestionPracticeListType, list).write(jsonWriter, list);
        }
        // It is called after the list and before endObject, so whatever the inherited writer emits
        // becomes further members of this same JSON object.
        writeFields(jsonWriter, jsonIntWriter);
        jsonWriter.endObject();
    }

    /**
     * Reads one JSON object written for this response, in which each member starts with an integer
     * key from jsonIntReader. Keys may come in any order. A repeated list key overwrites
     * mQuestions with the later value.
     */
    public final void readFields(Gson gson, JsonReader jsonReader, JsonIntReader jsonIntReader) throws IOException {
        JsonReader in = jsonReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readInt = jsonIntReader.readInt(in);
            // Peeked after the key and before the value is consumed, so it reflects the value's
            // own token; only the list branch uses it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readInt != 571) {
                // readField has to consume exactly the value for this key, because the loop next
                // expects another key or the end of the object.
                readField(in, readInt);
            } else if (hasValue) {
                // The adapter found from the token consumes the entire value, which leaves the
                // reader at the next key.
                this.mQuestions = (List) gson.getAdapter(new QuizQuestionPracticeListType()).read(in);
            } else {
                // A JSON null clears any list read earlier, and nextNull is needed to step past
                // the null token before the next key is read.
                this.mQuestions = null;
                jsonReader.nextNull();
            }
        }
        // Consumes the closing brace. JsonReader.endObject throws if the next token is not the end
        // of the object.
        jsonReader.endObject();
    }

    /**
     * A non-static inner class, so each instance needs an enclosing QuizQuestionPracticeResponse
     * and keeps a reference to it. Java serialization of a Question therefore also writes that
     * response.
     */
    public class Question implements Serializable {
        private String mCorrectAns;
        private String mOptionA;
        private String mOptionB;
        private String mOptionC;
        private String mOptionD;
        /**
         * Unlike the other fields this one is public, so code can change it without the setter. It
         * is 0 until it is set or read.
         */
        public int mQMaxSec;
        private int mQuesId;
        private String mQuestion;
        /**
         * userAnsOption and userAnsTime hold the user's answer. Both take part in writeFields and
         * readFields like the other fields.
         */
        private String userAnsOption;
        private long userAnsTime;

        public Question() {
        }

        public int getQMaxSec() {
            return this.mQMaxSec;
        }

        public void setQMaxSec(int qMaxSec) {
            this.mQMaxSec = qMaxSec;
        }

        public String getCorrectAns() {
            return this.mCorrectAns;
        }

        public void setCorrectAns(String correctAns) {
            this.mCorrectAns = correctAns;
        }

        public String getOptionA() {
            return this.mOptionA;
        }

        public void setOptionA(String optionA) {
            this.mOptionA = optionA;
        }

        public String getOptionB() {
            return this.mOptionB;
        }

        public void setOptionB(String optionB) {
            this.mOptionB = optionB;
        }

        public String getOptionD() {
            return this.mOptionD;
        }

        public void setOptionD(String optionD) {
            this.mOptionD = optionD;
        }

        public String getOptionC() {
            return this.mOptionC;
        }

        public void setOptionC(String optionC) {
            this.mOptionC = optionC;
        }

        public int getQuesId() {
            return this.mQuesId;
        }

        public void setQuesId(int quesId) {
            this.mQuesId = quesId;
        }

        public String getQuestion() {
            return this.mQuestion;
        }

        public void setQuestion(String question) {
            this.mQuestion = question;
        }

        public long getUserAnsTime() {
            return this.userAnsTime;
        }

        public void setUserAnsTime(long userAnsTime) {
            this.userAnsTime = userAnsTime;
        }

        public String getUserAnsOption() {
            return this.userAnsOption;
        }

        public void setUserAnsOption(String userAnsOption) {
            this.userAnsOption = userAnsOption;
        }

        /**
         * Writes this question as one JSON object of integer-keyed members in a fixed order: the
         * four options, the id, the question text, mQMaxSec, the correct answer, the answer time,
         * then the answer option.
         */
        public final void writeFields(Gson gson, JsonWriter jsonWriter, JsonIntWriter jsonIntWriter) throws IOException {
            jsonWriter.beginObject();
            // A Question can never be the same object as a String, so each string guard in this
            // method is always true. A null string therefore still reaches JsonWriter.value, which
            // treats it as a null value.
            if (this != (Object) this.mOptionA) {
                jsonIntWriter.writeInt(jsonWriter, 576);
                jsonWriter.value(this.mOptionA);
            }
            if (this != (Object) this.mOptionB) {
                jsonIntWriter.writeInt(jsonWriter, 622);
                jsonWriter.value(this.mOptionB);
            }
            if (this != (Object) this.mOptionC) {
                jsonIntWriter.writeInt(jsonWriter, 562);
                jsonWriter.value(this.mOptionC);
            }
            if (this != (Object) this.mOptionD) {
                jsonIntWriter.writeInt(jsonWriter, 571);
                jsonWriter.value(this.mOptionD);
            }
            // mQuesId is a primitive, so it has no guard and is written every time; an id that was
            // never set goes out as 0.
            jsonIntWriter.writeInt(jsonWriter, 572);
            jsonWriter.value(Integer.valueOf(this.mQuesId));
            if (this != (Object) this.mQuestion) {
                jsonIntWriter.writeInt(jsonWriter, 423);
                jsonWriter.value(this.mQuestion);
            }
            jsonIntWriter.writeInt(jsonWriter, 49);
            jsonWriter.value(Integer.valueOf(this.mQMaxSec));
            if (this != (Object) this.mCorrectAns) {
                jsonIntWriter.writeInt(jsonWriter, 41);
                jsonWriter.value(this.mCorrectAns);
            }
            jsonIntWriter.writeInt(jsonWriter, 556);
            // The answer time goes through the adapter that TypeAdapterHelper returns for
            // Long.TYPE instead of jsonWriter.value. Because it is a primitive it is always
            // present, as 0 when never set.
            TypeAdapterHelper.adapterFor(gson, Long.TYPE, (long) this.userAnsTime).write(jsonWriter, Long.valueOf(this.userAnsTime));
            if (this != (Object) this.userAnsOption) {
                jsonIntWriter.writeInt(jsonWriter, 669);
                jsonWriter.value(this.userAnsOption);
            }
            jsonWriter.endObject();
        }

        /**
         * Fills this question from one JSON object, with each member's integer key choosing a
         * field. Absent keys leave their fields at their current values. String fields accept
         * strings, numbers and booleans; int fields need a value that fits in an int.
         */
        public final void readFields(Gson gson, JsonReader jsonReader, JsonIntReader jsonIntReader) throws IOException {
            JsonReader in = jsonReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int readInt = jsonIntReader.readInt(in);
                // Taken from the value's token before dispatch; each case uses it to choose
                // between reading the value and consuming a null.
                boolean bool = jsonReader.peek() != JsonToken.NULL;
                switch (readInt) {
                    case 92:
                        if (bool) {
                            // nextString rejects a boolean token, so a boolean is turned into text
                            // first: true is stored as "true".
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                // nextString also accepts a number token and returns its literal
                                // text, so 7 is stored as "7". Other tokens, such as an array,
                                // make it throw.
                                this.mCorrectAns = jsonReader.nextString();
                                break;
                            } else {
                                this.mCorrectAns = Boolean.toString(jsonReader.nextBoolean());
                                break;
                            }
                        } else {
                            // A JSON null clears the field and nextNull steps past it. The other
                            // string cases below follow the same three-way pattern.
                            this.mCorrectAns = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 147:
                        // the value is not used, so it is skipped
                        jsonReader.skipValue();
                        break;
                    case 231:
                        if (bool) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                this.userAnsOption = jsonReader.nextString();
                                break;
                            } else {
                                this.userAnsOption = Boolean.toString(jsonReader.nextBoolean());
                                break;
                            }
                        } else {
                            this.userAnsOption = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 281:
                        if (bool) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                this.mQuestion = jsonReader.nextString();
                                break;
                            } else {
                                this.mQuestion = Boolean.toString(jsonReader.nextBoolean());
                                break;
                            }
                        } else {
                            this.mQuestion = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 307:
                        if (bool) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionC = jsonReader.nextString();
                                break;
                            } else {
                                this.mOptionC = Boolean.toString(jsonReader.nextBoolean());
                                break;
                            }
                        } else {
                            this.mOptionC = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 320:
                        if (bool) {
                            try {
                                // nextInt also accepts a quoted number, so "30" sets 30. A value
                                // such as 1.5, or one outside int range, raises
                                // NumberFormatException.
                                this.mQMaxSec = jsonReader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                // Rethrown as Gson's JsonSyntaxException with the original as its
                                // cause, so a bad number shows up as a JSON syntax failure.
                                throw new JsonSyntaxException((Throwable) e);
                            }
                        } else {
                            // A null for a primitive leaves the existing value unchanged (0 on a
                            // new object) after stepping past the null token.
                            jsonReader.nextNull();
                            break;
                        }
                    case 332:
                        if (bool) {
                            try {
                                this.mQuesId = jsonReader.nextInt();
                                break;
                            } catch (NumberFormatException e2) {
                                throw new JsonSyntaxException((Throwable) e2);
                            }
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 431:
                        if (bool) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionB = jsonReader.nextString();
                                break;
                            } else {
                                this.mOptionB = Boolean.toString(jsonReader.nextBoolean());
                                break;
                            }
                        } else {
                            this.mOptionB = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 533:
                        if (bool) {
                            // Read with Gson's adapter for Long and then unboxed; the null check
                            // above keeps a JSON null from reaching longValue.
                            this.userAnsTime = ((Long) gson.getAdapter(Long.class).read(in)).longValue();
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 565:
                        if (bool) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionD = jsonReader.nextString();
                                break;
                            } else {
                                this.mOptionD = Boolean.toString(jsonReader.nextBoolean());
                                break;
                            }
                        } else {
                            this.mOptionD = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 592:
                        if (bool) {
                            if (jsonReader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionA = jsonReader.nextString();
                                break;
                            } else {
                                this.mOptionA = Boolean.toString(jsonReader.nextBoolean());
                                break;
                            }
                        } else {
                            this.mOptionA = null;
                            jsonReader.nextNull();
                            break;
                        }
                    default:
                        // Unknown keys are skipped, including any nested object or array, so the
                        // loop stays positioned at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
        }
    }
}
