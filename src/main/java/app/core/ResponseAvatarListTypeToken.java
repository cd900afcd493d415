/*
 * Gson TypeToken that captures List<ResponseAvatarIcon.ResponseBean> so that the generic type
 * survives erasure for parsing.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAvatarIcon;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ResponseAvatarListTypeToken extends TypeToken<List<ResponseAvatarIcon.ResponseBean>> {}
