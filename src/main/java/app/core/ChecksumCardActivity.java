package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.talvaro.R;

/**
 * Card shown when the game files on the device fail their checksum; closing it returns to the
 * game screen, which downloads the files again.
 */
public class ChecksumCardActivity extends KeyboardHidingActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_limit_card);
        TextView text = findViewById(R.id.tv_limit_reach);
        text.setText("The game files could not be verified. They will be downloaded again.");
        findViewById(R.id.iv_cancel_limit).setOnClickListener(view -> finish());
    }
}
