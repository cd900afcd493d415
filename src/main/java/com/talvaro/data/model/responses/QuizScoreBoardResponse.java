/*
 * Holds a quiz score board response and converts it to and from JSON by hand with Gson's streaming
 * JsonReader and JsonWriter. The response wraps one ScoreCard, which holds a total score and a
 * list of per-question ScoreAnsList entries, and each of the three levels has its own write and
 * read method. Field names travel as integers through JsonIntWriter and JsonIntReader, and every
 * reader loops over the entries of one object, switching on that integer to pick the field. The
 * response level hands the card to a Gson adapter for ScoreCard and defers its other keys to the
 * inherited readField and writeFields, while the card level hands its list to an adapter for the
 * list type token.
 */
package com.talvaro.data.model.responses;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.ScoreAnsListTypeToken;
import app.core.TypeAdapterHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Response body carrying one score card; both writeJson and readJson below work on a single JSON
 * object holding the card entry plus whatever the base class contributes.
 */
public class QuizScoreBoardResponse extends BaseResponse {
    /**
     * Null until set or read; readJson resets it to null when the JSON value for it is null.
     */
    private ScoreCard mScoreCard;

    public ScoreCard getScoreCard() {
        return mScoreCard;
    }

    public void setScoreCard(ScoreCard scoreCard) {
        mScoreCard = scoreCard;
    }

    /**
     * Writes the card entry first and then the base class fields, all between beginObject and
     * endObject, so writeFields runs inside the open object and adds its entries to it.
     */
    public final void writeJson(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
        writer.beginObject();
        if ((Object) this != this.mScoreCard) {
            intWriter.writeInt(writer, 412);
            // The adapter is looked up with both the class and the current value, and it writes
            // the card as the value of the name just written.
            TypeAdapterHelper.adapterFor(gson, ScoreCard.class, mScoreCard).write(writer, mScoreCard);
        }
        writeFields(writer, intWriter);
        writer.endObject();
    }

