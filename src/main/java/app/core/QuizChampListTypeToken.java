/*
 * Captures the generic type List<QuizChampList> so Gson can deserialize lists of that element.
 */
package app.core;

import com.talvaro.data.model.responses.QuizChampList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuizChampListTypeToken extends TypeToken<List<QuizChampList>> {
}
