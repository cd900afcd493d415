/*
 * Shows help videos in a two-column grid and a horizontal row of video languages, bound through
 * QpHelpBinding to a QpHelpViewModel. Languages are requested when the fragment becomes visible
 * with none loaded. Videos are loaded for the first buffered language, or for whichever language
 * VideoLanguageListener reports. Most setup steps catch and drop their own failures, so one broken
 * list does not stop the other from being wired.
 */
package com.talvaro.ui.dashboard.help;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.YouTubeLanguagesResponse;
import com.talvaro.ui.base.CustomLLManager;

import java.util.ArrayList;
import java.util.List;

import app.core.DataBindingFragment;
import app.core.BaseViewModel;
import app.core.Events;
import app.core.HelpVideoAdapter;
import app.core.LanguageAdapter;
import app.core.ProgressCallback;
import app.core.QpHelpBinding;
import org.greenrobot.eventbus.EventBus;

public class HelpFragment extends DataBindingFragment implements ProgressCallback {

    private List<YouTubeLanguagesResponse> languages = new ArrayList<>();
    private QpHelpBinding binding;

    /**
     * Package-private so that VideoLanguageListener can call loadVideos on it directly.
     */
    QpHelpViewModel viewModel;
    private HelpVideoAdapter adapter;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Languages are fetched only when the fragment becomes visible and none are loaded yet, so
        // toggling visibility does not refetch; before onCreate the view model is null and nothing
        // happens.
        if (menuVisible && viewModel != null && viewModel.languageItems.size() == 0) {
            viewModel.loadLanguages(110d);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created before super.onCreate, so getViewModel already returns it if
        // the base class asks for it during its own onCreate.
        viewModel = new QpHelpViewModel();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final int getBindingVariable() {
        return 23;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_qp_help;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            binding = (QpHelpBinding) viewDataBinding;
            viewModel.setNavigator(this);
            adapter = new HelpVideoAdapter();
        } catch (Throwable e) {
            // If the binding cast or setup fails, neither list is wired, because both depend on
            // binding and the adapter.
            return;
        }

        try {

            // Two columns; the span lookup gives every item one span, so items fill the grid two
            // per row.
            CustomGridLayoutManager manager = new CustomGridLayoutManager(getActivity(), 2);
            binding.rvVideos.setLayoutManager(manager);
            binding.rvVideos.setItemAnimator(new DefaultItemAnimator());
            binding.rvVideos.setNestedScrollingEnabled(false);

            binding.rvVideos.setAdapter(adapter);

        } catch (Throwable e) {
        }


        try {
            // The language adapter receives the fragment's own languages list, and taps are routed
            // through VideoLanguageListener to the view model.
            LanguageAdapter languageAdapter = new LanguageAdapter(getActivity(), languages, new VideoLanguageListener(this));
            binding.rvLanguages.setLayoutManager(new CustomLLManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvLanguages.setItemAnimator(new DefaultItemAnimator());
            binding.rvLanguages.setNestedScrollingEnabled(false);
            binding.rvLanguages.setAdapter(languageAdapter);
        } catch (Throwable e) {
        }

    }

    @Override
    public final void postContestEvent() {
        // Posts a ContestEvent with argument 0 on the default EventBus.
        EventBus.getDefault().post(new Events.ContestEvent(0));
    }

    @Override
    public final void loadFirstLanguageVideos() {
        try {
            // Uses the screen id of the first buffered language, parsed as a double; an empty
            // buffer or a non-numeric id is swallowed and loads nothing.
            viewModel.loadVideos(Double.parseDouble(viewModel.languageBuffer.get(0).getScreenId()));
        } catch (Throwable e) {
        }
    }

    public class CustomGridLayoutManager extends GridLayoutManager {
        private HelpFragment fragment;

        public CustomGridLayoutManager(final Context context, int spanCount) {
            super(context, spanCount);
            this.fragment = HelpFragment.this;
            try {
                setSpanSizeLookup(new SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
            } catch (Throwable e) {
            }
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Predictive item animations are turned off for this grid.
            return false;
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Exceptions thrown during layout are dropped, so an inconsistent adapter state does
            // not crash the screen; the layout pass is simply skipped.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
            }
        }

        @Override
        public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // If scrolling throws, the manager reports 0 pixels scrolled, so the RecyclerView
                // treats the scroll as not having moved.
                return super.scrollVerticallyBy(dx, recycler, state);
            } catch (Throwable e) {
            }
            return 0;
        }


    }
}
