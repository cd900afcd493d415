/*
 * Runs the live quiz screen: a horizontal category list and a vertical contest list backed by
 * QuizLiveAdapter, both driven by a QuizLiveViewModel whose navigator is this fragment. Category
 * taps, pull-to-refresh, resumes and EventBus refresh events reset paging to page 1 and ask the
 * view model for quizzes. The endless scroll listener and the load-more row advance pageId until
 * hasReachedEnd. A category preselected by the parent QuizDashboardFragment, by name or id, is
 * applied through the category adapter, and direct reloads on resume are skipped within 5 seconds
 * of the last one. onDestroy cancels card timers, unregisters from EventBus and drops pending
 * handler callbacks.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.ui.base.CustomLLManager;
import com.talvaro.ui.dashboard.DashBoardActivity;
import com.talvaro.ui.dashboard.quiz.quizlivedb.QuizLiveViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class QuizLiveFragment extends DataBindingFragment implements WinnerListActionListener, QuizCategoryAdapter.OnCategoryClickListener, Runnable, SwipeRefreshLayout.OnRefreshListener, QuizLiveAdapter.ChampClickListener {
    QuizLiveViewModel viewModel;
    QuizLiveBinding binding;
    QuizCategoryAdapter catAdapter;
    private QuizLiveAdapter adapter;
    private EndlessScrollListener2 scrollListener;
    private Handler handler;
    private Handler loadHandler;
    /**
     * Set back to 0 in refreshIfVisible just before the name check, and in onStop.
     */
    private int searchCount = 0;
    /**
     * Time of the last direct load in refreshIfVisible; a refresh event sets it to 0 so every
     * 5-second check there passes next time.
     */
    private long lastRefreshTime;
    /**
     * Id of the last tapped or selected category, sent as cat_id when a contest is opened; 0 until
     * a category is chosen.
     */
    private long selectedCatId = 0;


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
        return R.layout.fragment_qlive_db;
    }

    /**
     * Shows the message in the parent dashboard's gameNameText; with any other parent type the
     * cast throws and the message is dropped.
     */
    @Override
    public void onError(String message) {
        try {
            QuizDashboardFragment fragment = (QuizDashboardFragment) getParentFragment();
            if (fragment != null) {
                fragment.binding.gameNameText.setText(message);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Delivered on the main thread. Clearing lastRefreshTime lets the next refreshIfVisible pass
     * its 5-second checks; the refresh itself runs 50 ms later through run, which skips it while
     * the activity's pendingRefresh is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshMessageEvent) {
        try {
            lastRefreshTime = 0;
            if (refreshMessageEvent.refresh) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(this, 50);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Half a second after a load, reapplies the parent's category id to the category adapter when
     * that id is nonzero.
     */
    @Override
    public void onLoaded() {
        try {
            if (loadHandler == null) {
                loadHandler = new Handler();
            }
            final QuizLiveFragment fragment = this;
            loadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    QuizDashboardFragment live = (QuizDashboardFragment) fragment.getParentFragment();
                    if (live != null) {
                        int categoryId = live.categoryId;
                        if (categoryId != 0 && fragment.catAdapter != null) {
                            fragment.catAdapter.selectCategoryById(categoryId);
                        }
                    }
                }
            }, 500);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Called from the load-more row; moves to the next page unless the last page has been reached.
     */
    @Override
    public void onRefreshRequested() {
        try {
            if (!viewModel.hasReachedEnd) {
                viewModel.pageId = viewModel.pageId + 1;
                viewModel.loadQuizzes();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Flags the last entry with isLoadMoreFail and redraws it, which turns a trailing load-more
     * row to try-again; with an empty list the index -1 throws and is absorbed.
     */
    @Override
    public void onEmpty() {
        try {
            adapter.champs.get(adapter.champs.size() - 1).isLoadMoreFail = true;
            adapter.notifyItemChanged(adapter.champs.size() - 1);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Rebuilds the list from viewModel.quizzes: champs is cleared and appendChamps re-adds the
     * entries with a fresh marker. Nothing happens while the adapter is empty.
     */
    @Override
    public void onRetry() {
        try {
            if (adapter != null && adapter.getItemCount() > 0) {
                try {
                    adapter.champs.clear();
                    adapter.notifyDataSetChanged();
                } catch (Throwable ignored) {
                }
                adapter.appendChamps(binding.champList, viewModel.quizzes);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Called by the adapter after a page-1 load is shown; scrolls the contest list to the top.
     */
    @Override
    public void onDestroyed() {
        try {
            binding.champList.smoothScrollToPosition(0);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            viewModel = new QuizLiveViewModel();
            // The view model is already assigned, so getViewModel returns it while super.onCreate
            // runs.
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (QuizLiveBinding) viewDataBinding;
        // If any step in this block throws, the method returns before either adapter is created.
        try {
            // Guarded so a repeated onViewCreated does not register twice; onDestroy unregisters.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            if (handler == null) {
                handler = new Handler();
            }
            viewModel.setIsLoading(true);
            binding.refreshLayout.setOnRefreshListener(this);
        } catch (Throwable ignored) {
            return;
        }
        try {
            adapter = new QuizLiveAdapter(viewModel, this);
            CustomLLManager layoutManager = new CustomLLManager(getActivity());
            binding.champList.setLayoutManager(layoutManager);
            binding.champList.setItemAnimator(new DefaultItemAnimator());
            binding.champList.setNestedScrollingEnabled(false);
            binding.champList.setAdapter(adapter);
            // Scrolling near the end advances pageId and loads the next page, the same rule as
            // onRefreshRequested.
            scrollListener = new EndlessScrollListener2(layoutManager) {
                @Override
                public void onLoadMore() {
                    if (!viewModel.hasReachedEnd) {
                        viewModel.pageId = viewModel.pageId + 1;
                        viewModel.loadQuizzes();
                    }
                }
            };
            binding.champList.addOnScrollListener(scrollListener);
        } catch (Throwable ignored) {
        }
        try {
            // The category adapter starts with an empty list; categories are requested through
            // loadCategories in refreshIfVisible and onRefresh.
            ArrayList<QuizCatList> quizCatLists = new ArrayList<>();
            catAdapter = new QuizCategoryAdapter(getActivity(), this, quizCatLists);
            binding.catList.setLayoutManager(new CustomLLManager(getActivity(), 0, false));
            binding.catList.setItemAnimator(new DefaultItemAnimator());
            binding.catList.setNestedScrollingEnabled(false);
            binding.catList.setAdapter(catAdapter);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Switches to a category from page 1: clears hasReachedEnd and resets the scroll listener's
     * page, item count and loading flag so endless scrolling starts over, then loads.
     */
    @Override
    public void onCategoryClick(QuizCatList catList) {
        try {
            if (viewModel != null) {
                viewModel.categoryId = catList.mCatId;
                viewModel.hasReachedEnd = false;
                viewModel.pageId = 1;

                if (scrollListener != null) {
                    scrollListener.currentPage = scrollListener.startingPageIndex;
                    scrollListener.previousTotalItemCount = 0;
                    scrollListener.loading = true;
                }
                selectedCatId = catList.mCatId;
                viewModel.loadQuizzes();
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Same reset and load as onCategoryClick, followed by scrolling the category strip to the
     * chosen position.
     */
    @Override
    public void onCategorySelected(QuizCatList catList, int position) {
        try {
            if (viewModel != null) {
                viewModel.categoryId = catList.mCatId;
                viewModel.hasReachedEnd = false;
                viewModel.pageId = 1;

                if (scrollListener != null) {
                    scrollListener.currentPage = scrollListener.startingPageIndex;
                    scrollListener.previousTotalItemCount = 0;
                    scrollListener.loading = true;
                }
                selectedCatId = catList.mCatId;
                viewModel.loadQuizzes();
                binding.catList.smoothScrollToPosition(position);
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Cancels every registered card timer but leaves each one in the set; an entry leaves the set
     * only when its card cancels it.
     */
    private void cancelAllTimers() {
        try {
            if (adapter.timers != null && adapter.timers.size() > 0) {
                for (CountDownTimer timer : adapter.timers) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Clears the parent's preselected category name and id so a later resume does not apply them
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            searchCount = 0;
            QuizDashboardFragment fragment = (QuizDashboardFragment) getParentFragment();
            fragment.categoryName = "";
            fragment.categoryId = 0;
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfVisible();
    }

    /**
     * Acts only while the dashboard activity's selectedPosition is 1, and sets pendingRefresh so
     * run skips posted refresh events. Paging resets when more than 5000 ms have passed since
     * lastRefreshTime. Then one source drives the load: the parent's category name, else its
     * nonzero category id, else a direct loadQuizzes under the same 5-second rule. Example:
     * resumed 3 s after the last direct load with no preselected category, nothing reloads.
     */
    private void refreshIfVisible() {
        try {

            DashBoardActivity dashBoardActivity = (DashBoardActivity) getActivity();
            if (dashBoardActivity != null && dashBoardActivity.selectedPosition == 1) {
                ((DashBoardActivity) getActivity()).pendingRefresh = true;

                searchCount = 0;
                String categoryName = "";

                if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                    viewModel.pageId = 1;
                    viewModel.hasReachedEnd = false;
                    if (scrollListener != null) {
                        scrollListener.currentPage = scrollListener.startingPageIndex;
                        scrollListener.previousTotalItemCount = 0;
                        scrollListener.loading = true;
                    }
                }
                // Categories are fetched only while the view model holds none.
                if (viewModel != null && viewModel.categories != null && viewModel.categories.size() == 0) {
                    viewModel.loadCategories();
                }
                if (((QuizDashboardFragment) getParentFragment()) != null && ((QuizDashboardFragment) getParentFragment()).categoryName != null) {
                    categoryName = ((QuizDashboardFragment) getParentFragment()).categoryName;
                }
                int categoryId = 0;
                if (((QuizDashboardFragment) getParentFragment()) != null) {
                    categoryId = ((QuizDashboardFragment) getParentFragment()).categoryId;
                }
                if (categoryName != null && !TextUtils.isEmpty(categoryName) && catAdapter != null) {
                    if (searchCount == 0) {
                        catAdapter.selectCategoryByName(categoryName);
                        searchCount++;
                    }
                } else if (categoryId != 0 && catAdapter != null) {
                    if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                        catAdapter.selectCategoryById(categoryId);
                    }
                } else {
                    if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                        viewModel.loadQuizzes();
                        lastRefreshTime = System.currentTimeMillis();
                    }
                }
            }
        } catch (Throwable e) {
            // A throw anywhere above, such as a failed cast of the activity or parent, falls back
            // to the same 5-second-limited direct load.
            if (System.currentTimeMillis() - lastRefreshTime > 5000) {
                viewModel.loadQuizzes();
                lastRefreshTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Timers stop before the view model is destroyed, and both handlers drop their pending
        // callbacks so no delayed refresh or category selection runs later. A throw midway skips
        // the remaining steps, but super.onDestroy still runs.
        try {
            cancelAllTimers();
            EventBus.getDefault().unregister(this);
            viewModel.destroy();
            binding.progressBar.release();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (loadHandler != null) {
                loadHandler.removeCallbacksAndMessages(null);
                loadHandler = null;
            }
            if (scrollListener != null) {
                scrollListener = null;
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Posted by onRefreshEvent; refreshes only while the dashboard activity's pendingRefresh is
     * false.
     */
    @Override
    public void run() {
        if (((DashBoardActivity) getActivity()) != null && !((DashBoardActivity) getActivity()).pendingRefresh) {
            refreshIfVisible();
        }
    }

    /**
     * Pull-to-refresh: resets paging to page 1 and reloads quizzes, requesting categories too when
     * none are held, then posts ResetRefreshRunnable 600 ms later.
     */
    @Override
    public void onRefresh() {
        viewModel.pageId = 1;
        viewModel.hasReachedEnd = false;
        if (scrollListener != null) {
            scrollListener.currentPage = scrollListener.startingPageIndex;
            scrollListener.previousTotalItemCount = 0;
            scrollListener.loading = true;
        }
        viewModel.loadQuizzes();
        if (viewModel != null && viewModel.categories != null && viewModel.categories.size() == 0) {
            viewModel.loadCategories();
        }
        handler.postDelayed(new ResetRefreshRunnable(this), 600);
    }

    /**
     * Opens the detail screen for the tapped contest with the live-quiz flag, the selected
     * category id, the colour code and the quiz id. It then logs a Quiz_Detail analytics event
     * with the entry fee and category name, and cancels every card timer.
     */
    @Override
    public void onChampSelected(QuizChampList champList) throws IllegalAccessException, NoSuchFieldException {
        Intent intent = new Intent(getContext(), QuizChampDetailActivity.class);
        intent.putExtra("isFromLiveQuiz", true);
        intent.putExtra("cat_id", selectedCatId);
        intent.putExtra("colour_code", champList.colorCode);
        // The key for the quiz id extra is read from a static field looked up through
        // ClassLoaderHelper. That lookup is where the throws clause comes from.
        intent.putExtra((String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField("\u02ce\u02cf").get(null),
                champList.getQuizId());
        startActivity(intent);
        Bundle bundle = new Bundle();
        bundle.putLong("Amount", champList.getEntryFee());
        bundle.putString("category", champList.getCatName());
        AnalyticsLogger.logEventWithUserId("Quiz_Detail", bundle, false);
        cancelAllTimers();
    }
}
