/*
 * Shows quiz winners in a two-page pager, with today's winners on page 0 and yesterday's on page
 * 1. The user can swipe between pages or tap one of two tab views. The page adapter is built only
 * in setMenuVisibility, when the fragment becomes visible and its binding already exists, so
 * onViewCreated must have run first. selectedPage carries the user's choice across those rebuilds:
 * onPageSelected records it and recolours the tabs, and setMenuVisibility restores it after
 * attaching a new adapter. The fragment is also given to its view model as navigator.
 */
package app.core;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.dashboard.quiz.quizwinnerdb.QuizWinnerVModelDb;

import java.util.ArrayList;
import java.util.List;

public final class QuizWinnerDbFragment extends DataBindingFragment implements
    View.OnClickListener, ViewPager.OnPageChangeListener {
  QuizWinnerBinding binding;
  /**
   * Index of the last selected page: 0 is today's list and 1 is yesterday's, matching the order
   * the page fragments are added to the adapter.
   */
  private int selectedPage = 0;
  private QuizWinnerVModelDb viewModel;

  @Override public BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override public int getBindingVariable() {
    return 63;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_quiz_winner_db;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    try {
      // The view model is created before super.onCreate, so getViewModel already returns it while
      // the base class runs its own onCreate.
      viewModel = new QuizWinnerVModelDb();
      super.onCreate(savedInstanceState);
      viewModel.setNavigator(this);
    } catch (Throwable ignore) {

    }
  }

  @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    try {
      binding = (QuizWinnerBinding) viewDataBinding;
      try {
        binding.winnerViewPager.addOnPageChangeListener(this);
        // There are only two pages, so a limit of 2 keeps both page fragments alive instead of
        // dropping one on each swipe.
        binding.winnerViewPager.setOffscreenPageLimit(2);
      } catch (Throwable ignore) {
      }
      // Tab one goes through onClick, which always selects page 0, while tab two selects page 1
      // through its own lambda.
      binding.tabItemOne.setOnClickListener(this);
      binding.tabItemTwo.setOnClickListener(v -> binding.winnerViewPager.setCurrentItem(1));
    } catch (Throwable ignore) {
    }
  }

  @Override public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    if (menuVisible) {
      try {
        if (binding != null) {
          // New page fragments and a new adapter are created each time the fragment becomes
          // visible. The list order fixes the page indices that onPageSelected and selectedPage
          // rely on.
          List<Fragment> fragments = new ArrayList<>();
          fragments.add(new TodayQuizWinnerFragment());
          fragments.add(new YesterdayQuizWinnerFragment());
          binding.winnerViewPager.setAdapter(
              new QuizWinnerPagerAdapter(getChildFragmentManager(), fragments));
          // Puts the pager back on the page the user last chose, because the new adapter would
          // otherwise start at page 0.
          binding.winnerViewPager.setCurrentItem(selectedPage);
        }
      } catch (Exception ignore) {

      }
    }
  }

  @Override public void onClick(View v) {
    binding.winnerViewPager.setCurrentItem(0);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    try {
      selectedPage = position;
      // For example, swiping to yesterday's list gives position 1, which gives tab two the blue
      // background and dims tab one. Any other position highlights tab one.
      if (selectedPage == 1) {
        binding.tabItemOne.setBackgroundResource(R.drawable.btn_color_trans_tenp);
        binding.tabItemTwo.setBackgroundResource(R.drawable.btn_primary_blue);
      } else {
        binding.tabItemOne.setBackgroundResource(R.drawable.btn_primary_blue);
        binding.tabItemTwo.setBackgroundResource(R.drawable.btn_color_trans_tenp);
      }
    } catch (Throwable ignore) {

    }
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  /**
   * Serves the fixed list of page fragments by index. getCount is the list size, so getItem is
   * only asked for positions from 0 to size minus 1.
   */
  public final class QuizWinnerPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    QuizWinnerPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
}
