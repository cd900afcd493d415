package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.talvaro.R;

/**
 * Card shown when the server ends the game session; closing it also closes the game screen.
 */
public class DevSettingsActivity extends KeyboardHidingActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_limit_card);
        TextView text = findViewById(R.id.tv_limit_reach);
        text.setText("Your game session has expired.");
        findViewById(R.id.iv_cancel_limit).setOnClickListener(view -> finish());
    }
}
