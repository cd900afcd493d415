/*
 * Connects HomeFragment to its layout by finding the tab bar, pager and parent layout by id in the
 * given view and assigning them to the fragment's fields. It also sets the three tab title strings
 * that init passes to the pager adapter. unbind clears the view fields, and it can run only once
 * per binding.
 */
package com.talvaro.fantasy.UI.homeFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.talvaro.R;

import app.core.ViewFinder;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mrlParentHome = ViewFinder.findRequiredViewAsType(source, R.id.rl_parent_home, "field 'mrlParentHome'", RelativeLayout.class);
    source.getContext();
    // These become the titles of pages 0, 1 and 2 in HomeFragment.init.
    target.strMatches = "MATCHES";
    target.live = "\u2022LIVE";
    target.results = "Results";
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mrlParentHome = null;
  }
}
