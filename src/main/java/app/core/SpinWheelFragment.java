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

/**
 * Shows a 12-slot wheel that always stops on winValue. One second after it stops, run() reports
 * winValue to the host. The host must implement SpinResultListener; otherwise listener stays null
 * and the report is dropped.
 */
public final class SpinWheelFragment extends Fragment implements View.OnClickListener, Runnable {
    String winValue = "";
    /**
     * After onCreateView this is the 1-based slot holding winValue, in the range 1 to 12. The spin
     * and SpinSelectionListener both read it.
     */
    int selectedIndex;
    Context context;
    /**
     * Created by SpinSelectionListener when the wheel first stops, and cleared in onDestroy.
     */
    Handler handler;
    FrameLayout sectorBackground;
    TextView winningText;
    LinearLayout winningDataLayout;
    ImageView winningCircle;
    private View rootView;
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
            if (context instanceof SpinResultListener) {
                listener = (SpinResultListener) context;
            }
        } catch (Throwable ignored2) {

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            rootView = layoutInflater.inflate(R.layout.frag_first_spin_win, container, false);
            // "other_cards" must hold at least 11 entries, because 12 slots are read after
            // winValue is inserted. Entries past that are ignored. With fewer entries, or none,
            // the exception below leaves the wheel without data.
            if (getArguments() != null) {
                winValue = getArguments().getString("win_value");
                otherCards = getArguments().getStringArrayList("other_cards");
            }
        } catch (Throwable ignored) {
            return rootView;
        }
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


        try {
            Glide.with(context).load(R.drawable.wheel_boarder).into(wheelBorder);
            Glide.with(context).load(R.drawable.wheel_bottompart).into(wheelBottom);
            Glide.with(context).load(R.drawable.spin_center_logo).into(centerLogo);
            Glide.with(context).load(R.drawable.ic_cancel).into(closeButton);
            Random r = new Random();
            // nextInt(12) gives 0 to 11. For example, 4 puts winValue at otherCards[4], shifts the
            // later cards right, and makes selectedIndex 5.
            int randomIndex = r.nextInt(12);
            selectedIndex = randomIndex;

            // the winning value is placed at a random slot; the wheel counts slots from 1
            otherCards.add(selectedIndex, winValue);
            selectedIndex = selectedIndex + 1;
            List<TextSpan> pieList = new ArrayList<>();

            // A value starting with "$$" gets the token icon and has every '$' removed, so "$$50"
            // shows as "50". Other values show as text with no icon. The slot colours, in order,
            // must match the colour switch in SpinSelectionListener, which tints by slot number.
            String str1 = otherCards.get(0);
            if (str1.startsWith("$$")) {
                str1 = str1.replace("$", "");
                pieList.add(new TextSpan(str1, R.drawable.token, Color.parseColor("#C62828")));
            } else {
                pieList.add(new TextSpan(str1, 0, Color.parseColor("#C62828")));
            }

            String str2 = otherCards.get(1);
            if (str2.startsWith("$$")) {
                str2 = str2.replace("$", "");
                pieList.add(new TextSpan(str2, R.drawable.token, Color.parseColor("#AD1457")));
            } else {
                pieList.add(new TextSpan(str2, 0, Color.parseColor("#AD1457")));
            }

            String str3 = otherCards.get(2);
            if (str3.startsWith("$$")) {
                str3 = str3.replace("$", "");
                pieList.add(new TextSpan(str3, R.drawable.token, Color.parseColor("#6A1B9A")));
            } else {
                pieList.add(new TextSpan(str3, 0, Color.parseColor("#6A1B9A")));
            }

            String str4 = otherCards.get(3);
            if (str4.startsWith("$$")) {

                str4 = str4.replace("$", "");
                pieList.add(new TextSpan(str4, R.drawable.token, Color.parseColor("#4527A0")));
            } else {


                pieList.add(new TextSpan(str4, 0, Color.parseColor("#4527A0")));
            }
            String str5 = otherCards.get(4);
            if (str5.startsWith("$$")) {
                str5 = str5.replace("$", "");
                pieList.add(new TextSpan(str5, R.drawable.token, Color.parseColor("#283593")));
            } else {
                pieList.add(new TextSpan(str5, 0, Color.parseColor("#283593")));
            }
            String str6 = otherCards.get(5);
            if (str6.startsWith("$$")) {
                str6 = str6.replace("$", "");
                pieList.add(new TextSpan(str6, R.drawable.token, Color.parseColor("#1565C0")));
            } else {
                pieList.add(new TextSpan(str6, 0, Color.parseColor("#1565C0")));
            }
            String str7 = otherCards.get(6);
            if (str7.startsWith("$$")) {
                str7 = str7.replace("$", "");
                pieList.add(new TextSpan(str7, R.drawable.token, Color.parseColor("#0277BD")));
            } else {


                pieList.add(new TextSpan(str7, 0, Color.parseColor("#0277BD")));
            }
            String str8 = otherCards.get(7);
            if (str8.startsWith("$$")) {
                str8 = str8.replace("$", "");
                pieList.add(new TextSpan(str8, R.drawable.token, Color.parseColor("#00838F")));
            } else {


                pieList.add(new TextSpan(str8, 0, Color.parseColor("#00838F")));
            }

            String str9 = otherCards.get(8);
            if (str9.startsWith("$$")) {
                str9 = str9.replace("$", "");
                pieList.add(new TextSpan(str9, R.drawable.token, Color.parseColor("#00695C")));
            } else {

                pieList.add(new TextSpan(str9, 0, Color.parseColor("#00695C")));


            }


            String str10 = otherCards.get(9);
            if (str10.startsWith("$$")) {
                str10 = str10.replace("$", "");
                pieList.add(new TextSpan(str10, R.drawable.token, Color.parseColor("#2E7D32")));
            } else {


                pieList.add(new TextSpan(str10, 0, Color.parseColor("#2E7D32")));
            }


            String str11 = otherCards.get(10);
            if (str11.startsWith("$$")) {
                str11 = str11.replace("$", "");
                pieList.add(new TextSpan(str11, R.drawable.token, Color.parseColor("#558B2F")));
            } else {


                pieList.add(new TextSpan(str11, 0, Color.parseColor("#558B2F")));
            }


            String str12 = otherCards.get(11);
            if (str12.startsWith("$$")) {
                str12 = str12.replace("$", "");
                pieList.add(new TextSpan(str12, R.drawable.token, Color.parseColor("#9E9D24")));
            } else {


                pieList.add(new TextSpan(str12, 0, Color.parseColor("#9E9D24")));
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
            // A run() that fires after detach finds listener null, and the exception is swallowed.
            listener = null;
            context = null;
        } catch (Throwable ignored) {

        }

    }


    @Override
    public final void onDestroy() {
        try {
            // Removing the handler's callbacks drops a pending result, so run() never fires after
            // destroy.
            if (sectorBackground != null) {
                sectorBackground.clearAnimation();
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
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
                    // The rotation is built here, so the wheel stops on selectedIndex. With round
                    // 15, 12 sectors and a current angle of 0: 5400 + 270 - 0 + 15 = 5685 degrees.
                    // The sector width uses integer division, so 360 / 12 / 2 = 15.
                    spinning = true;
                    wheelView.setLuckyRoundItemSelectedListener(new SpinSelectionListener(this));
                    wheelView.setRound(15);
                    LuckyWheelView sqin = wheelView;
                    int values = (int) selectedIndex;
                    sqin.pointerView.setVisibility(View.INVISIBLE);
                    PielView pielView = sqin.pielView;
                    try {
                        // A tap while the wheel is already turning leaves the animation alone.
                        if (!pielView.isRunning) {
                            pielView.targetIndex = values;
                            pielView.setRotation(0f);
                            float degrees = 360 * pielView.round + 270 - pielView.getCurrentAngle() + (360 / pielView.sectors.size()) / 2;
                            Animation animation = new RotateAnimation(0, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            // Duration grows with the rounds: 900 + 15 × 500 = 8400 ms for round
                            // 15.
                            animation.setDuration(900 + pielView.round * 500);
                            // Fill-after keeps the wheel at its final angle when the animation
                            // ends, instead of returning to 0.
                            animation.setFillAfter(true);
                            animation.setFillEnabled(true);
                            animation.setInterpolator(new AccelerateDecelerateInterpolator());
                            animation.setAnimationListener(new RotateEndListener(pielView));
                            pielView.startAnimation(animation);
                        }
                    } catch (Throwable ignored2) {

                    }

                } catch (Throwable ignored) {
                    spinning = false;
                }
                // The start button is disabled after the first tap, whether or not the spin began.
                // spinBackground stays clickable, so repeat taps there depend on the isRunning
                // check.
                startSpinButton.setClickable(false);
                startSpinButton.setVisibility(View.INVISIBLE);
                break;

            case R.id.iv_close_spin:
                try {
                    // getActivity() is null once detached; the exception is swallowed.
                    getActivity().finish();
                } catch (Throwable ignored) {

                }
                break;
        }
    }

    @Override
    public final void run() {
        try {
            // Posted by SpinSelectionListener 1000 ms after the wheel stops.
            listener.onResult(winValue);
        } catch (Exception ignored) {

        }
    }

    public interface SpinResultListener {
        void onResult(String string);
    }

}
