/*
 * Captures the generic type of a list of invited-friend beans for Gson deserialization.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.InvitedFriendsResponce;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InvitedFriendsListTypeToken extends TypeToken<List<InvitedFriendsResponce.ResponseBean.InvitedFriendsBean>> {
}
