/*
 * Shows a welcome-back card that bounces in on creation; the cancel icon and the OK text both
 * close the screen, and the animation is stopped on OK and again on destroy.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvaro.R;

public class WelcomeBackActivity extends Activity{

    private ImageView cancelButton;
    private TextView header, okButton;
    private CardView card;
    /**
     * Kept so OK and onDestroy can cancel it; it is set to null after cancelling so a later cancel
     * is skipped.
     */
    private Animation bounceAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while inflating or wiring views is swallowed and can leave card null; the try
        // in onDestroy absorbs that.
        try {

            setContentView(R.layout.activity_welcome_back_card);

            final WelcomeBackActivity activity = this;

            cancelButton = (ImageView)findViewById(R.id.iv_cancel);
            header = (TextView) findViewById(R.id.tv_header);
            okButton = (TextView)findViewById(R.id.tvOk);
            card = (CardView)findViewById(R.id.cv_welcome_back);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Closes without stopping the animation; onDestroy does that.
                   activity.finish();
                }
            });

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (bounceAnimation  != null) {
                            bounceAnimation .cancel();
                            bounceAnimation  = null;
                        }

                        card.clearAnimation();

                        activity.finish();

                    } catch (Exception exception) {
                    }
                }
            });
            bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            card.startAnimation(bounceAnimation);
        } catch (Throwable e) {}
    }

    @Override
    protected void onDestroy() {
        try {
            if (bounceAnimation  != null) {
                bounceAnimation .cancel();
                bounceAnimation  = null;
            }

            // Clears the card's animation here too, because the cancel button closes the screen
            // without doing so.
            card.clearAnimation();
        } catch (Exception exception) {
        }

        super.onDestroy();
    }
}
