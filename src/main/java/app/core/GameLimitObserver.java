/*
 * Fills GameLimitActivity's limit text every time the observed user profile changes. Type 1 gets
 * the champ-limit string and any other type gets the coin-limit string; the result is parsed as
 * HTML. It reads the activity's type and limitText fields directly, so both must be set before it
 * is registered.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.talvaro.R;
import com.talvaro.data.model.responses.UserProfile;

final class GameLimitObserver implements Observer {
    private GameLimitActivity activity;

    GameLimitObserver(GameLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable Object v) {
        final UserProfile profile = (UserProfile) v;
        // A null or empty name takes the else branch, which puts an empty string into the same
        // format string.
        if (!TextUtils.isEmpty(profile.name)) {
            if (activity.type == 1)
                activity.limitText.setText(Html.fromHtml(activity.getString(R.string.str_game_champ_limit, profile.name)));
            else
                activity.limitText.setText(Html.fromHtml(activity.getString(R.string.str_game_champ_limit_coin, profile.name)));
        } else {
            if (activity.type == 1)
                activity.limitText.setText(Html.fromHtml(activity.getString(R.string.str_game_champ_limit, "")));
            else
                activity.limitText.setText(Html.fromHtml(activity.getString(R.string.str_game_champ_limit_coin, "")));
        }
    }
}
