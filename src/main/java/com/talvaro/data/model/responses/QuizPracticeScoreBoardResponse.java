/*
 * Models a practice-quiz scoreboard: an optional ScoreCard that carries a total score and a list
 * of per-question ScoreAnsList entries, each with the question, four options, the given and
 * correct answers, a result, a score and a time. Each of the three levels has a
 * writeFields/readFields pair that streams its own fields with Gson's JsonWriter and JsonReader
 * under integer keys, written through JsonIntWriter and decoded by JsonIntReader. Nested levels go
 * through Gson: the outer response writes and reads its ScoreCard through an adapter for
 * ScoreCard.class, and the ScoreCard handles its list through an adapter for ScoreAnsListToken.
 * Only the outer level hands unknown keys and extra fields to the inherited readField and
 * writeFields; the nested levels skip unknown values.
 */
package com.talvaro.data.model.responses;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.core.JsonIntReader;
import app.core.JsonIntWriter;
import app.core.ScoreAnsListToken;
import app.core.TypeAdapterHelper;

import java.io.IOException;
import java.util.List;

public class QuizPracticeScoreBoardResponse extends BaseResponse {

    /**
     * Stays null until it is set or read; a JSON null under its key resets it to null, and the
     * writer then passes that null to the ScoreCard adapter.
     */
    private ScoreCard mScoreCard;

    public ScoreCard getScoreCard() {
        return mScoreCard;
    }

    public void setScoreCard(ScoreCard scoreCard) {
        this.mScoreCard = scoreCard;
    }

    /**
     * Static nested class, so a ScoreCard can be created without an enclosing response instance.
     */
    public static class ScoreCard {

        private List<ScoreAnsList> mScoreAnsList;
        /**
         * A primitive with default 0; a JSON null under its key leaves the current value in place,
         * because there is no null to store.
         */
        private int mScore;

        /**
         * Returns the stored list reference itself, so any changes made through it change this
         * card's list.
         */
        public List<ScoreAnsList> getAnsList() {
            return mScoreAnsList;
        }

        /**
         * Stores the caller's list reference as given; later changes to that list show up in this
         * card.
         */
        public void setAnsList(List<ScoreAnsList> scoreAnsList) {
            this.mScoreAnsList = scoreAnsList;
        }

        public int getScore() {
            return mScore;
        }

        public void setScore(int score) {
            this.mScore = score;
        }

        /**
         * Holds the data for one question, despite the List in its name; a ScoreCard keeps a List
         * of these.
         */
        public static class ScoreAnsList {

            private String mAnswer;
            private String mCorrectAns;
            private String mOptionA;
            private String mOptionB;
            private String mOptionC;
            private String mOptionD;
            /**
             * An int, unlike the String-typed mQScore, so it is read with nextInt and is always
             * written as a number.
             */
            private int mQResult;
            private String mQScore;
            /**
             * Also a primitive int, so an unset time is sent as 0 instead of being left out.
             */
            private int mQTime;
            private String mQuesId;
            private String mQuestion;

            public String getAnswer() {
                return mAnswer;
            }

            public void setAnswer(String answer) {
                this.mAnswer = answer;
            }

            public String getCorrectAns() {
                return mCorrectAns;
            }

            public void setCorrectAns(String correctAns) {
                this.mCorrectAns = correctAns;
            }

            public String getOptionA() {
                return mOptionA;
            }

            public void setOptionA(String optionA) {
                this.mOptionA = optionA;
            }

            public String getOptionB() {
                return mOptionB;
            }

            public void setOptionB(String optionB) {
                this.mOptionB = optionB;
            }

            public String getOptionC() {
                return mOptionC;
            }

            public void setOptionC(String optionC) {
                this.mOptionC = optionC;
            }

            public String getOptionD() {
                return mOptionD;
            }

            public void setOptionD(String optionD) {
                this.mOptionD = optionD;
            }

            public int getQResult() {
                return mQResult;
            }

            public void setQResult(int qResult) {
                this.mQResult = qResult;
            }

            public String getQScore() {
                return mQScore;
            }

            public void setQScore(String qScore) {
                this.mQScore = qScore;
            }

            public int getQTime() {
                return mQTime;
            }

            public void setQTime(int qTime) {
                this.mQTime = qTime;
            }

            public String getQuesId() {
                return mQuesId;
            }

            public void setQuesId(String quesId) {
                this.mQuesId = quesId;
            }

            public String getQuestion() {
                return mQuestion;
            }

            public void setQuestion(String question) {
                this.mQuestion = question;
            }

