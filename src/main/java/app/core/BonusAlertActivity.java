/*
 * Shows a bonus card whose user name and message come from the "userName" and "cardMsg" intent
 * extras. It loads the card's background image with Glide and closes when the OK text or the close
 * icon is tapped.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvaro.R;

public class BonusAlertActivity extends KeyboardHidingActivity implements View.OnClickListener {

    private String userName, cardMessage;
    private RelativeLayout container;

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_bonus_alert);
        // Every setup step shares one catch-all, so a failure such as a missing view silently
        // stops the remaining steps and leaves the screen partly set up.
        try {
            TextView tvInfoMessage = findViewById(R.id.tv_info_msg);
            TextView tvOkFinish = findViewById(R.id.tv_ok_finish);
            TextView tvUserName = findViewById(R.id.tv_user_name);
            container = findViewById(R.id.rl_bonus_card);
            ImageView closeCard = findViewById(R.id.iv_cancel_info_card);
            tvOkFinish.setOnClickListener(this);
            closeCard.setOnClickListener(this);
            if (getIntent() != null) {
                userName = getIntent().getStringExtra("userName");
                cardMessage = getIntent().getStringExtra("cardMsg");
            }

            // A missing or empty extra keeps whatever text the layout already shows.
            if (!TextUtils.isEmpty(userName)) {
                tvUserName.setText(userName);
            }
            if (!TextUtils.isEmpty(cardMessage)) {
                tvInfoMessage.setText(cardMessage);
            }
            BonusAlertActivity activity = this;

            // The image is delivered to the callback and applied as the container's background,
            // rather than loaded into an ImageView.
            Glide.with(BonusAlertActivity.this).load(R.drawable.bonus_spin_bg).into(new SizedTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource) {
                    activity.container.setBackground(resource);
                }
            });
        } catch (Throwable ignored) {

        }
    }

    @Override
    public void onClick(View view) {
        // Both close controls simply finish the activity; other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_ok_finish:
            case R.id.iv_cancel_info_card:
                finish();
                break;

        }
    }
}
