/*
 * Builds a twelve-slot prize wheel from the "win_value" and "other_cards" arguments, placing the
 * winning value at a random slot, and spins it when the start text or the spin background is
 * tapped. The spin is a RotateAnimation on the wheel's PielView. A SpinSelectionListener installed
 * at tap time shows the result using this fragment's package-private fields, then posts this
 * fragment as a Runnable. Its run hands winValue to the host activity if the host implements
 * SpinResultListener. onDestroy clears the animation and pending posts, and onDetach drops the
 * host and context.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.ui.custom.luckywheel.LuckyWheelView;
import com.talvaro.ui.custom.luckywheel.PielView;
import com.talvaro.ui.custom.luckywheel.RotateEndListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class SpinWheelFragment extends Fragment implements View.OnClickListener, Runnable {
    /**
     * Stays empty if no arguments are given; otherwise it holds the argument, possibly null.
     */
    String winValue = "";
    /**
     * Set to a value from 1 to 12 in onCreateView: the wheel slot that holds winValue, counted
     * from 1.
     */
    int selectedIndex;
    /**
     * Set in onAttach and cleared in onDetach; the Glide calls here and in SpinSelectionListener
     * load through it.
     */
    Context context;
    /**
     * Created lazily by SpinSelectionListener; onDestroy removes its callbacks and nulls it.
     */
    Handler handler;
    FrameLayout sectorBackground;
    TextView winningText;
    LinearLayout winningDataLayout;
    ImageView winningCircle;
    private View rootView;
    /**
     * Holds the losing entries and also receives winValue, so it must hold at least 11 entries for
     * the wheel to fill all twelve slots.
     */
    private ArrayList<String> otherCards = null;
    private ImageView wheelBorder, wheelBottom;
    private SpinResultListener listener;
    private TextView startSpinButton;
    private LinearLayout spinBackground;
    private ImageView centerLogo, closeButton;
    private LuckyWheelView wheelView;
    private boolean spinning = false;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            // A host that does not implement SpinResultListener leaves listener null, so run's
            // report is silently dropped.
            if (context instanceof SpinResultListener) {
                listener = (SpinResultListener) context;
            }
        } catch (Throwable ignored) {

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        // If inflating or reading the arguments throws, the view is returned as it stands, without
        // lookups or wheel data.
        try {
            rootView = layoutInflater.inflate(R.layout.frag_first_spin_win, container, false);
            // Without arguments otherCards stays null, so the insertion below throws into the
            // catch and the wheel gets no data.
            if (getArguments() != null) {
                winValue = getArguments().getString("win_value");
                otherCards = getArguments().getStringArrayList("other_cards");
            }
        } catch (Throwable ignored) {
            return rootView;
        }
        // If a lookup returns null, the click-listener calls below throw, and any listeners after
        // the failing one are not set.
        try {
            wheelView = rootView.findViewById(R.id.luckyWheelView);
            wheelBorder = rootView.findViewById(R.id.img_circle_wheel_boarder);
            winningCircle = rootView.findViewById(R.id.img_winning_Circle);
            wheelBottom = rootView.findViewById(R.id.img_spin_wheel_bottom);
            sectorBackground = rootView.findViewById(R.id.frl_sector_complete_bg);
            winningText = rootView.findViewById(R.id.tv_winningDatacenter);
            winningDataLayout = rootView.findViewById(R.id.ll_winning_data_layout);
            spinBackground = rootView.findViewById(R.id.ll_spin_backgroung);
            startSpinButton = rootView.findViewById(R.id.tv_start_spin);
            spinBackground = rootView.findViewById(R.id.ll_spin_backgroung);
            centerLogo = rootView.findViewById(R.id.iv_image_center_logo);
            closeButton = rootView.findViewById(R.id.iv_close_spin);
            startSpinButton.setOnClickListener(this);
            spinBackground.setOnClickListener(this);
            closeButton.setOnClickListener(this);
        } catch (Throwable ignored) {

        }


        // One catch covers image loading and wheel building, so any failure here leaves the wheel
        // without data.
        try {
            Glide.with(context).load(R.drawable.wheel_boarder).into(wheelBorder);
            Glide.with(context).load(R.drawable.wheel_bottompart).into(wheelBottom);
            Glide.with(context).load(R.drawable.spin_center_logo).into(centerLogo);
            Glide.with(context).load(R.drawable.ic_cancel).into(closeButton);
            Random random = new Random();
            // nextInt(12) yields 0 to 11, which is a valid insertion index as long as otherCards
            // has at least 11 entries.
            int randomIndex = random.nextInt(12);
            selectedIndex = randomIndex;

            // the winning value is placed at a random slot; the wheel counts slots from 1
            otherCards.add(selectedIndex, winValue);
            // For example, if nextInt gives 4, winValue goes in at index 4 and the old fifth entry
            // shifts to index 5. selectedIndex then becomes 5, the fifth slot, which is coloured
            // #283593 both here and in SpinSelectionListener.
            selectedIndex = selectedIndex + 1;
            // Holds one TextSpan per index 0 to 11, in wheel order. A list shorter than 12 after
            // insertion makes get throw, and the catch leaves the wheel empty.
            List<TextSpan> pieList = new ArrayList<>();

            String slot1Text = otherCards.get(0);
            // Text starting with "$$" is shown with the token drawable after every "$" is removed,
            // so "$$50" becomes "50". Other text gets 0 as its drawable and is shown unchanged. A
            // null entry makes startsWith throw.
            if (slot1Text.startsWith("$$")) {
                slot1Text = slot1Text.replace("$", "");
                // Each slot's colour must match the colour SpinSelectionListener uses for the same
                // selectedIndex.
                pieList.add(new TextSpan(slot1Text, R.drawable.token, Color.parseColor("#C62828")));
            } else {
                pieList.add(new TextSpan(slot1Text, 0, Color.parseColor("#C62828")));
            }

            String slot2Text = otherCards.get(1);
            if (slot2Text.startsWith("$$")) {
                slot2Text = slot2Text.replace("$", "");
                pieList.add(new TextSpan(slot2Text, R.drawable.token, Color.parseColor("#AD1457")));
            } else {
                pieList.add(new TextSpan(slot2Text, 0, Color.parseColor("#AD1457")));
            }

            String slot3Text = otherCards.get(2);
            if (slot3Text.startsWith("$$")) {
                slot3Text = slot3Text.replace("$", "");
                pieList.add(new TextSpan(slot3Text, R.drawable.token, Color.parseColor("#6A1B9A")));
            } else {
                pieList.add(new TextSpan(slot3Text, 0, Color.parseColor("#6A1B9A")));
            }

            String slot4Text = otherCards.get(3);
            if (slot4Text.startsWith("$$")) {

                slot4Text = slot4Text.replace("$", "");
                pieList.add(new TextSpan(slot4Text, R.drawable.token, Color.parseColor("#4527A0")));
            } else {


                pieList.add(new TextSpan(slot4Text, 0, Color.parseColor("#4527A0")));
            }
            String slot5Text = otherCards.get(4);
            if (slot5Text.startsWith("$$")) {
                slot5Text = slot5Text.replace("$", "");
                pieList.add(new TextSpan(slot5Text, R.drawable.token, Color.parseColor("#283593")));
            } else {
                pieList.add(new TextSpan(slot5Text, 0, Color.parseColor("#283593")));
            }
            String slot6Text = otherCards.get(5);
            if (slot6Text.startsWith("$$")) {
                slot6Text = slot6Text.replace("$", "");
                pieList.add(new TextSpan(slot6Text, R.drawable.token, Color.parseColor("#1565C0")));
            } else {
                pieList.add(new TextSpan(slot6Text, 0, Color.parseColor("#1565C0")));
            }
            String slot7Text = otherCards.get(6);
            if (slot7Text.startsWith("$$")) {
                slot7Text = slot7Text.replace("$", "");
                pieList.add(new TextSpan(slot7Text, R.drawable.token, Color.parseColor("#0277BD")));
            } else {


                pieList.add(new TextSpan(slot7Text, 0, Color.parseColor("#0277BD")));
            }
            String slot8Text = otherCards.get(7);
            if (slot8Text.startsWith("$$")) {
                slot8Text = slot8Text.replace("$", "");
                pieList.add(new TextSpan(slot8Text, R.drawable.token, Color.parseColor("#00838F")));
            } else {


                pieList.add(new TextSpan(slot8Text, 0, Color.parseColor("#00838F")));
            }

            String slot9Text = otherCards.get(8);
            if (slot9Text.startsWith("$$")) {
                slot9Text = slot9Text.replace("$", "");
                pieList.add(new TextSpan(slot9Text, R.drawable.token, Color.parseColor("#00695C")));
            } else {

                pieList.add(new TextSpan(slot9Text, 0, Color.parseColor("#00695C")));


            }


            String slot10Text = otherCards.get(9);
            if (slot10Text.startsWith("$$")) {
                slot10Text = slot10Text.replace("$", "");
                pieList.add(new TextSpan(slot10Text, R.drawable.token, Color.parseColor("#2E7D32")));
            } else {


                pieList.add(new TextSpan(slot10Text, 0, Color.parseColor("#2E7D32")));
            }


            String slot11Text = otherCards.get(10);
            if (slot11Text.startsWith("$$")) {
                slot11Text = slot11Text.replace("$", "");
                pieList.add(new TextSpan(slot11Text, R.drawable.token, Color.parseColor("#558B2F")));
            } else {


                pieList.add(new TextSpan(slot11Text, 0, Color.parseColor("#558B2F")));
            }


            String slot12Text = otherCards.get(11);
            if (slot12Text.startsWith("$$")) {
                slot12Text = slot12Text.replace("$", "");
                pieList.add(new TextSpan(slot12Text, R.drawable.token, Color.parseColor("#9E9D24")));
            } else {


                pieList.add(new TextSpan(slot12Text, 0, Color.parseColor("#9E9D24")));
            }
            wheelView.setLuckyWheelTextColor(Color.parseColor("#FFFFFF"));
            wheelView.setData(pieList);
            wheelView.setLuckyWheelCenterImage(getResources().getDrawable(R.drawable.profile_dumy_one));
        } catch (Throwable ignored) {

        }
        return rootView;
    }

    @Override
    public final void onDetach() {
        try {
            super.onDetach();
            listener = null;
            context = null;
        } catch (Throwable ignored) {

        }

    }


    @Override
    public final void onDestroy() {
        try {
            // Cancelling every callback here stops the one-second post from SpinSelectionListener
            // from calling run after destruction.
            if (sectorBackground != null) {
                sectorBackground.clearAnimation();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                // Nulled so that a later result display creates a fresh handler.
                handler = null;
            }
        } catch (Throwable ignored) {

        }
        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_spin:
            case R.id.ll_spin_backgroung:
                try {
                    spinning = true;
                    // The listener is installed on each tap, before the animation starts, and
                    // reads the selectedIndex fixed in onCreateView.
                    wheelView.setLuckyRoundItemSelectedListener(new SpinSelectionListener(this));
                    wheelView.setRound(15);
                    LuckyWheelView sqin = wheelView;
                    int values = selectedIndex;
                    sqin.pointerView.setVisibility(View.INVISIBLE);
                    PielView pielView = sqin.pielView;
                    try {
                        // A tap while pielView reports isRunning starts nothing, so a second tap
                        // on the still-clickable background does not restart the spin.
                        if (!pielView.isRunning) {
                            pielView.targetIndex = values;
                            // Resets the view's own rotation so the animation's range from 0 to
                            // degrees starts from an upright wheel.
                            pielView.setRotation(0f);
                            // Adds full turns plus 270 degrees, subtracts the current angle, and
                            // adds half a sector; 360 / size is integer division. Example: round
                            // 15, current angle 0 and 12 sectors give 5400 + 270 - 0 + 15 = 5685
                            // degrees.
                            float degrees = 360 * pielView.round + 270 - pielView.getCurrentAngle() + (360 / pielView.sectors.size()) / 2;
                            Animation animation = new RotateAnimation(0, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            // Longer spins last longer: with round 15 this is 900 + 7500 = 8400
                            // ms.
                            animation.setDuration(900 + pielView.round * 500);
                            // Fill-after keeps the wheel at its final angle once the animation
                            // ends instead of snapping back.
                            animation.setFillAfter(true);
                            animation.setFillEnabled(true);
                            animation.setInterpolator(new AccelerateDecelerateInterpolator());
                            animation.setAnimationListener(new RotateEndListener(pielView));
                            pielView.startAnimation(animation);
                        }
                    } catch (Throwable ignored) {

                    }

                } catch (Throwable ignored) {
                    spinning = false;
                }
                // Runs even if the spin failed to start, so the start text cannot be tapped again
                // either way.
                startSpinButton.setClickable(false);
                startSpinButton.setVisibility(View.INVISIBLE);
                break;

            case R.id.iv_close_spin:
                try {
                    // After detach, getActivity returns null and the call throws into the catch.
                    getActivity().finish();
                } catch (Throwable ignored) {

                }
                break;
        }
    }

    /**
     * Posted by SpinSelectionListener one second after the result shows; a null listener throws
     * here and the report is dropped.
     */
    @Override
    public final void run() {
        try {
            listener.onResult(winValue);
        } catch (Exception ignored) {

        }
    }

    /**
     * Implemented by the host activity to receive the winning value once the spin result has been
     * shown.
     */
    public interface SpinResultListener {
        void onResult(String string);
    }

}
