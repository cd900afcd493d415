/*
 * Binds a MyMatchesFragment to views under a given root: the constructor finds a recycler view, a
 * swipe refresh layout and two custom text views, stores them in the fragment's fields, and routes
 * clicks on the series view to onSeriesClick. unbind undoes this once; a second call throws.
 */
package com.talvaro.fantasy.UI.myMatches;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.ClickListener;
import app.core.ViewFinder;

public class MyMatchesFragment_ViewBinding implements Unbinder {
  private MyMatchesFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's series field is nulled.
   */
  private View seriesView;

  @UiThread
  public MyMatchesFragment_ViewBinding(final MyMatchesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // Found as a plain View first so one lookup serves both the typed field and the listener.
    view = ViewFinder.findRequiredView(source, R.id.series, "field 'series' and method 'onSeriesClick'");
    target.series = ViewFinder.castView(view, R.id.series, "field 'series'", CustomTextView.class);
    seriesView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public final void doClick(View v) {
        target.onSeriesClick();
      }
    });
    target.selectMatch = ViewFinder.findRequiredViewAsType(source, R.id.selectMatch, "field 'selectMatch'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchesFragment target = this.target;
    // A null target means unbind already ran, so repeated calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.series = null;
    target.selectMatch = null;

    // Without this, a click after unbinding would still call onSeriesClick on the fragment.
    seriesView.setOnClickListener(null);
    seriesView = null;
  }
}