            /**
             * Writes the {@link ScoreAnsList} fields as a JSON object. Numeric keys identify the JSON field names.
             */
            public final void writeFields(final JsonWriter out, final JsonIntWriter outInt) throws IOException {
                // Fields go out in declaration order; each string is written with its key, and the
                // two int fields are written between them.
                out.beginObject();
                {
                    if ((Object) this != mAnswer) {
                        outInt.writeInt(out, 631);
                        out.value(this.mAnswer);
                    }
                    if ((Object) this != mCorrectAns) {
                        outInt.writeInt(out, 41);
                        out.value(this.mCorrectAns);
                    }
                    if ((Object) this != mOptionA) {
                        outInt.writeInt(out, 576);
                        out.value(this.mOptionA);
                    }
                    if ((Object) this != mOptionB) {
                        outInt.writeInt(out, 622);
                        out.value(this.mOptionB);
                    }
                    if ((Object) this != mOptionC) {
                        outInt.writeInt(out, 562);
                        out.value(this.mOptionC);
                    }
                    if ((Object) this != mOptionD) {
                        outInt.writeInt(out, 571);
                        out.value(this.mOptionD);
                    }
                    outInt.writeInt(out, 15);
                    // A primitive has no null state, so it is written every time; boxing with
                    // Integer.valueOf selects JsonWriter's Number overload, and an unset result is
                    // written as 0.
                    out.value(Integer.valueOf(this.mQResult));
                    if ((Object) this != mQScore) {
                        outInt.writeInt(out, 332);
                        out.value(this.mQScore);
                    }
                    outInt.writeInt(out, 281);
                    out.value(Integer.valueOf(this.mQTime));
                    if ((Object) this != mQuesId) {
                        outInt.writeInt(out, 572);
                        out.value(this.mQuesId);
                    }
                    if ((Object) this != mQuestion) {
                        outInt.writeInt(out, 423);
                        out.value(this.mQuestion);
                    }
                }
                out.endObject();
            }

