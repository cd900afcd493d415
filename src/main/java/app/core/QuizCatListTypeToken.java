/*
 * Gson TypeToken capturing List<QuizCatList> for deserializing a typed list.
 */
package app.core;

import com.talvaro.data.model.responses.QuizCatList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class QuizCatListTypeToken extends TypeToken<List<QuizCatList>> {
}
