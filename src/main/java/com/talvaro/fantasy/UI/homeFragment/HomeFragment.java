/*
 * Builds a three-tab match screen (fixtures, live, completed) for the sport stored in the session,
 * and requests banners for the session. init does its work only while the fragment is attached. It
 * caches the activity as the context, registers with EventBus, creates the banner presenter and
 * reads sportId, then fills a pager adapter with three MatchesFragment pages. Selecting a page
 * reloads that page's matches from page 1, and NavigationEvent posts received on the main thread
 * switch pages by tab index. The EventBus registration made in init is undone in onDestroy.
 */
package com.talvaro.fantasy.UI.homeFragment;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.talvaro.R;
import com.talvaro.fantasy.UI.matches.MatchesFragment;
import com.talvaro.fantasy.appApi.interactors.UserInteractor;
import com.talvaro.fantasy.base.BaseFragment;
import com.talvaro.fantasy.base.BasePagerAdapter;
import com.talvaro.fantasy.beanInput.LoginInput;

import app.core.BannerLoader;
import app.core.BannerLoaderView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.core.NavigationEvent;
import app.core.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements BannerLoaderView {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.rl_parent_home)
    RelativeLayout mrlParentHome;
    /**
     * Tab titles for pages 0, 1 and 2; they are assigned by the view binding, not in this class.
     */
    String strMatches;
    String live;
    String results;
    /**
     * Defaults to 1 and keeps that value when no SessionManager instance exists.
     */
    private int sportId = 1;
    private String sportType;
    public BasePagerAdapter pagerAdapter;
    private String filterText = "";
    private BannerLoader presenter;
    /**
     * Returned by the getContext override, so getContext() yields null until init has stored the
     * activity here.
     */
    private Context activity;

    @Override
    public int getLayout() {
        return R.layout.home_fragment;
    }

    @Override
    public void init() {
        if (isActive()) {
            try {
                // Must come before the cast below, which goes through the overridden getContext()
                // and so reads this field.
                activity = getActivity();
                try {
                    EventBus.getDefault().register(this);
                } catch (Throwable e) {
                }


                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int height = displaymetrics.heightPixels;
                int width = displaymetrics.widthPixels;


                // The presenter reports its results back through this fragment as its
                // BannerLoaderView.
                presenter = new BannerLoader(this, new UserInteractor());

                if (SessionManager.getInstance() != null) {
                    sportId = SessionManager.getInstance().getSportId();
                    // Only ids 1, 2 and 3 set sportType, and any other id leaves it null; for
                    // example, sportId 2 gives "FOOTBALL".
                    if (sportId == 1) {
                        sportType = "CRICKET";
                    } else if (sportId == 2) {
                        sportType = "FOOTBALL";
                    } else if (sportId == 3) {
                        sportType = "KABBADI";
                    }
                }
            } catch (Throwable e) {
            }


            // Without a session key only the banners are skipped; the tabs are still set up
            try {
                LoginInput loginInput = new LoginInput();
                // Throws if the session or its data is missing, which skips the banner request.
                // presenter is also null here if the first block failed early.
                loginInput.setSessionKey(SessionManager.getInstance().getSessionResponse().getData().getSessionKey());
                presenter.getBannersList(loginInput);
            } catch (Throwable e) {
            }

            try {
                // The child fragment manager makes the three pages children of this fragment
                // rather than of the activity.
                pagerAdapter = new BasePagerAdapter(getChildFragmentManager());
                // Page positions 0, 1 and 2 are what onTabSelectEvent and the "pos" intent extra
                // refer to, so the order must stay in step with them.
                pagerAdapter.addFrag(MatchesFragment.newSeriesInstance("", "FIXTURE", sportId, filterText, getArguments()), strMatches, 0);
                pagerAdapter.addFrag(MatchesFragment.newSeriesInstance("", "LIVE", sportId, filterText, getArguments()), live, 1);
                pagerAdapter.addFrag(MatchesFragment.newSeriesInstance("", "COMPLETED", sportId, filterText, getArguments()), results, 2);

                mViewPager.setAdapter(pagerAdapter);


                // With three pages the limit is 2, so every page stays alive off screen; with one
                // page or none the limit is 1.
                int pageCount = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
                mViewPager.setOffscreenPageLimit(pageCount);
                mTabLayout.setupWithViewPager(mViewPager);
            } catch (Throwable e) {
            }
            // Added outside the try above, so it is attached even when adapter setup threw, and
            // onPageSelected checks pagerAdapter for null.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (pagerAdapter != null) {
                        if (pagerAdapter.getItem(position) != null) {
                            // The cast holds because every page added above is a MatchesFragment;
                            // the page reloads its own type starting at page 1.
                            MatchesFragment matchesFragment = (MatchesFragment) pagerAdapter.getItem(position);
                            matchesFragment.loadMatches(matchesFragment.type, 1);
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            try {
                // The launching intent's "pos" extra chooses the first tab shown, and page 0 is
                // used when the extra is absent.
                int pos = getActivity().getIntent().getIntExtra("pos", 0);
                mViewPager.setCurrentItem(pos);
            } catch (Throwable e) {
            }
        }

        // Runs whether or not isActive() was true above.
        clearNotificationCenter(getActivity(), mViewPager, mTabLayout);
    }


    /** Clears the app's notifications from the status bar once the fantasy home is shown. */
    private void clearNotificationCenter(Context context, ViewPager viewPager, TabLayout tabLayout) {
        try {
            NotificationManagerCompat.from(context).cancelAll();
        } catch (Throwable e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(NavigationEvent event) {
        try {
            // Event tab indexes are 1-based while pager items are 0-based, so tabIndex 3 selects
            // page 2; any other value leaves the page unchanged.
            if (event != null && event.tabIndex == 1) {
                mViewPager.setCurrentItem(0);
            } else if (event != null && event.tabIndex == 2) {
                mViewPager.setCurrentItem(1);
            } else if (event != null && event.tabIndex == 3) {
                mViewPager.setCurrentItem(2);
            }
        } catch (Throwable ex) {
        }

    }


    @Override
    public final boolean isActive() {
        return isAdded() && getActivity() != null;
    }

    @Override
    public Context getContext() {
        return activity;
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        try {
            // Pairs with the register call made in init.
            EventBus.getDefault().unregister(this);
        } catch (Throwable e) {
        }
        super.onDestroy();
    }

}