            /**
             * Reads the {@link ScoreAnsList} fields from a JSON object; unknown keys are skipped.
             */
            public final void readFields(final JsonReader in, final JsonIntReader inInt) throws IOException {
                // Consumes one JSON object starting at BEGIN_OBJECT; any order of keys is
                // accepted, and a repeated key overwrites the earlier value.
                in.beginObject();
                while (in.hasNext()) {
                    @SuppressWarnings("UnnecessaryLocalVariable") final int fieldKey = inInt.readInt(in);
                    // Peeked before dispatch so each branch can handle null; the peek does not
                    // consume the token.
                    final boolean isNotNull = in.peek() != JsonToken.NULL;
                    fieldSwitch:
                    switch (fieldKey) {
                        case 372: /* mAnswer */
                            if (isNotNull) {
                                // Booleans become their text, so true is stored as "true"; numbers
                                // pass through nextString as their literal text, so 3 is stored as
                                // "3".
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mAnswer = in.nextString();
                                } else {
                                    this.mAnswer = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mAnswer = null;
                                // Consuming the null moves the reader to the next property name;
                                // without it the next key read would fail.
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 92: /* mCorrectAns */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mCorrectAns = in.nextString();
                                } else {
                                    this.mCorrectAns = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mCorrectAns = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 592: /* mOptionA */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mOptionA = in.nextString();
                                } else {
                                    this.mOptionA = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mOptionA = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 431: /* mOptionB */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mOptionB = in.nextString();
                                } else {
                                    this.mOptionB = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mOptionB = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 307: /* mOptionC */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mOptionC = in.nextString();
                                } else {
                                    this.mOptionC = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mOptionC = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 565: /* mOptionD */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mOptionD = in.nextString();
                                } else {
                                    this.mOptionD = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mOptionD = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 131: /* mQResult */
                            if (isNotNull) {
                                try {
                                    // Gson's nextInt accepts a number or a quoted numeric string,
                                    // so both 1 and "1" give 1, while 1.5 or "yes" raise
                                    // NumberFormatException.
                                    this.mQResult = in.nextInt();
                                    break fieldSwitch;
                                } catch (final NumberFormatException e) {
                                    // The NumberFormatException is wrapped as JsonSyntaxException,
                                    // so callers see it as a Gson parse error, like other
                                    // malformed input.
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                // The null is consumed but mQResult keeps whatever value it held,
                                // 0 on a fresh object.
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 509: /* mQScore */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mQScore = in.nextString();
                                } else {
                                    this.mQScore = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                // Unlike the int fields, a String field is reset to null when the
                                // JSON value is null.
                                this.mQScore = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 187: /* mQTime */
                            if (isNotNull) {
                                try {
                                    // Same rule as the result field: "30" and 30 both give 30, and
                                    // a fractional or non-numeric value ends the parse with
                                    // JsonSyntaxException.
                                    this.mQTime = in.nextInt();
                                    break fieldSwitch;
                                } catch (final NumberFormatException e) {
                                    throw new JsonSyntaxException(e);
                                }
                            } else {
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 332: /* mQuesId */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mQuesId = in.nextString();
                                } else {
                                    this.mQuesId = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mQuesId = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        case 281: /* mQuestion */
                            if (isNotNull) {
                                if (in.peek() != JsonToken.BOOLEAN) {
                                    this.mQuestion = in.nextString();
                                } else {
                                    this.mQuestion = Boolean.toString(in.nextBoolean());
                                }
                                break fieldSwitch;
                            } else {
                                this.mQuestion = null;
                                in.nextNull();
                                break fieldSwitch;
                            }
                        default:
                            // skipValue drops the whole unmatched value, nested objects and arrays
                            // included, so an unknown key never puts the reader out of step.
                            in.skipValue();
                            break fieldSwitch;
                    }
                }
                in.endObject();
            }
        }

        /**
         * Writes the {@link QuizPracticeScoreBoardResponse.ScoreCard} fields as a JSON object. Numeric keys identify the JSON field names.
         */
        public final void writeFields(final Gson gson, final JsonWriter out, final JsonIntWriter outInt) throws IOException {
            // Writes the list first and the score second, inside one object; nothing inherited is
            // appended at this level.
            out.beginObject();
            {
                if (this != mScoreAnsList) {
                    outInt.writeInt(out, 414);
                    // The whole answer list is delegated to the adapter the helper chooses for the
                    // list token type and the current value, so each entry's JSON shape comes from
                    // that adapter.
                    TypeAdapterHelper.adapterFor(gson, new ScoreAnsListToken(), this.mScoreAnsList).write(out, this.mScoreAnsList);
                }
                outInt.writeInt(out, 243);
                // Written every time, even when never set, because an int cannot be absent; an
                // empty card still sends a score of 0.
                out.value(Integer.valueOf(this.mScore));
            }
            out.endObject();
        }

        /**
         * Reads the {@link QuizPracticeScoreBoardResponse.ScoreCard} fields from a JSON object; unknown keys are skipped.
         */
        public final void readFields(final Gson gson, final JsonReader in, final JsonIntReader inInt) throws IOException {
            in.beginObject();
            while (in.hasNext()) {
                // Reading the key consumes the property name, so the switch below always starts at
                // that property's value.
                @SuppressWarnings("UnnecessaryLocalVariable") final int fieldKey = inInt.readInt(in);
                final boolean isNotNull = in.peek() != JsonToken.NULL;
                fieldSwitch:
                switch (fieldKey) {
                    case 52: /* mScoreAnsList */
                        if (isNotNull) {
                            // The whole list is parsed by Gson's adapter for the list token type
                            // and replaces the previous list.
                            this.mScoreAnsList = gson.getAdapter(new ScoreAnsListToken()).read(in);
                            break fieldSwitch;
                        } else {
                            this.mScoreAnsList = null;
                            in.nextNull();
                            break fieldSwitch;
                        }
                    case 305: /* mScore */
                        if (isNotNull) {
                            try {
                                // Both 12 and "12" parse to 12; a value such as 12.5 causes a
                                // NumberFormatException, rethrown below as JsonSyntaxException.
                                this.mScore = in.nextInt();
                                break fieldSwitch;
                            } catch (final NumberFormatException e) {
                                throw new JsonSyntaxException(e);
                            }
                        } else {
                            // As with the per-question ints, a null leaves mScore at its previous
                            // value.
                            in.nextNull();
                            break fieldSwitch;
                        }
                    default:
                        in.skipValue();
                        break fieldSwitch;
                }
            }
            in.endObject();
        }
    }

    /**
     * Writes the {@link QuizPracticeScoreBoardResponse} fields as a JSON object. Numeric keys identify the JSON field names.
     */
    public final void writeFields(final Gson gson, final JsonWriter out, final JsonIntWriter outInt) throws IOException {
        // The ScoreCard is written first and the inherited fields after it, all inside this single
        // object.
        out.beginObject();
        {
            if ((Object) this != mScoreCard) {
                outInt.writeInt(out, 412);
                final Class<ScoreCard> scoreCardClass = ScoreCard.class;
                // The card, or null if none was set, goes through the adapter the helper chooses
                // for ScoreCard.class and the current value.
                TypeAdapterHelper.adapterFor(gson, scoreCardClass, this.mScoreCard).write(out, this.mScoreCard);
            }
            // Calls the inherited two-argument overload while the object is still open, so its
            // output sits alongside the card key.
            writeFields(out, outInt);
        }
        out.endObject();
    }

    /**
     * Reads the {@link QuizPracticeScoreBoardResponse} fields from a JSON object. Unknown keys are handed to the base response.
     */
    public final void readFields(final Gson gson, final JsonReader in, final JsonIntReader inInt) throws IOException {
        // Reads one response object; only the card key is handled here, and every other key goes
        // to the inherited reader.
        in.beginObject();
        while (in.hasNext()) {
            @SuppressWarnings("UnnecessaryLocalVariable") final int fieldKey = inInt.readInt(in);
            final boolean isNotNull = in.peek() != JsonToken.NULL;
            fieldSwitch:
            switch (fieldKey) {
                case 429: /* mScoreCard */
                    if (isNotNull) {
                        // Delegates to whatever adapter Gson has for ScoreCard, so the card's wire
                        // format depends on how that Gson instance is configured.
                        this.mScoreCard = gson.getAdapter(ScoreCard.class).read(in);
                        break fieldSwitch;
                    } else {
                        this.mScoreCard = null;
                        in.nextNull();
                        break fieldSwitch;
                    }
                default:
                    // The inherited readField must consume this key's value, or the next
                    // inInt.readInt call will meet a value instead of a name.
                    readField(in, fieldKey);
                    break fieldSwitch;
            }
        }
        in.endObject();
    }
}
