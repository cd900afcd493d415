/*
 * Gson TypeToken that captures List of QuizQuestionPracticeResponse.Question for generic
 * deserialization.
 */
package app.core;

import com.talvaro.data.model.responses.QuizQuestionPracticeResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuizQuestionPracticeListType extends TypeToken<List<QuizQuestionPracticeResponse.Question>> {
}
