/*
 * Gson TypeToken subclass that captures the generic type List<QuizLastQuestionResponse.Question>
 * for deserializing JSON arrays.
 */
package app.core;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuizLastQuestionListToken extends TypeToken<List<QuizLastQuestionResponse.Question>> {
}
