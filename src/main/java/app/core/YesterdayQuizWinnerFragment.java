/*
 * Lists yesterday's quiz winners with pull-to-refresh, and shows the stored user image as a round
 * profile picture. Loading runs directly in setMenuVisibility each time the page becomes visible.
 * The fragment is also its own Runnable: a swipe refresh loads, then posts this object to
 * refreshHandler, and run only stops the spinner 600 ms later. onDestroy clears the handler, so a
 * pending stop never runs after destruction.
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
import com.talvaro.ui.dashboard.quiz.quizwinnerdb.yesterdaywinner.YesterdayQuizWinnerViewModel;

public final class YesterdayQuizWinnerFragment extends DataBindingFragment
    implements SwipeRefreshLayout.OnRefreshListener, Observer, Runnable {

  private YesterdayQuizWinnerViewModel viewModel;
  private Handler refreshHandler;
  private YesterdayQuizWinnerBinding binding;

  @Override public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override public int getBindingVariable() {
    return 58;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_yesterday_quiz_winners;
  }

  @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding = (YesterdayQuizWinnerBinding) viewDataBinding;
    try {
      YesterdayWinnersAdapter homeOffersAdapter = new YesterdayWinnersAdapter();
      binding.winnersList.setLayoutManager(new CustomLLManager(getActivity()));
      binding.winnersList.setItemAnimator(new DefaultItemAnimator());
      binding.winnersList.setNestedScrollingEnabled(false);
      binding.winnersList.setAdapter(homeOffersAdapter);
    } catch (Throwable ignore) {

    }
    try {
      // A new handler is made here each time the view is created, so onRefresh depends on
      // onViewCreated having run.
      refreshHandler = new Handler();
      viewModel.showEmpty.set(false);
      binding.refreshLayout.setOnRefreshListener(this);
      // The observer is tied to this fragment's lifecycle, and each change to the stored user
      // image value goes to onChanged.
      DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(this, this);
    } catch (Throwable ignore) {
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {

    // The view model is created before super.onCreate so getViewModel can return it during base
    // setup.
    viewModel = new YesterdayQuizWinnerViewModel();
    super.onCreate(savedInstanceState);
    viewModel.setNavigator(this);
  }

  @Override public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    if (menuVisible) {
      try {
        // setMenuVisibility can be called before onCreate, while the view model is still null.
        if (viewModel != null) {
          viewModel.loadWinners();
        }
      } catch (Throwable ignore) {
      }
    }
  }

  @Override public void onDestroy() {
    try {
      viewModel.destroy();
      if (refreshHandler != null) {
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler = null;
      }
      binding.progressBar.release();
    } catch (Exception ignore) {
    }
    super.onDestroy();
  }

  @Override public void onRefresh() {
    viewModel.loadWinners();
    // Posts this fragment itself, and its run method only stops the spinner, 600 ms after the
    // reload starts.
    refreshHandler.postDelayed(this, 600);
  }

  @Override public void onChanged(@Nullable Object o) {
    // The observed value is cast to a String URL. A null value is passed through to
    // loadCircleImageAlt.
    String url = (String) o;
    BindingAdapters.loadCircleImageAlt(binding.userProfilePic, url);
  }

  @Override public void run() {
    binding.refreshLayout.setRefreshing(false);
  }
}