    /**
     * Reads one JSON object into this response; if the card key is absent the card keeps its
     * current value, so reading does not clear an existing card.
     */
    public final void readJson(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The name must be read before peek so that the reader is positioned at the entry's
            // value when it is inspected.
            int name = intReader.readInt(reader);
            // Peeking does not consume the token, so each branch below still reads, nulls or skips
            // the value itself.
            boolean valueSet = reader.peek() != JsonToken.NULL;
            switch (name) {
                case 429:
                    if (valueSet) {
                        mScoreCard = gson.getAdapter(ScoreCard.class).read(reader);
                    } else {
                        mScoreCard = null;
                        // nextNull consumes the null token; without it the next readInt would
                        // still be sitting on the value.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Keys this class does not handle go to the inherited readField, and the loop
                    // relies on it consuming the value before the next name is read.
                    readField(reader, name);
                    break;
            }
        }
        reader.endObject();
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing QuizScoreBoardResponse; it
     * holds the total score and the per-question answer list.
     */
    public class ScoreCard {
        private List<ScoreAnsList> mScoreAnsList;
        /**
         * Defaults to 0 and stays at its previous value when the score key carries null.
         */
        private int mScore;

        public List<ScoreAnsList> getAnsList() {
            return mScoreAnsList;
        }

        public void setAnsList(List<ScoreAnsList> ansList) {
            mScoreAnsList = ansList;
        }

        public int getScore() {
            return mScore;
        }

        public void setScore(int score) {
            mScore = score;
        }

        /**
         * Writes the list entry and then the score; the score is written unconditionally because
         * an int cannot be null, so a card whose score was never set writes 0.
         */
        public final void writeCard(Gson gson, JsonWriter writer, JsonIntWriter intWriter) throws IOException {
            writer.beginObject();
            if (this != this.mScoreAnsList) {
                intWriter.writeInt(writer, 414);
                TypeAdapterHelper.adapterFor(gson,
                        new ScoreAnsListTypeToken(),
                        mScoreAnsList).write(writer, mScoreAnsList);
            }
            intWriter.writeInt(writer, 243);
            // Boxing selects JsonWriter's Number overload; the output is a plain JSON number, e.g.
            // 7 for a score of 7.
            writer.value(Integer.valueOf(mScore));
            writer.endObject();
        }

        /**
         * Reads a card object; a key absent from the input leaves its field untouched, so this can
         * update an existing card as well as fill a new one.
         */
        public final void readCard(Gson gson, JsonReader reader, JsonIntReader intReader) throws IOException {
            reader.beginObject();
            while (reader.hasNext()) {
                int name = intReader.readInt(reader);
                boolean valueSet = reader.peek() != JsonToken.NULL;
                switch (name) {
                    case 52:
                        if (valueSet) {
                            // The cast is unchecked: the elements are whatever the type token's
                            // adapter produced, and they are not verified here.
                            mScoreAnsList = (List<ScoreAnsList>) gson.getAdapter(new ScoreAnsListTypeToken()).read(reader);
                        } else {
                            mScoreAnsList = null;
                            reader.nextNull();
                        }
                        break;
                    case 305:
                        if (valueSet) {
                            try {
                                // nextInt accepts a JSON number or numeric string that fits an
                                // int, e.g. 12 or "12" gives 12, while 12.5 raises
                                // NumberFormatException, rethrown as JsonSyntaxException so
                                // callers see a single Gson parse error type.
                                mScore = reader.nextInt();
                            } catch (NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            // A null score is consumed but not stored, so mScore keeps its earlier
                            // value instead of dropping to 0.
                            reader.nextNull();
                        }
                        break;
                    case 147:
                        // this key is not used and its value is skipped
                        reader.skipValue();
                        break;
                    default:
                        // The value of any other key, nested objects and arrays included, is
                        // skipped whole, so extra fields in the input do not stop the read.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        }

        /**
         * One question's outcome inside a card: question text, four options, the given and correct
         * answers, and a per-question result, score and time. As an inner class of ScoreCard, each
         * instance needs an enclosing card.
         */
        public class ScoreAnsList {

            private String mAnswer;
            private String mCorrectAns;
            private String mOptionA;
            private String mOptionB;
            private String mOptionC;
            private String mOptionD;
            /**
             * mQResult and mQTime are primitive ints, so they are written even when unset and a
             * JSON null for them is ignored on read; every other field is a String and can be
             * null.
             */
            private int mQResult;
            /**
             * Held as a String, unlike result and time, so a numeric score read from JSON is
             * stored as its text, e.g. 5 becomes "5".
             */
            private String mQScore;
            private int mQTime;
            private String mQuesId;
            private String mQuestion;

            public String getAnswer() {
                return mAnswer;
            }

            public void setAnswer(String answer) {
                mAnswer = answer;
            }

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

            public int getQResult() {
                return mQResult;
            }

            public void setQResult(int qResult) {
                mQResult = qResult;
            }

            public String getQScore() {
                return mQScore;
            }

            public void setQScore(String qScore) {
                mQScore = qScore;
            }

            public int getQTime() {
                return mQTime;
            }

            public void setQTime(int qTime) {
                mQTime = qTime;
            }

            public String getQuesId() {
                return mQuesId;
            }

            public void setQuesId(String quesId) {
                mQuesId = quesId;
            }

            public String getQuestion() {
                return mQuestion;
            }

            public void setQuestion(String question) {
                mQuestion = question;
            }

            /**
             * Writes one question as a JSON object, each name going out as an int through
             * intWriter just before its value. Unlike the card and response writers it needs no
             * Gson instance, because every value is written directly as a string or a number.
             */
            public final void writeQuestion(JsonWriter writer, JsonIntWriter intWriter) throws IOException {
                writer.beginObject();
                if ((Object) this != mAnswer) {
                    intWriter.writeInt(writer, 631);
                    writer.value(mAnswer);
                }
                if ((Object) this != mCorrectAns) {
                    intWriter.writeInt(writer, 41);
                    writer.value(mCorrectAns);
                }
                if ((Object) this != mOptionA) {
                    intWriter.writeInt(writer, 576);
                    writer.value(mOptionA);
                }
                if ((Object) this != mOptionB) {
                    intWriter.writeInt(writer, 622);
                    writer.value(mOptionB);
                }
                if ((Object) this != mOptionC) {
                    intWriter.writeInt(writer, 562);
                    writer.value(mOptionC);
                }
                if ((Object) this != mOptionD) {
                    intWriter.writeInt(writer, 571);
                    writer.value(mOptionD);
                }
                // Result and time go out every time, as 0 when never set.
                intWriter.writeInt(writer, 15);
                writer.value(Integer.valueOf(mQResult));
                if ((Object) this != mQScore) {
                    intWriter.writeInt(writer, 332);
                    writer.value(mQScore);
                }
                intWriter.writeInt(writer, 281);
                writer.value(Integer.valueOf(mQTime));
                if ((Object) this != mQuesId) {
                    intWriter.writeInt(writer, 572);
                    writer.value(mQuesId);
                }
                if ((Object) this != mQuestion) {
                    intWriter.writeInt(writer, 423);
                    writer.value(mQuestion);
                }
                writer.endObject();
            }

            /**
             * Reads a question object into this entry. A string field takes a string, a number
             * (which nextString returns as text) or a boolean turned into "true" or "false"; a
             * JSON null sets the string field to null, while null for an int field is consumed and
             * leaves the old value.
             */
            public final void readQuestion(JsonReader reader, JsonIntReader intReader) throws IOException {
                reader.beginObject();
                while (reader.hasNext()) {
                    int name = intReader.readInt(reader);
                    boolean valueSet = reader.peek() != JsonToken.NULL;
                    switch (name) {
                        case 372:
                            if (valueSet) {
                                // Booleans are converted separately because nextString rejects a
                                // boolean token; e.g. true is stored as the string "true".
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mAnswer = reader.nextString();
                                } else {
                                    mAnswer = Boolean.toString(reader.nextBoolean());
                                }
                                // Breaking inside the valueSet branch skips the null handling
                                // below it; every string field repeats this shape.
                                break;
                            }
                            mAnswer = null;
                            reader.nextNull();
                            break;
                        case 92:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mCorrectAns = reader.nextString();
                                } else {
                                    mCorrectAns = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mCorrectAns = null;
                            reader.nextNull();
                            break;
                        case 592:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mOptionA = reader.nextString();
                                } else {
                                    mOptionA = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mOptionA = null;
                            reader.nextNull();
                            break;
                        case 431:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mOptionB = reader.nextString();
                                } else {
                                    mOptionB = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mOptionB = null;
                            reader.nextNull();
                            break;
                        case 307:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mOptionC = reader.nextString();
                                } else {
                                    mOptionC = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mOptionC = null;
                            reader.nextNull();
                            break;
                        case 565:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mOptionD = reader.nextString();
                                } else {
                                    mOptionD = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mOptionD = null;
                            reader.nextNull();
                            break;
                        case 131:
                            if (valueSet) {
                                try {
                                    // Same rule as the card score: a number or numeric string that
                                    // fits an int is accepted, and anything else surfaces as
                                    // JsonSyntaxException.
                                    mQResult = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                // A null result leaves mQResult unchanged.
                                reader.nextNull();
                            }
                            break;
                        case 509:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mQScore = reader.nextString();
                                } else {
                                    mQScore = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mQScore = null;
                            reader.nextNull();
                            break;
                        case 187:
                            if (valueSet) {
                                try {
                                    mQTime = reader.nextInt();
                                } catch (NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                // A null time leaves mQTime unchanged.
                                reader.nextNull();
                            }
                            break;
                        case 332:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mQuesId = reader.nextString();
                                } else {
                                    mQuesId = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mQuesId = null;
                            reader.nextNull();
                            break;
                        case 91:
                            // this key is not used and its value is skipped
                            reader.skipValue();
                            break;
                        case 281:
                            if (valueSet) {
                                if (reader.peek() != JsonToken.BOOLEAN) {
                                    mQuestion = reader.nextString();
                                } else {
                                    mQuestion = Boolean.toString(reader.nextBoolean());
                                }
                                break;
                            }
                            mQuestion = null;
                            reader.nextNull();
                            break;
                        default:
                            // Unrecognised keys are skipped value and all, so added fields do not
                            // break parsing.
                            reader.skipValue();
                            break;
                    }
                }
                // Reached only after hasNext reports no more entries, so the closing brace is the
                // next token.
                reader.endObject();
            }
        }
    }
}
