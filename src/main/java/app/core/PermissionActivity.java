/*
 * Shows a confirmation card with a bounce animation. goToSettings shows a permission toast, opens
 * the system app-details settings page for this app's package and closes the screen. onDestroy
 * cancels the animation and clears it from the card, so no animation keeps running after the
 * screen is gone.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;

public class PermissionActivity extends KeyboardHidingActivity {
    private CardView confirmCard;
    private Animation bounceAnimation;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        try {
            // If the view or the animation cannot be loaded, the catch leaves the fields null,
            // which onDestroy checks before use.
            confirmCard = (CardView) findViewById(R.id.cv_confirm_payment);
            bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            confirmCard.startAnimation(bounceAnimation);

        } catch (final Throwable ignore) {

        }
    }

    public void goToSettings(View view) {
        try {
            AppUtils.showPermissionToast();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI naming this app, built
            // here from the package name.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
            // Finishing removes this screen, so going back from Settings does not return to it.
            finish();
        } catch (final Throwable ignore) {
        }
    }


    @Override
    public void onDestroy() {
        try {
            // The animation field is cancelled and nulled, and the card's animation is cleared
            // separately, so neither keeps a reference to the running animation.
            if (bounceAnimation != null) {
                bounceAnimation.cancel();
                bounceAnimation = null;
            }

            if (confirmCard != null) {
                confirmCard.clearAnimation();
            }
        } catch (final Throwable ignore) {
        }
        super.onDestroy();
    }
}
