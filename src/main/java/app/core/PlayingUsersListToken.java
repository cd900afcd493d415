/*
 * Carries the full generic type List<PlayingUserModel> for Gson, which a plain Class object cannot
 * express.
 */
package app.core;

import com.talvaro.data.model.responses.PlayingUserResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlayingUsersListToken extends TypeToken<List<PlayingUserResponse.PlayingUserModel>> {
}
