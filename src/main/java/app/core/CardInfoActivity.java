package app.core;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.talvaro.R;

/**
 * Info card: shows the "CardTitle" and "CardMsg" extras over the screen that opened it; the close
 * view finishes it.
 */
public class CardInfoActivity extends KeyboardHidingActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_limit_card);
        TextView text = findViewById(R.id.tv_limit_reach);
        text.setText(getIntent().getStringExtra("CardTitle") + "\n" + getIntent().getStringExtra("CardMsg"));
        findViewById(R.id.iv_cancel_limit).setOnClickListener(view -> finish());
    }
}
