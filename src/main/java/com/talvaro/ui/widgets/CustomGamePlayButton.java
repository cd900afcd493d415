/*
 * Button widget that renders a tournament's join and play states. Its child views are looked up
 * once inflation finishes. setState stores the new state and posts the restyling to the main
 * thread, where the background, text colour, icon tint, label and progress bar are chosen from the
 * state and the tournament's fields. setTournament has to be called before the first setState,
 * because the posted code reads tournament directly.
 */
package com.talvaro.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talvaro.R;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.utils.CoinTextView;

public class CustomGamePlayButton extends LinearLayout {

    ProgressBar progressBar;
    CoinTextView startPlayText;
    ImageView playIcon;

    /**
     * Current display state, from 0 to 4; any other value leaves the button as it is, since the
     * switch has no default. The posted runnable reads this field again when it runs.
     */
    int state = 0;
    /**
     * Bound to the main looper in initViews, so restyling runs on the UI thread whichever thread
     * calls setState.
     */
    private Handler handler;
    public Tournament tournament;

    public CustomGamePlayButton(Context context) {
        super(context);

    }

    public CustomGamePlayButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGamePlayButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Finds the three child views by id and creates the handler; it runs after inflation, and
     * again from setState when a view is still missing.
     */
    private void initViews() {
        try {
            this.handler = new Handler(Looper.getMainLooper());
            startPlayText = findViewById(R.id.tv_start_play);
            playIcon = findViewById(R.id.iv_play_td);
            progressBar = findViewById(R.id.small_pb);
        }catch (Throwable th){

        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }


    public void setState( int state) {
        // Covers a setState that comes before onFinishInflate has found the child views.
        if (startPlayText == null ||progressBar == null)
            initViews();

        this.state = state;

        try {
            handler.post(new Runnable() {
                @Override
                public void run() {

                    // The field is read when the runnable runs, not when it was posted, so two
                    // quick setState calls both render the later state.
                    switch (CustomGamePlayButton.this.state) {
                        case 0:
                            // Championship types 1 and 4 get the yellow background with black text
                            // and icon; every other type gets blue with white.
                            if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                                setBackground(getResources().getDrawable(R.drawable.btn_primary_yellow));
                                startPlayText.setTextColor(Color.parseColor("#000000"));
                                playIcon.setColorFilter(Color.parseColor("#000000"));
                            } else {
                                setBackground(getResources().getDrawable(R.drawable.btn_primary_blue));
                                startPlayText.setTextColor(Color.parseColor("#FFFFFF"));
                                playIcon.setColorFilter(Color.parseColor("#FFFFFF"));
                            }
                            // An empty or "0" fee counts as free. Example: fee "50" with
                            // entryFeeType 1 and leftTimeStart 0 gives "PLAY WITH ₹50"; with
                            // leftTimeStart above 0 it reads "JOIN WITH ₹50", and any other fee
                            // type uses the "$$ " prefix.
                            if (TextUtils.isEmpty(tournament.entryFee) || tournament.entryFee.equalsIgnoreCase("0"))
                                startPlayText.setText(tournament.leftTimeStart <= 0? "PLAY FOR FREE":"JOIN FOR FREE");
                            else
                                startPlayText.setText(tournament.leftTimeStart <= 0?String.format("PLAY WITH %s",tournament.entryFeeType == 1 ? "₹" + tournament.entryFee :  "$$ " +  tournament.entryFee):String.format("JOIN WITH %s",tournament.entryFeeType == 1 ? "₹" + tournament.entryFee :  "$$ " +  tournament.entryFee));
                            progressBar.setVisibility(GONE);
                            break;
                        // Joining in progress: the spinner is shown, and for a free entry the
                        // label from the previous state stays.
                        case 1:
                            if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                                setBackground(getResources().getDrawable(R.drawable.btn_primary_yellow));
                                startPlayText.setTextColor(Color.parseColor("#000000"));
                                playIcon.setColorFilter(Color.parseColor("#000000"));
                            } else {
                                setBackground(getResources().getDrawable(R.drawable.btn_primary_blue));
                                startPlayText.setTextColor(Color.parseColor("#FFFFFF"));
                                playIcon.setColorFilter(Color.parseColor("#FFFFFF"));
                            }
                            if (!TextUtils.isEmpty(tournament.entryFee) && !tournament.entryFee.equalsIgnoreCase("0"))
                                startPlayText.setText(String.format("JOINING WITH %s",tournament.entryFeeType == 1 ? "₹" + tournament.entryFee :  "$$ " +  tournament.entryFee));
                            progressBar.setVisibility(VISIBLE);
                            break;
                        // Entry taken: only a paid entry replaces the label, for example "₹50
                        // taken from wallet".
                        case 2:
                            if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                                setBackground(getResources().getDrawable(R.drawable.btn_primary_yellow));
                                startPlayText.setTextColor(Color.parseColor("#000000"));
                                playIcon.setColorFilter(Color.parseColor("#000000"));
                            } else {
                                setBackground(getResources().getDrawable(R.drawable.btn_primary_blue));
                                startPlayText.setTextColor(Color.parseColor("#FFFFFF"));
                                playIcon.setColorFilter(Color.parseColor("#FFFFFF"));
                            }
                            if (!TextUtils.isEmpty(tournament.entryFee) && !tournament.entryFee.equalsIgnoreCase("0"))
                                startPlayText.setText(String.format("%s taken from wallet",tournament.entryFeeType == 1 ? "₹" + tournament.entryFee :  "$$ " +  tournament.entryFee));
                            progressBar.setVisibility(GONE);
                            break;
                        case 3:
                            // Before the start time (leftTimeStart above 0) the button reads
                            // "JOINED" on the plain primary background with black text; once
                            // started it reads "PLAY" in the championship colours.
                            startPlayText.setText(tournament.leftTimeStart <= 0? "PLAY":"JOINED");
                            if (tournament.leftTimeStart > 0) {
                                setBackground(getResources().getDrawable(R.drawable.button_primary_bg));
                                startPlayText.setTextColor(Color.parseColor("#000000"));
                                playIcon.setColorFilter(Color.parseColor("#000000"));
                            } else {
                                if (tournament.championshipType == 1 || tournament.championshipType == 4) {
                                    setBackground(getResources().getDrawable(R.drawable.btn_primary_yellow));
                                    startPlayText.setTextColor(Color.parseColor("#000000"));
                                    playIcon.setColorFilter(Color.parseColor("#000000"));
                                } else {
                                    setBackground(getResources().getDrawable(R.drawable.btn_primary_blue));
                                    startPlayText.setTextColor(Color.parseColor("#FFFFFF"));
                                    playIcon.setColorFilter(Color.parseColor("#FFFFFF"));
                                }
                            }
                            progressBar.setVisibility(GONE);
                            break;

                        case 4:
                            // Text colour and icon tint are not set here, so they keep whatever
                            // the previous state applied.
                            setBackground(getResources().getDrawable(R.drawable.button_red_rounded));
                            // A leftTime at or below zero shows "Time Up"; anything else shows
                            // "Full".
                            startPlayText.setText(tournament.leftTime <= 0 ? "Time Up" : "Full");
                            progressBar.setVisibility(GONE);
                            break;
                    }
                }
            });
        }catch (Throwable th){

        }

    }


    /**
     * Only stores the reference; nothing is redrawn until the next setState.
     */
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }
}
