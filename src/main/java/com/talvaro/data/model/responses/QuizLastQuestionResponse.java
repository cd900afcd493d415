/*
 * Carries a list of question records and one quiz record alongside whatever BaseResponse holds,
 * using the same integer-id JSON scheme in all three classes. The outer writeFields writes the
 * list and the quiz through adapters, then calls the inherited writeFields so the base fields land
 * in the same JSON object. The outer readFields fills its two fields and passes every other id to
 * the inherited readField. Question and Quiz each have their own writeFields/readFields pair, with
 * their own ids, and skip ids they don't recognize. Question is a static nested class; Quiz is an
 * inner class, so each Quiz is tied to an enclosing response.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.QuizLastQuestionListToken;
import app.core.TypeAdapterHelper;

/**
 * Relies on BaseResponse for two things: the writeFields(writer, intWriter) overload that writes
 * the base fields, and readField for ids this class does not handle itself.
 */
public class QuizLastQuestionResponse extends BaseResponse implements Serializable {

    /**
     * May be null; readFields sets it to null for a JSON null and otherwise replaces the whole
     * list with a newly read one.
     */
    private List<Question> mQuestions;
    private QuizLastQuestionResponse.Quiz mQuiz;

    public List<Question> getQuestions() {
        return mQuestions;
    }

    public void setQuestions(List<Question> questions) {
        mQuestions = questions;
    }

    public QuizLastQuestionResponse.Quiz getQuiz() {
        return mQuiz;
    }

    public void setQuiz(QuizLastQuestionResponse.Quiz quiz) {
        mQuiz = quiz;
    }

    /**
     * Writes mQuestions and then mQuiz, each preceded by its id, then the inherited fields, and
     * only then closes the object.
     */
    public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws java.io.IOException {
        writer.beginObject();
        // Comparing a field with this never matches, so every field is handed to the writer, null or not.
        final List<Question> mQuestions = this.mQuestions;
        if ((this != mQuestions)) {
            intWriter.writeInt(writer, 42);
            // The adapter is chosen from a QuizLastQuestionListToken instance instead of a Class,
            // since List<Question> has no class literal that carries its element type.
            TypeAdapter<java.util.List<Question>> TypeAdapter = TypeAdapterHelper.adapterFor(gson, new QuizLastQuestionListToken(), mQuestions);
            TypeAdapter.write(writer, mQuestions);
        }

        final QuizLastQuestionResponse.Quiz mQuiz = this.mQuiz;
        if (((Object) this != mQuiz)) {
            intWriter.writeInt(writer, 427);
            TypeAdapter<QuizLastQuestionResponse.Quiz> TypeAdapter = TypeAdapterHelper.adapterFor(gson, QuizLastQuestionResponse.Quiz.class, mQuiz);
            TypeAdapter.write(writer, mQuiz);
        }

        // Base-class fields are written into the same object as the two fields above, so this call
        // has to come before endObject.
        writeFields(writer, intWriter);
        writer.endObject();
    }

