/*
 * Captures the generic type List of QuizAnswerRequest.AnsList so Gson can deserialize that list
 * type.
 */
package app.core;

import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AnsListListToken extends TypeToken<List<QuizAnswerRequest.AnsList>> {
}
