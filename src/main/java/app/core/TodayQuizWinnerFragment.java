/*
 * Lists today's quiz winners in a RecyclerView with pull-to-refresh, and shows the stored user
 * image as a round profile picture. Each time the page becomes visible, a load is posted to
 * refreshHandler with a 250 ms delay. A swipe refresh loads at once and stops the spinner 600 ms
 * later. Both paths share one handler, and onDestroy clears all of its pending callbacks.
 */
package app.core;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.quiz.quizwinnerdb.todaywinner.TodayQuizWinnerViewModel;

/**
 * Shows today's winners. Here run() triggers loading, and stopping the refresh spinner is handled
 * by TodayQuizWinnerRefreshStopRunnable.
 */
public final class TodayQuizWinnerFragment extends DataBindingFragment
    implements Runnable, SwipeRefreshLayout.OnRefreshListener, Observer {
  private Handler refreshHandler;
  private TodayQuizWinnerViewModel viewModel;
  TodayQuizWinnerBinding binding;

  @Override public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override public int getBindingVariable() {
    return 58;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_today_quiz_winners;
  }

  @Override public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    if (menuVisible) {
      try {
        // setMenuVisibility can run before onViewCreated, so the handler is created here on demand
        // rather than assumed to exist.
        if (refreshHandler == null) refreshHandler = new Handler();
        refreshHandler.postDelayed(this, 250);
      } catch (Exception ignore) {
      }
    }
  }

  @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = (TodayQuizWinnerBinding) viewDataBinding;
    try {
      // The adapter starts with an empty winners list, and rows appear only once that list is
      // filled.
      TodayWinnersAdapter homeOffersAdapter = new TodayWinnersAdapter();
      binding.winnersList.setLayoutManager(new CustomLLManager(getActivity()));
      binding.winnersList.setItemAnimator(new DefaultItemAnimator());
      binding.winnersList.setNestedScrollingEnabled(false);
      binding.winnersList.setAdapter(homeOffersAdapter);
    } catch (Throwable ignore) {

    }
    try {
      // Keeps any handler created earlier in setMenuVisibility.
      if (refreshHandler == null) refreshHandler = new Handler();
      // Hides the empty state until a load reports its result.
      viewModel.showEmpty.set(false);
      binding.refreshLayout.setOnRefreshListener(this);
      // The observer is tied to this fragment's lifecycle, so every change to the stored user
      // image value reaches onChanged only while the fragment is active.
      DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(this, this);
    } catch (Throwable ignore) {
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    // The view model is created before super.onCreate so it is already in place when the base
    // class sets up.
    viewModel = new TodayQuizWinnerViewModel();
    super.onCreate(savedInstanceState);
    viewModel.setNavigator(this);
  }

  @Override public void onDestroy() {
    try {
      viewModel.destroy();
      if (refreshHandler != null) {
        // A null token removes every pending callback, so neither a delayed load nor a spinner
        // stop runs after destruction.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;
      }
      binding.loader.release();
    } catch (Exception ignore) {
    }
    super.onDestroy();
  }

  @Override public void run() {
    // A posted run can fire before onCreate has assigned the view model, so a null view model is
    // skipped.
    if (viewModel != null) {
      viewModel.loadWinners();
    }
  }

  @Override public void onRefresh() {
    viewModel.loadWinners();
    // The spinner is stopped on a fixed 600 ms delay, whenever the load itself finishes.
    refreshHandler.postDelayed(new TodayQuizWinnerRefreshStopRunnable(this), 600);
  }

  @Override public void onChanged(@Nullable Object o) {
    // The observed value is cast to a String URL, and a null value is passed on to
    // loadCircleImageAlt unchanged.
    String url = (String) o;
    BindingAdapters.loadCircleImageAlt(binding.profilePic, url);
  }
}