    /**
     * Same loop shape as QuizInfo.readFields: id, null peek, switch. Here, though, ids other than
     * its two go to readField, so base-class entries are read wherever they appear among the
     * others.
     */
    public final void readFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int nextPropertyId = intReader.readInt(reader);
            boolean isNonNull = (reader.peek() != JsonToken.NULL);
            switch (nextPropertyId) {
                case 571: {
                    if (isNonNull) {
                        // A new token is created for each read just to look up the List<Question>
                        // adapter from gson.
                        final TypeAdapter<List<Question>> adapter = gson.getAdapter(new QuizLastQuestionListToken());
                        this.mQuestions = adapter.read(reader);
                    } else {
                        this.mQuestions = null;
                        reader.nextNull();
                    }
                    break;
                }

                case 188: {
                    if (isNonNull) {
                        final TypeAdapter<QuizLastQuestionResponse.Quiz> adapter = gson.getAdapter(QuizLastQuestionResponse.Quiz.class);
                        this.mQuiz = adapter.read(reader);
                    } else {
                        this.mQuiz = null;
                        reader.nextNull();
                    }
                    break;
                }

                default: {
                    // readField gets only the reader and the id, not isNonNull, so it has to
                    // consume the value itself, null included, for the next readInt to land on an
                    // id.
                    readField(reader, nextPropertyId);
                    break;
                }

            }
        }
        reader.endObject();
    }

    /**
     * Static, so a Question needs no enclosing response and can be created on its own; all its
     * fields are reference types and may be null.
     */
    public static class Question implements Serializable {

        private String mCorrectAns;
        private String mOptionA;
        private String mOptionB;
        private String mOptionC;
        private String mOptionD;
        private Long mQMaxSec;
        private Long mQuesId;
        private String mQuestion;

        public String getCorrectAns() {
            return mCorrectAns;
        }

        public void setCorrectAns(String correctAns) {
            mCorrectAns = correctAns;
        }

        public String getOptionA() {
            return mOptionA;
        }

        public void setOptionA(String optionA) {
            mOptionA = optionA;
        }

        public String getOptionB() {
            return mOptionB;
        }

        public void setOptionB(String optionB) {
            mOptionB = optionB;
        }

        public String getOptionC() {
            return mOptionC;
        }

        public void setOptionC(String optionC) {
            mOptionC = optionC;
        }

        public String getOptionD() {
            return mOptionD;
        }

        public void setOptionD(String optionD) {
            mOptionD = optionD;
        }

        public Long getQMaxSec() {
            return mQMaxSec;
        }

        public void setQMaxSec(Long qMaxSec) {
            mQMaxSec = qMaxSec;
        }

        public Long getQuesId() {
            return mQuesId;
        }

        public void setQuesId(Long quesId) {
            mQuesId = quesId;
        }

        public String getQuestion() {
            return mQuestion;
        }

        public void setQuestion(String question) {
            mQuestion = question;
        }

        /**
         * Writes the eight fields in declaration order: strings through JsonWriter.value, which
         * turns null into a JSON null, and the two Longs through per-value adapters.
         */
        public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws java.io.IOException {
            writer.beginObject();
            // Comparing a field with this never matches, so every field is handed to the writer, null or not.
            final String mCorrectAns = this.mCorrectAns;
            if (((Object) this != mCorrectAns)) {
                intWriter.writeInt(writer, 41);
                writer.value(mCorrectAns);
            }

            final String mOptionA = this.mOptionA;
            if (((Object) this != mOptionA)) {
                intWriter.writeInt(writer, 576);
                writer.value(mOptionA);
            }

            final String mOptionB = this.mOptionB;
            if (((Object) this != mOptionB)) {
                intWriter.writeInt(writer, 622);
                writer.value(mOptionB);
            }

            final String mOptionC = this.mOptionC;
            if (((Object) this != mOptionC)) {
                intWriter.writeInt(writer, 562);
                writer.value(mOptionC);
            }

            final String mOptionD = this.mOptionD;
            if (((Object) this != mOptionD)) {
                intWriter.writeInt(writer, 571);
                writer.value(mOptionD);
            }

            final Long mQMaxSec = this.mQMaxSec;
            if (((Object) this != mQMaxSec)) {
                intWriter.writeInt(writer, 49);
                TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mQMaxSec);
                TypeAdapter.write(writer, mQMaxSec);
            }

            final Long mQuesId = this.mQuesId;
            if (((Object) this != mQuesId)) {
                intWriter.writeInt(writer, 572);
                TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mQuesId);
                TypeAdapter.write(writer, mQuesId);
            }

            final String mQuestion = this.mQuestion;
            if (((Object) this != mQuestion)) {
                intWriter.writeInt(writer, 423);
                writer.value(mQuestion);
            }

            writer.endObject();
        }

        /**
         * Fills fields from id/value pairs in any order. A missing id leaves its field as it was,
         * and a JSON null sets the field to null, since every field here can hold one.
         */
        public final void readFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int nextPropertyId = intReader.readInt(reader);
                boolean isNonNull = (reader.peek() != JsonToken.NULL);
                switch (nextPropertyId) {
                    case 92: {
                        if (isNonNull) {
                            // Answers and options are read leniently: a boolean is kept as the
                            // text "true" or "false", and a number such as 3 as "3".
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.mCorrectAns = reader.nextString();
                            } else {
                                this.mCorrectAns = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mCorrectAns = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    case 592: {
                        if (isNonNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionA = reader.nextString();
                            } else {
                                this.mOptionA = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mOptionA = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    case 431: {
                        if (isNonNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionB = reader.nextString();
                            } else {
                                this.mOptionB = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mOptionB = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    case 307: {
                        if (isNonNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionC = reader.nextString();
                            } else {
                                this.mOptionC = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mOptionC = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    case 565: {
                        if (isNonNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.mOptionD = reader.nextString();
                            } else {
                                this.mOptionD = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mOptionD = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    case 320: {
                        if (isNonNull) {
                            // Uses Gson's Long adapter, so "30" given as a string reads as 30L,
                            // and a fraction such as 1.5 throws JsonSyntaxException instead of
                            // being truncated.
                            final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                            this.mQMaxSec = adapter.read(reader);
                        } else {
                            this.mQMaxSec = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    case 332: {
                        if (isNonNull) {
                            final TypeAdapter<Long> adapter = gson.getAdapter(java.lang.Long.class);
                            this.mQuesId = adapter.read(reader);
                        } else {
                            this.mQuesId = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    case 281: {
                        if (isNonNull) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                this.mQuestion = reader.nextString();
                            } else {
                                this.mQuestion = Boolean.toString(reader.nextBoolean());
                            }
                        } else {
                            this.mQuestion = null;
                            reader.nextNull();
                        }
                        break;
                    }

                    default: {
                        // Unknown ids inside a question are skipped here; unlike the outer class,
                        // Question has no superclass reader to pass them to.
                        reader.skipValue();
                        break;
                    }

                }
            }
            reader.endObject();
        }

    }


    /**
     * A non-static inner class, so a Quiz can only be built with an enclosing
     * QuizLastQuestionResponse (outer.new Quiz()), and Java serialization of a Quiz also writes
     * that enclosing response.
     */
    public class Quiz implements Serializable {

        private Long mQuizId;
        private Long mStartTime;

        public Quiz() {
            super();
        }

        public Long getQuizId() {
            return mQuizId;
        }

        public void setQuizId(Long quizId) {
            mQuizId = quizId;
        }

        public Long getStartTime() {
            return mStartTime;
        }

        public void setStartTime(Long startTime) {
            mStartTime = startTime;
        }

        /**
         * Writes the quiz id and start time with ids 670 and 34, the same ids QuizInfo.writeFields
         * uses for its own quiz id and start time.
         */
        public final void writeFields(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws java.io.IOException {
            writer.beginObject();
            // Comparing a field with this never matches, so every field is handed to the writer, null or not.
            final Long mQuizId = this.mQuizId;
            if (((Object) this != mQuizId)) {
                intWriter.writeInt(writer, 670);
                TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mQuizId);
                TypeAdapter.write(writer, mQuizId);
            }

            final Long mStartTime = this.mStartTime;
            if (((Object) this != mStartTime)) {
                intWriter.writeInt(writer, 34);
                TypeAdapter<java.lang.Long> TypeAdapter = TypeAdapterHelper.adapterFor(gson, java.lang.Long.class, mStartTime);
                TypeAdapter.write(writer, mStartTime);
            }

            writer.endObject();
        }

        /**
         * Each pass of the outer loop reads one id. The inner while(true) runs its switch exactly
         * once per id because every case ends with continue label_0, which goes back to hasNext.
         */
        public final void readFields(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            label_0:
            while (reader.hasNext()) {
                int nextPropertyId = intReader.readInt(reader);
                while (true) {
                    boolean isNonNull = (reader.peek() != JsonToken.NULL);
                    switch (nextPropertyId) {
                        case 147: {
                            // The value is skipped whole before the next id is read.
                            reader.skipValue();
                            continue label_0;
                        }

                        // Ids 341 and 458 are also the ones QuizInfo.readFields maps to its quiz
                        // id and start time, so both classes read these two values from the same
                        // ids.
                        case 341: {
                            if (isNonNull) {
                                final TypeAdapter<Long> adapter = gson.getAdapter(Long.class);
                                this.mQuizId = adapter.read(reader);
                            } else {
                                this.mQuizId = null;
                                reader.nextNull();
                            }
                            continue label_0;
                        }

                        case 458: {
                            if (isNonNull) {
                                final TypeAdapter<Long> adapter = gson.getAdapter(Long.class);
                                this.mStartTime = adapter.read(reader);
                            } else {
                                this.mStartTime = null;
                                reader.nextNull();
                            }
                            continue label_0;
                        }

                        // Any other id has its whole value skipped, nested structures included,
                        // keeping the reader on the next id.
                        default: {
                            reader.skipValue();
                            continue label_0;
                        }

                    }
                }
            }
            // A labeled continue never leaves the outer loop, so this point is reached only when
            // hasNext is false, or not at all if a read throws.
            reader.endObject();
        }

    }
}
