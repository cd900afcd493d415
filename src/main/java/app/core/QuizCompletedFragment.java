/*
 * Shows completed quizzes with pull-to-refresh and opens a detail screen when one is tapped.
 * onViewCreated wires the list, registers for EventBus events and loads quizzes only when none are
 * loaded and the dashboard's selected tab is 1. A ChangeScreenEvent for tab 1 reloads at once. A
 * RefreshEvent instead posts this fragment as a Runnable 50 ms later, and its run repeats the
 * empty-list-and-tab check. onRefresh reloads and schedules a RefreshStopRunnable after 600 ms.
 * onDestroy unregisters from EventBus, destroys the view model and drops pending callbacks.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.dashboard.quiz.quizcompleteddb.QuizCompletedViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class QuizCompletedFragment extends DataBindingFragment implements SwipeRefreshLayout.OnRefreshListener, 
  RecentQuizAdapter.OnQuizSelectedListener, Runnable {
  /**
   * The handler is created in onViewCreated and set to null in onDestroy. onRefreshEvent and
   * onRefresh post through it, so both depend on the view having been created.
   */
  private Handler handler;

  private QuizCompletedViewModel viewModel;

  QuizCompletedBinding binding;

  @Override
  public final BaseViewModel getViewModel() {
    return this.viewModel;
  }

  @Override
  public final int getBindingVariable() {
    return 58;
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_quiz_completed_db;
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN)
  public final void onQuizStateEvent(ChangeScreenEvent event) {
    if (event.tabIndex == 1 && this.viewModel != null) {
      this.viewModel.loadCompletedQuizzes();
    }
  }

  @Override
  public final void onCreate(@Nullable Bundle bundle) {
    // The model is built before super.onCreate, so getViewModel already returns it while the base
    // class's onCreate runs.
    this.viewModel = new QuizCompletedViewModel();
    super.onCreate(bundle);
    this.viewModel.setNavigator(this);
  }

  @Override
  public final void onViewCreated(@NonNull View view, Bundle bundle) {
    super.onViewCreated(view, bundle);

    try {

      // Read only after super.onViewCreated has run.
      binding = (QuizCompletedBinding) this.viewDataBinding;
      try {
        // The adapter starts with an empty list, so it shows no rows until items are added and it
        // is notified.
        RecentQuizAdapter adapter = new RecentQuizAdapter(this);
        binding.recyclerView.setLayoutManager(new CustomLLManager(getActivity()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
      } catch (Throwable ignored) {
      }

      // Without the isRegistered check, a repeated onViewCreated would register twice, which
      // EventBus rejects with an exception.
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }

      if (this.handler == null) {
        this.handler = new Handler();
      }
      this.viewModel.setIsLoading(true);
      binding.swipeRefresh.setOnRefreshListener(this);

      // A null activity is skipped, so a detached fragment does not load.
      if (this.viewModel != null && this.viewModel.quizzes.size() == 0)
        if ((DashBoardActivity) this.getActivity() != null
          && ((DashBoardActivity) this.getActivity()).selectedPosition == 1) {
        this.viewModel.loadCompletedQuizzes();
      }
    } catch (Throwable ignored) {
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onRefreshEvent(RefreshEvent event) {
    try {
      if (event.refresh) {
        // If onDestroy has already set the handler to null, the resulting NullPointerException is
        // caught and the refresh is dropped.
        this.handler.postDelayed(this, 50L);
      }
    } catch (Throwable ignored) {

    }
  }

  @Override
  public final void onResume() {
    super.onResume();
  }

  @Override
  public final void onDestroy() {
    try {
      EventBus.getDefault().unregister(this);
      this.viewModel.destroy();
      binding.progressBar.stop();
      if (this.handler != null) {
        // Passing null removes every pending run and RefreshStopRunnable, so none of them fires
        // after destruction.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
      }
    } catch (Exception ignored) {
    }

    super.onDestroy();
  }

  @Override
  public final void onRefresh() {
    this.viewModel.loadCompletedQuizzes();
    // RefreshStopRunnable runs on a fixed 600 ms delay, not on load completion.
    this.handler.postDelayed(new RefreshStopRunnable(this), 600L);
  }

  @Override
  public final void onQuizSelected(QuizChampList quiz)
    throws IllegalAccessException, NoSuchFieldException {
    // A quiz with champState 5 is not opened, and a null state counts as openable.
    // RecentQuizAdapter shows these state-5 items with its disabled view.
    if (quiz.getChampState() == null || quiz.getChampState() != 5L) {
      Intent intent = new Intent(this.getContext(), QuizChampDetailActivity.class);
      // the extra key is read reflectively from a static field
      intent.putExtra(
          (String)
              ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4))
                  .getField("\u02ce\u02cf")
                  .get(null),
          quiz.getQuizId());

      // itemType 1 is the same value RecentQuizAdapter uses to show its live layout.
      if (quiz.itemType == 1) {
        intent.putExtra("isFromLiveQuiz", true);
      } else {
        intent.putExtra("isFromLiveQuiz", false);
      }

      intent.putExtra("selTab", 1);
      this.startActivity(intent);
      AnalyticsLogger.logEvent("Quiz_winner_check");
    }
  }

  @Override
  public final void run() {
    // Posted by onRefreshEvent, and repeats onViewCreated's condition, so a refresh loads only
    // while the list is empty and tab 1 is showing.
    if (this.viewModel != null && this.viewModel.quizzes.size() == 0)
      if ((DashBoardActivity) this.getActivity() != null
          && ((DashBoardActivity) this.getActivity()).selectedPosition == 1)
        this.viewModel.loadCompletedQuizzes();
  }
}
