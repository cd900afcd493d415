/*
 * Handles the end of a wheel round for SpinWheelFragment. It picks the winning slot's colour from
 * the fragment's selectedIndex and shows the enlarged winning circle, tinted with that colour,
 * along with the winning value. It then posts the fragment itself as a Runnable to run one second
 * later. The fragment's package-private fields are the shared state: its run passes winValue to
 * the host, and its onDestroy removes the delayed post through the same handler.
 */
package app.core;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.ui.custom.luckywheel.LuckyWheelView;

final class SpinSelectionListener implements LuckyWheelView.RoundSelectedListener {

    private SpinWheelFragment fragment;

    SpinSelectionListener(SpinWheelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRoundSelected() {
        // Each case's colour matches the colour SpinWheelFragment gives the same slot when it
        // builds the wheel, so the circle takes the winning sector's colour; both lists must
        // change together. With selectedIndex outside 1 to 12 the string stays empty and
        // parseColor throws below, ending the method after the circle has been shown.
        String color = "";
        switch (fragment.selectedIndex) {
            case 1: {
                color = "#C62828";
            }
            break;
            case 2: {
                color = "#AD1457";
            }
            break;
            case 3: {
                color = "#6A1B9A";
            }
            break;
            case 4: {
                color = "#4527A0";
            }
            break;
            case 5: {
                color = "#283593";
            }
            break;
            case 6: {
                color = "#1565C0";
            }
            break;
            case 7: {
                color = "#0277BD";
            }
            break;
            case 8: {
                color = "#00838F";
            }
            break;
            case 9: {
                color = "#00695C";
            }
            break;
            case 10: {
                color = "#2E7D32";
            }
            break;
            case 11: {
                color = "#558B2F";
            }
            break;
            case 12: {
                color = "#9E9D24";
            }
            break;
        }
        SpinWheelFragment fragment = this.fragment;
        ImageView winningCircle = this.fragment.winningCircle;
        View winningDataLayout = this.fragment.winningDataLayout;
        try {
            // Stops any animation on the sector background before the result appears.
            fragment.sectorBackground.clearAnimation();
            winningCircle.setVisibility(View.VISIBLE);
            Glide.with(fragment.context).load(R.drawable.whell_bg_large).into(winningCircle);
            winningCircle.setColorFilter(Color.parseColor(color));
            winningDataLayout.setVisibility(View.VISIBLE);
            // Every case from 1 to 12 sets the same text, so any index in range shows winValue.
            switch (fragment.selectedIndex) {
                case 1: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 2: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 3: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 4: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 5: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 6: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 7: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 8: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 9: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 10: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 11: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
                case 12: {
                    fragment.winningText.setText(fragment.winValue);
                }
                break;
            }
            // The handler is created on first use and stored on the fragment, so the fragment's
            // onDestroy can cancel the post and drop it.
            if (fragment.handler == null) {
                fragment.handler = new Handler();
            }
            // After 1000 ms the fragment's run reports the win, so the result stays on screen for
            // a second before the host is told.
            fragment.handler.postDelayed(fragment, 1000);
        } catch (Throwable ignored) {

        }
    }
}
