/*
 * Captures List<ResponseLivePlayerStatus.ResponseBean> as a runtime type so Gson can deserialize
 * JSON arrays into that list.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseLivePlayerStatus;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LivePlayerStatusListToken extends TypeToken<List<ResponseLivePlayerStatus.ResponseBean>> {
}
