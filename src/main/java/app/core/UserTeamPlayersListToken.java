/*
 * Gson TypeToken subclass whose generic argument, a List of UserTeamPlayersBean, stays readable at
 * runtime so Gson can parse that list type.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.MyTeamOutput;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserTeamPlayersListToken extends TypeToken<List<MyTeamOutput.DataBean.RecordsBean.UserTeamPlayersBean>>
{
    public UserTeamPlayersListToken()
    {
    }
}
