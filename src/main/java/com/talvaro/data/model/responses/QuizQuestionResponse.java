/*
 * Holds a list of quiz questions and converts the response to and from JSON by hand, using integer
 * member keys passed through JsonIntWriter and JsonIntReader. Writing sends the list through an
 * adapter found from the QuestionListToken type token, then adds the inherited members to the same
 * object. Reading sends the list key here and every other key to the inherited readField. Each
 * Question keeps four option strings, question text, an id, mQMaxSec and a correct answer held as
 * a plain Object, and has its own writeFields and readFields pair.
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
import app.core.QuestionListToken;
import app.core.TypeAdapterHelper;

public class QuizQuestionResponse extends BaseResponse implements Serializable {
    /**
     * Null until it is set or read, and cleared again when the JSON value for its key is null. The
     * getter hands out this same list object.
     */
    private List<Question> mQuestions;

    public List<Question> getQuestions() {
        return this.mQuestions;
    }

    public void setQuestions(List<Question> questions) {
        this.mQuestions = questions;
    }

    /**
     * Writes the response as one JSON object: the list member first, then the inherited members,
     * then the closing brace. Gson is needed only to look up the list adapter.
     */
    public final void writeFields(Gson gson, JsonWriter jsonWriter, JsonIntWriter jsonIntWriter) throws IOException {
        jsonWriter.beginObject();
        // The branch runs unless the response and its list are the same object, so the key is
        // written even when mQuestions is null, and that null goes to the adapter.
        if (this != this.mQuestions) {
            jsonIntWriter.writeInt(jsonWriter, 42);
            QuestionListToken questionListToken = new QuestionListToken();
            List<Question> list = this.mQuestions;
            TypeAdapterHelper.adapterFor(gson, questionListToken, list).write(jsonWriter, list);
        }
        // The inherited writer runs inside the still-open object, so its output becomes further
        // members of this same object.
        writeFields(jsonWriter, jsonIntWriter);
        jsonWriter.endObject();
    }

    /**
     * Reads integer-keyed members until the object ends, in any order. The list key is handled
     * here, and every other key goes to readField, which must consume that key's value so the next
     * readInt lands on a key.
     */
    public final void readFields(Gson gson, JsonReader jsonReader, JsonIntReader jsonIntReader) throws IOException {
        JsonReader in = jsonReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readInt = jsonIntReader.readInt(in);
            // Peeked before the value is consumed, so it shows whether the value token is a JSON
            // null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (readInt != 571) {
                readField(in, readInt);
            } else if (hasValue) {
                // The adapter from the token reads the whole value; a later duplicate list key
                // would replace this list.
                this.mQuestions = (List) gson.getAdapter(new QuestionListToken()).read(in);
            } else {
                // nextNull is needed to step past the null before the next key is read.
                this.mQuestions = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
    }

    /**
     * A non-static inner class, so every Question is tied to an enclosing QuizQuestionResponse.
     * Serializing a Question also serializes that enclosing response.
     */
    public class Question implements Serializable {
        /**
         * Typed as Object, so readFields stores whatever Gson's Object adapter builds for the JSON
         * value, not only strings.
         */
        private Object mCorrectAns;
        private String mOptionA;
        private String mOptionB;
        private String mOptionC;
        private String mOptionD;
        public int mQMaxSec;
        private int mQuesId;
        private String mQuestion;

        public Question() {
        }

        public int getQMaxSec() {
            return this.mQMaxSec;
        }

        public void setQMaxSec(int qMaxSec) {
            this.mQMaxSec = qMaxSec;
        }

        public Object getCorrectAns() {
            return this.mCorrectAns;
        }

        public void setCorrectAns(Object correctAns) {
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

        /**
         * Writes one JSON object in a fixed order: the correct answer, the four options, the id,
         * the question text, then mQMaxSec. The primitive id and mQMaxSec have no guard and are
         * always written, as 0 when unset.
         */
        public final void writeFields(Gson gson, JsonWriter jsonWriter, JsonIntWriter jsonIntWriter) throws IOException {
            jsonWriter.beginObject();
            // This is skipped only when mCorrectAns refers to this Question itself. A null answer
            // still goes through the adapter.
            if (this != this.mCorrectAns) {
                jsonIntWriter.writeInt(jsonWriter, 41);
                // The adapter is obtained for Object.class with the current value, since the
                // stored answer may be of any type.
                TypeAdapterHelper.adapterFor(gson, Object.class, this.mCorrectAns).write(jsonWriter, this.mCorrectAns);
            }
            // A Question is never the same object as a String, so this guard and the ones for the
            // other strings always pass, and null strings are handed to JsonWriter.value.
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
            jsonIntWriter.writeInt(jsonWriter, 572);
            jsonWriter.value(Integer.valueOf(this.mQuesId));
            if (this != (Object) this.mQuestion) {
                jsonIntWriter.writeInt(jsonWriter, 423);
                jsonWriter.value(this.mQuestion);
            }
            jsonIntWriter.writeInt(jsonWriter, 49);
            jsonWriter.value(Integer.valueOf(this.mQMaxSec));
            jsonWriter.endObject();
        }

        /**
         * Fills this question from one JSON object whose keys may appear in any order. Missing
         * keys leave their fields unchanged, and unknown keys are skipped.
         */
        public final void readFields(Gson gson, JsonReader jsonReader, JsonIntReader jsonIntReader) throws IOException {
            JsonReader in = jsonReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int readInt = jsonIntReader.readInt(in);
                boolean bool = jsonReader.peek() != JsonToken.NULL;
                switch (readInt) {
                    case 92:
                        if (bool) {
                            // Gson's Object adapter by default builds a String, Boolean, Double,
                            // List or Map from the token, so a JSON 2 is stored as the Double 2.0.
                            this.mCorrectAns = (Object) gson.getAdapter(Object.class).read(in);
                            break;
                        } else {
                            this.mCorrectAns = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 147:
                        // the value is not used, so it is skipped
                        jsonReader.skipValue();
                        break;
                    case 281:
                        if (bool) {
                            // nextString refuses booleans, so a boolean is converted to text:
                            // false becomes "false". A number is kept as its literal text.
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
                                // nextInt also parses a quoted integer such as "15". A fractional
                                // or out-of-range value raises NumberFormatException, which is
                                // rethrown as JsonSyntaxException.
                                this.mQMaxSec = jsonReader.nextInt();
                                break;
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException((Throwable) e);
                            }
                        } else {
                            // A null here leaves mQMaxSec as it was, 0 on a new object, after
                            // consuming the null token.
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
                        // Skipping the whole value, nested objects included, keeps the reader
                        // positioned at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
        }
    }
}
