/*
 * Lists a quiz's winners and reacts to the result. After the first load it may open a winner or
 * gift card screen; after a reload it schedules a tooltip on the list. Quiz details come from the
 * host detail activity when the view is created, and loads go through the view model, which
 * reports back through onWinnersLoaded. Reloads come from swipe-to-refresh or a
 * WinnersRefreshEvent on EventBus. Visibility changes signalled through setMenuVisibility schedule
 * or cancel the tooltip on mainHandler.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.qp_quiz.qp_champ_detail.winners.QWinnersViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class WinnersFragment extends DataBindingFragment implements WinnersCallback, Runnable, SwipeRefreshLayout.OnRefreshListener {

    private QWinnersViewModel viewModel;

    private Handler mainHandler;

    private int quizId = 0;

    private long winMinScore = 0;

    private long maxParticipants = 0;

    /**
     * True when the quiz allows 1 to 3 participants; it is passed to the view model and to each
     * adapter.
     */
    private boolean smallPool;

    /**
     * Last tooltip task posted to mainHandler, kept so that hiding the page can remove it; a
     * refreshed load replaces it with its own task.
     */
    private Runnable pendingRunnable;

    private Handler refreshHandler;

    QuizWinnersAdapter adapter;

    FragmentQuizWinnersBinding binding;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 58;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quiz_winners;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Created before super.onCreate so that getViewModel already returns it while the base
            // class sets up.
            viewModel = new QWinnersViewModel();
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            EventBus.getDefault().register(this);
        } catch (Throwable error) {
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        try {
            // When visible, the tooltip is shown 2 s later through run(). When hidden, any open
            // tooltip popup is dismissed and the pending task is removed.
            if (visible) {
                if (mainHandler == null) {
                    mainHandler = new Handler();
                }
                pendingRunnable = this;
                mainHandler.postDelayed(pendingRunnable, 2000);
            } else {
                if (adapter != null) {
                    QuizWinnersAdapter current = adapter;
                    if (current.tooltip != null && current.tooltip.popup.isShowing()) {
                        current.tooltip.popup.dismiss();
                    }
                }
                if (mainHandler != null && pendingRunnable != null) {
                    mainHandler.removeCallbacks(pendingRunnable);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentQuizWinnersBinding) viewDataBinding;
        try {
            // The casts assume the host is QuizChampDetailActivity with its quiz detail loaded.
            // Otherwise the exception is swallowed, and none of the setup below it runs, including
            // the first load.
            quizId = (int) ((QuizChampDetailActivity) getActivity()).viewModel.quizId;
            winMinScore = ((QuizChampDetailActivity) getActivity()).viewModel.quizDetail.getQuizInfo().winMinScore;
            maxParticipants = ((QuizChampDetailActivity) getActivity()).viewModel.quizDetail.getQuizInfo().getMaxParticipants();
            viewModel.quizId = quizId;
            // A limit of 3 sets smallPool, while 0 or 4 leave it false and the view model's
            // withScore untouched.
            if (maxParticipants > 0 && maxParticipants <= 3) {
                smallPool = true;
                viewModel.withScore = smallPool;
            }
            // Created before the swipe listener is attached, so onRefresh always finds it set.
            if (refreshHandler == null) {
                refreshHandler = new Handler();
            }
            viewModel.setIsLoading(true);
            viewModel.message.set(AppContext.getInstance().getApplicationContext().getString(R.string.winners_will_be_announced));
            binding.swipeRefresh.setOnRefreshListener(this);
            viewModel.loadWinners(false);
        } catch (Throwable error) {
        }
    }

    /**
     * Delivered on the main thread; the fragment registers in onCreate and unregisters in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(WinnersRefreshEvent event) {
        try {
            viewModel.loadWinners(true);
        } catch (Throwable error) {
        }
    }

    @Override
    public final void onWinnersLoaded(QuizWinnersResponse response, boolean refresh) {
        try {
            // A new adapter is built on every load, so the tooltip tasks always use the newest
            // list.
            adapter = new QuizWinnersAdapter(quizId, winMinScore, response.giftAmount, response.giftBox, smallPool);
            binding.recyclerView.setLayoutManager(new CustomLLManager(getActivity()));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(adapter);
            if (!refresh) {
                // The rupee sign is removed before parsing, so "₹250" opens the winner card and
                // "₹0" falls through to the gift check. Text that is still not a plain integer
                // makes parseInt throw, and then no card opens.
                if (response.mUserData != null && !TextUtils.isEmpty(response.mUserData.getPrize())
                        && Integer.parseInt(response.mUserData.getPrize().replace("₹", "")) > 0) {
                    Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_winner_card).preload();
                    Intent intent = new Intent(getActivity(), WinnerCardActivity.class);
                    intent.putExtra("winner_prize", response.mUserData.getPrize());
                    startActivity(intent);
                } else if (response.giftBox == 2 && response.giftAmount > 0) {
                    Intent intent = new Intent(getActivity(), LoseCardActivity.class);
                    intent.putExtra("cardType", 3);
                    intent.putExtra("QuizId", quizId);
                    intent.putExtra("WonAmount", response.giftAmount);
                    startActivity(intent);
                }
            } else {
                // After a reload the tooltip shows 1 s later; this task replaces pendingRunnable,
                // so a later hide cancels it.
                if (mainHandler == null) {
                    mainHandler = new Handler();
                }
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (adapter != null) {
                            adapter.showTooltip(adapter.binding.imgEmoji, adapter.tooltipText);
                        }
                    }
                };
                mainHandler.postDelayed(pendingRunnable, 1000);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
            viewModel.destroy();
            binding.emptyState.release();
        } catch (Throwable error) {
        }
        super.onDestroy();
    }

    @Override
    public void run() {
        if (adapter != null) {
            adapter.showTooltip(adapter.binding.imgEmoji, adapter.tooltipText);
        }
    }

    @Override
    public void onRefresh() {
        viewModel.loadWinners(true);
        // The stop task is posted 600 ms after the reload is requested, on the handler set up in
        // onViewCreated.
        refreshHandler.postDelayed(new WinnersRefreshStopTask(this), 600);
    }
}
