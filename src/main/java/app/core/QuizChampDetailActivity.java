/*
 * Shows the detail screen for one scheduled quiz. It reads the quiz id and options from the
 * launching intent, then asks the view model to load the quiz, the categories and the screen
 * content. When showQuizDetail is called it fills the header and a two-page pager of prize grid
 * and winners, and it starts a countdown. The countdown is split across two CountDownTimer fields:
 * delayTimer runs until ten seconds remain, and mainTimer counts those last seconds and posts
 * QuizTimeUpEvent. Both a tooltip on the practice tab and a click on that tab look up the quiz's
 * category by name and open PracticeQuizActivity. Back and showProgress clear the handler and
 * tooltip, post a ContestEvent and a ChangeScreenEvent, and finish; onDestroy repeats the cleanup
 * and unregisters from EventBus.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizDetailResponse;
import com.talvaro.ui.qp_quiz.qp_champ_detail.QpQuizChampDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuizChampDetailActivity extends DataBindingActivity implements QuizDetailNavigator, QpQuizChampDetailNavigator {

    private String catImageUrl;
    /**
     * Milliseconds left until the quiz starts, counting the last ten seconds. It is first set in
     * showQuizDetail and then kept current by whichever timer is running.
     */
    public long leftTime;
    public QpQuizChampDetailBinding binding;
    public QpQuizChampDetailViewModel viewModel;
    /**
     * catId comes from the loaded quiz detail and is passed to checkExistingCat. catIdExtra comes
     * from the "cat_id" intent extra and is only reported back in ChangeScreenEvent.
     */
    private long catId = 0, catIdExtra = 0;
    private boolean fromLiveQuiz;
    private String colourCode = "";
    private CountDownTimer delayTimer, mainTimer;
    /**
     * Current pager page, updated on every page selection. initialTab keeps the value from the
     * intent so the exit events report the tab the screen was opened with.
     */
    int selectedTab;
    private int initialTab;
    /**
     * Category name from the quiz detail; both practice lookups match against it.
     */
    String catName;
    ResourceTypes tooltip;
    /**
     * Schedules the tooltip's seven-second auto-dismiss. It is set to null on every exit path, so
     * a tooltip shown afterwards schedules nothing.
     */
    Handler handler;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 33;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quiz_champ_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler is only created when absent; once an exit path has nulled it, it stays null.
        if (handler == null)
            handler = new Handler();
        viewModel = new QpQuizChampDetailViewModel();
        super.onCreate(savedInstanceState);
        binding = (QpQuizChampDetailBinding) viewDataBinding;
        viewModel.setNavigator(this);
        // For QuizCloseEvent (the quiz timer popup opens the quiz afresh).
        EventBus.getDefault().register(this);
        // The same extra-reading path runs again from onNewIntent, so a new intent reloads the
        // data and wires the listeners again.
        readIntentExtras(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readIntentExtras(intent);
    }

    private void readIntentExtras(Intent intent) {
        try {
            // The extra key is read reflectively from a constants class
            viewModel.quizId = intent.getLongExtra((String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4))
                    .getField("\u02ce\u02cf").get(null), 0L);
            fromLiveQuiz = intent.getBooleanExtra("isFromLiveQuiz", false);
            colourCode = intent.getStringExtra("colour_code");

            viewModel.fromLiveQuiz = fromLiveQuiz;
            viewModel.colourCode = colourCode;

            // A failure while reading the tab or category extras is swallowed here, leaving their
            // defaults and letting the rest of the setup continue.
            try {
                selectedTab = intent.getIntExtra("selTab", 0);
                initialTab = selectedTab;
                catIdExtra = intent.getLongExtra("cat_id", 0);
            } catch (Exception ignored) {
            }

            try {
                // Keeps selectedTab in step with swipes and swaps the highlight backgrounds. Page
                // 1 highlights the second tab label, and any other page highlights the first.
                binding.recentGamePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @SuppressLint("ResourceType")
                    @Override
                    public void onPageSelected(int position) {
                        try {
                            selectedTab = position;
                            if (position == 1) {
                                binding.tabItemText.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab);
                                binding.tabItemTwoText.setBackgroundResource(R.drawable.btn_primary_blue);

                            } else {
                                binding.tabItemText.setBackgroundResource(R.drawable.btn_primary_blue);
                                binding.tabItemTwoText.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab);
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // A limit of 2 covers both pages, so neither fragment is torn down while the user
                // switches tabs.
                binding.recentGamePager.setOffscreenPageLimit(2);
            } catch (Throwable ignored) {
            }

            binding.tabItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.recentGamePager.setCurrentItem(0);
                }
            });

            binding.tabItemTwoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.recentGamePager.setCurrentItem(1);
                }
            });

            // These loads start only after the navigator is set in onCreate and the tab clicks are
            // wired.
            viewModel.loadQuizDetail(fromLiveQuiz);
            viewModel.loadCategories();
            viewModel.loadScreenContent();
            binding.tabItemThreeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        boolean isCatFound = false;
                        // The first category whose trimmed name matches catName, ignoring case, is
                        // taken. For example, " Science " matches "science". An empty list falls
                        // through to the toast.
                        for (int i = 0; i < viewModel.categoryList.size(); i++) {
                            if (viewModel.categoryList.get(i).getCatName().trim().equalsIgnoreCase(catName.trim())) {
                                Intent intent = new Intent(QuizChampDetailActivity.this, PracticeQuizActivity.class);
                                intent.putExtra("cat_id", viewModel.categoryList.get(i).mCatId);
                                intent.putExtra("cat_image", viewModel.categoryList.get(i).catImage);
                                intent.putExtra("cat_name", viewModel.categoryList.get(i).catName);
                                intent.putExtra("from_detail", true);
                                startActivity(intent);
                                // The practice screen replaces this one rather than stacking on
                                // top of it.
                                finish();
                                isCatFound = true;
                                break;
                            }
                        }
                        if (!isCatFound) {
                            AppUtils.showToast("Practice quiz not available for this quiz");
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onResume() {
        // pendingId is set before super.onResume, so the current quiz id is in place before the
        // base class resumes.
        AppContext.pendingId = viewModel.quizId;
        super.onResume();
    }

    /**
     * Closes the screen. It drops pending handler work and the tooltip, then posts the same two
     * events as back, but it does not cancel the timers.
     */
    @Override
    public final void showProgress() {
        try {
            if (handler != null) {
                // Passing null removes every pending runnable, including the delayed tooltip
                // dismiss. Nulling the field stops onTooltipShown from scheduling any new one.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (tooltip != null) {
                boolean isTooltipVisible = false;
                if (tooltip != null && tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                    isTooltipVisible = true;
                }

                if (isTooltipVisible) {
                    // The dismissed flag is shared with the delayed runnable and the tooltip
                    // click, so the popup is only dismissed once.
                    if (!tooltip.dismissed) {
                        tooltip.dismissed = true;
                        if (tooltip.popupWindow != null) {
                            tooltip.popupWindow.dismiss();
                        }
                    }
                }
                tooltip = null;
            }
            EventBus.getDefault().post(new Events.ContestEvent(1));
            // The cast keeps only the low 32 bits of the long category id.
            EventBus.getDefault().post(new ChangeScreenEvent(initialTab, (int) catIdExtra, ""));
            finish();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void goBack() {
        onBackPressed();
    }

    @Override
    public final void share(String title, String text) {
        AppUtils.shareTextChooser(this, title, text);
    }

    /**
     * super.onBackPressed is not called; finish closes the screen once the events are posted.
     */
    @Override
    public void onBackPressed() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (tooltip != null) {
                boolean isTooltipVisible = false;
                if (tooltip != null && tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                    isTooltipVisible = true;
                }

                if (isTooltipVisible) {
                    if (!tooltip.dismissed) {
                        tooltip.dismissed = true;
                        if (tooltip.popupWindow != null) {
                            tooltip.popupWindow.dismiss();
                        }
                    }
                }
                tooltip = null;
            }

            // Cancelling both timers before finishing means their onFinish, which posts
            // QuizTimeUpEvent, cannot fire once the screen has been left.
            if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer = null;
            }
            if (mainTimer != null) {
                mainTimer.cancel();
                mainTimer = null;
            }

            EventBus.getDefault().post(new Events.ContestEvent(1));
            EventBus.getDefault().post(new ChangeScreenEvent(initialTab, (int) catIdExtra, ""));
            finish();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Shows the error by opening CardInfoActivity with the title and message as extras.
     */
    @Override
    public final void showError(String title, String msg) {
        try {
            Intent i = new Intent(this, CardInfoActivity.class);
            i.putExtra("CardTitle", title);
            i.putExtra("CardMsg", msg);

            startActivity(i);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            binding.loadingIndicator.hide();
            if (delayTimer != null) {
                delayTimer.cancel();
                delayTimer = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (tooltip != null) {
                boolean isTooltipVisible = false;
                if (tooltip != null && tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                    isTooltipVisible = true;
                }

                if (isTooltipVisible) {
                    if (!tooltip.dismissed) {
                        tooltip.dismissed = true;
                        if (tooltip.popupWindow != null) {
                            tooltip.popupWindow.dismiss();
                        }
                    }
                }
                tooltip = null;
            }
            if (mainTimer != null) {
                mainTimer.cancel();
                mainTimer = null;
            }
        } catch (Throwable ignored) {
        }
        // Unregistering sits outside the try, so it still runs if any cleanup step above throws.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public final void showQuizDetail(QuizDetailResponse quizDetail) {
        try {
            // The logo URL is the image prefix followed by the category image name. For example,
            // "img/" and "sci.png" give "img/sci.png". The same string is kept in catImageUrl.
            BindingAdapters.loadImage(binding.quizLogo, String.format("%s%s", quizDetail.getQuizCatImagePrefix(), quizDetail.getQuizInfo().catImg));
            catId = quizDetail.getQuizInfo().getCatId();
            catName = quizDetail.getQuizInfo().getCatName();
            catImageUrl = String.format("%s%s", quizDetail.getQuizCatImagePrefix(), quizDetail.getQuizInfo().catImg);
            binding.quizNameText.setText(quizDetail.getQuizInfo().getCatName());
            binding.prizePoolText.setText(quizDetail.getQuizInfo().getPrizeMoney());
            binding.quizTitleText.setText(quizDetail.getQuizInfo().getName());
            // Only counts above 1 get the plural, so 0 shows as "0 Question".
            if (quizDetail.getQuizInfo().getQuesCount() > 1) {
                binding.questionCountText.setText(quizDetail.getQuizInfo().getQuesCount() + " Questions");
            } else {
                binding.questionCountText.setText(quizDetail.getQuizInfo().getQuesCount() + " Question");
            }
            // Shown as active over maximum, for example "12/50".
            binding.gameMemberText.setText(quizDetail.getQuizInfo().getActiveUsers() + "/" + quizDetail.getQuizInfo().getMaxParticipants());
            binding.minPlayerCountText.setText(String.valueOf(quizDetail.getQuizInfo().getMinUsers()));
            // A start on today's date shows only the time; any other day shows a short date, then
            // the time.
            if (AppUtils.isSameDay(quizDetail.getQuizInfo().getStartTime(), System.currentTimeMillis())) {
                AppContext.getInstance().getApplicationContext();
                binding.gameTimeText.setText("Starts -" + AppUtils.formatTime(quizDetail.getQuizInfo().getStartTime()));
            } else {
                AppContext.getInstance().getApplicationContext();
                binding.gameTimeText.setText("Starts -" + AppUtils.formatShortDate(quizDetail.getQuizInfo().getStartTime()) + ", " + AppUtils.formatTime(quizDetail.getQuizInfo().getStartTime()));
            }
            leftTime = quizDetail.getQuizInfo().leftTimeStart;
            // The last 10 seconds are counted down by the main timer
            if (quizDetail.getQuizInfo().leftTimeStart > 10000L) {

                // For example, leftTimeStart = 65000 runs delayTimer for 55000 ms, then mainTimer
                // for 10000 ms. A value of 10000 or less goes straight to mainTimer with the full
                // amount.
                long actualTimeInMillis = quizDetail.getQuizInfo().leftTimeStart - 10000L;
                // showQuizDetail can run more than once, so any earlier delay timer is cancelled
                // before a new one replaces it.
                if (delayTimer != null) {
                    delayTimer.cancel();
                    delayTimer = null;
                }

                delayTimer = new CountDownTimer(actualTimeInMillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        try {
                            binding.quizTimerText.setText(AppUtils.formatDuration(millisUntilFinished));
                            // leftTime counts the whole remaining time, including the 10 s that
                            // are not yet started. With millisUntilFinished = 30000 it is 40000.
                            leftTime = millisUntilFinished + 10000L;
                        } catch (Throwable ignored) {
                        }
                    }

                    @Override
                    public void onFinish() {
                        startLeftTimer(10000L);
                    }
                };

                delayTimer.start();
            } else {
                startLeftTimer(quizDetail.getQuizInfo().leftTimeStart);
            }

            viewModel.quizDetail = quizDetail;
            // The view model treats the user as opted in when the server says so, or whenever the
            // quiz has not started yet.
            viewModel.opted = quizDetail.getQuizInfo().getOpted() || quizDetail.getQuizInfo().leftTimeStart > 0;
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(new QPrizeGridFragment());
            fragments.add(new WinnersFragment());
            // Each call builds a fresh adapter with new fragment instances and then restores the
            // selected page.
            binding.recentGamePager.setAdapter(new QuizPagerAdapter(getSupportFragmentManager(), fragments));
            binding.recentGamePager.setCurrentItem(selectedTab);
            // The timer text is hidden only when the winners page is shown and no start time
            // remains.
            if (selectedTab == 1 && quizDetail.getQuizInfo().leftTimeStart <= 0) {
                binding.quizTimerText.setVisibility(View.INVISIBLE);
            } else {
                binding.quizTimerText.setVisibility(View.VISIBLE);
            }
            // The existing-category check runs only for a live quiz that has not started.
            if (fromLiveQuiz && quizDetail.getQuizInfo().leftTimeStart > 0) {
                viewModel.checkExistingCat(String.valueOf(catId));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds and shows a tooltip under the practice tab. The text uses the quiz name already shown
     * in quizNameText, upper-cased, with an English line and a Hindi line.
     */
    @Override
    public final void hideProgress() {
        try {
            String name = binding.quizNameText.getText().toString().toUpperCase();
            LinearLayout practiceTab = binding.tabItemThreeLayout;
            String msg = "Practice " + name + " Quiz" + "\n" + name + " डेमो खेले";
            try {
                ResourceTypes.TooltipBuilder builder = new ResourceTypes.TooltipBuilder(this);
                builder.anchor = practiceTab;
                builder.text = msg;
                // Alignment
                builder.gravity = Gravity.BOTTOM;

                builder.arrowPosition = 1;
                builder.backgroundColor = 0xFF2E7D32;
                builder.borderColor = 0xFF2E7D32;
                builder.textColor = Color.WHITE;
                builder.showArrow = true;

                builder.autoDismiss = true;
                builder.dismissOnTouch = false;
                builder.cancelable = false;
                builder.outsideTouchable = false;
                builder = builder.customView(R.layout.tooltip_custom_view);
                builder.listener = new ResourceTypes.OnShowListener() {
                    @Override
                    public void onTooltipShown(ResourceTypes tooltip) {
                        // The delayed dismiss after 7000 ms is scheduled only while the handler
                        // exists, so after any exit path the tooltip is never dismissed by this
                        // runnable.
                        if (handler != null)
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    boolean isTooltipVisible = false;
                                    if (tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                                        isTooltipVisible = true;
                                    }

                                    if (isTooltipVisible) {
                                        if (!tooltip.dismissed) {
                                            tooltip.dismissed = true;
                                            if (tooltip.popupWindow != null) {
                                                tooltip.popupWindow.dismiss();
                                            }
                                        }
                                    }
                                }
                            }, 7000);
                    }
                };
                // contentView exists only after build, so the click listener is attached between
                // build and show.
                tooltip = builder.build();
                tooltip.contentView.findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isCatFound = false;
                        for (int i = 0; i < viewModel.categoryList.size(); i++) {
                            // Unlike the tab click, this path checks catName for null first and
                            // sends no "from_detail" extra.
                            if (catName != null && viewModel.categoryList.get(i).getCatName().trim().equalsIgnoreCase(catName.trim())) {
                                Intent intent = new Intent(QuizChampDetailActivity.this, PracticeQuizActivity.class);
                                intent.putExtra("cat_id", viewModel.categoryList.get(i).mCatId);
                                intent.putExtra("cat_image", viewModel.categoryList.get(i).catImage);
                                intent.putExtra("cat_name", viewModel.categoryList.get(i).catName);

                                startActivity(intent);
                                finish();
                                isCatFound = true;
                                break;
                            }
                        }
                        if (!isCatFound) {
                            AppUtils.showToast("Practice quiz not available for this quiz");
                        }
                        // The tooltip is dismissed after the lookup, whether or not a category was
                        // found.
                        boolean isTooltipVisible = false;
                        if (tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                            isTooltipVisible = true;
                        }

                        if (isTooltipVisible) {
                            if (!tooltip.dismissed) {
                                tooltip.dismissed = true;
                                if (tooltip.popupWindow != null) {
                                    tooltip.popupWindow.dismiss();
                                }
                            }
                        }

                    }
                });
                tooltip.show();
            } catch (Throwable ignored) {
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Runs on the main thread. It only finishes the screen; timer and tooltip cleanup then happens
     * in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseQuizEvent(QuizCloseEvent event) {
        try {
            finish();
        } catch (Throwable ignored) {
        }
    }


    /**
     * Serves the fragments in the order given: prize grid at 0 and winners at 1. The page count is
     * the list size.
     */
    public final class QuizPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        QuizPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Restarts the final countdown from the given milliseconds and replaces any running mainTimer.
     * Its ticks only update leftTime; the timer text changes only when it finishes.
     */
    private void startLeftTimer(long leftTime) {
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
        }

        mainTimer = new CountDownTimer(leftTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // The outer qualifier is needed because the parameter named leftTime hides the
                    // field.
                    QuizChampDetailActivity.this.leftTime = millisUntilFinished;
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    // QuizTimeUpEvent is posted before leftTime is zeroed and the text is set to
                    // 00:00:00.
                    EventBus.getDefault().post(new QuizTimeUpEvent());
                    QuizChampDetailActivity.this.leftTime = 0;
                    binding.quizTimerText.setText("00:00:00");
                    // Clearing the field lets later cleanup skip a timer that has already
                    // finished.
                    if (mainTimer != null) {
                        mainTimer.cancel();
                        mainTimer = null;
                    }
                } catch (Throwable ignored) {
                }
            }
        };
        mainTimer.start();
    }
}
