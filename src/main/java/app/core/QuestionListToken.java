/*
 * Captures the generic type of a list of quiz questions so Gson can deserialize into it.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionResponse;

import java.util.List;

public final class QuestionListToken extends com.google.gson.reflect.TypeToken<List<QuizQuestionResponse.Question>> {}
