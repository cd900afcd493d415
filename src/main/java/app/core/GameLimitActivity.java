/*
 * Shows a limit-reached card and closes it when the cancel icon is tapped. A GameLimitObserver
 * fills the card's text from the user profile, using the "type" extra to pick the message; type
 * defaults to 0. The observer is registered with observeForever, which is not tied to this
 * activity's lifecycle, so onDestroy has to remove it.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.talvaro.R;

public class GameLimitActivity extends KeyboardHidingActivity {
    TextView limitText;
    int type;
    GameLimitObserver limitObserver;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_limit_card);
        try {
            limitText = findViewById(R.id.tv_limit_reach);

            if (getIntent() != null) {
                // Set before the observer is registered, because observeForever may deliver the
                // current profile at once and the observer reads type.
                type = getIntent().getIntExtra("type", 0);
            }
            try {
                limitObserver = new GameLimitObserver(this);
                DataManager.getInstance().observeUserProfile().observeForever(limitObserver);
            } catch (Throwable ignored) {

            }
            findViewById(R.id.iv_cancel_limit).setOnClickListener(view -> finish());
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        if (limitObserver != null) {
            try {
                DataManager.getInstance().observeUserProfile().removeObserver(limitObserver);
            } catch (Throwable ignored) {
            }
            // Cleared so that a second onDestroy call skips the removal.
            limitObserver = null;
        }
        super.onDestroy();
    }
}
