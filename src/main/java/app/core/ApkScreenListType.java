/*
 * Subclassing TypeToken keeps List<ApkUpdateResponse.Screen> available at runtime so Gson can
 * build that list.
 */
package app.core;

import com.talvaro.data.model.responses.ApkUpdateResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ApkScreenListType extends TypeToken<List<ApkUpdateResponse.Screen>> {}
