/*
 * Gson type token that keeps List of ResponseAccount InvitedFriendsListBean as the element type at
 * runtime.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponseAccount;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InvitedFriendsListType extends TypeToken<List<ResponseAccount.ResponseBean.InvitedFriendsListBean>> {
}
