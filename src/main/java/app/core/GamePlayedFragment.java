/*
 * Hosts a two-page ViewPager of live and completed championship lists, with two tab labels above
 * it. A tap on either label, a swipe, or an IntHolder event from EventBus selects a page;
 * onPageSelected stores the page in currentPage and restyles the labels. Each time the fragment
 * becomes visible, setMenuVisibility builds a new pager adapter with fresh page fragments and goes
 * back to currentPage, unless the view model reports loading. The Handler made in onViewCreated
 * delays page switches that come from events, and onDestroy clears it along with the EventBus
 * registration.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.dashboard.play_win.gamesplayed.GamePlayedViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GamePlayedFragment extends DataBindingFragment<GamePlayedBinding, GamePlayedViewModel> implements View.OnClickListener, ViewPager.OnPageChangeListener
{
    /**
     * Copied from the base class's viewDataBinding in onViewCreated and null before that, which is
     * why setMenuVisibility checks it.
     */
    GamePlayedBinding binding;

    /**
     * Created once in onViewCreated and reused after that; it runs the delayed page switch from
     * onTabSelectedEvent and is emptied and set to null in onDestroy.
     */
    private Handler handler;
    /**
     * Last page reported by onPageSelected. It starts at 0 and is restored after setMenuVisibility
     * installs a new adapter.
     */
    private int currentPage;

    private GamePlayedViewModel viewModel;

    @Override
    public BaseViewModel getViewModel()
    {
        return viewModel;
    }

    @Override
    public int getBindingVariable()
    {
        return 58;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_game_played;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // The view model is assigned before super.onCreate, so if the base class calls
        // getViewModel during its own onCreate it gets this instance rather than null.
        viewModel = new GamePlayedViewModel();
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
    }

    /**
     * EventBus delivers this on the main thread between registration in onViewCreated and
     * onDestroy. After 300 ms it moves the pager to event.value and reposts that index as a
     * ValueHolder. If handler is still null, the call throws and the catch drops the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectedEvent(final IntHolder event)
    {
        try
        {
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    binding.viewPagerRecentGame.setCurrentItem(event.value);
                    EventBus.getDefault().post(new ValueHolder(event.value));
                }
            }, 300);
        }
        catch (Throwable throwable)
        {
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible)
    {
        super.setMenuVisibility(menuVisible);
        // Only a change to visible does any work; hiding the fragment changes nothing here.
        if (menuVisible)
        {
            try
            {
                if (binding != null)
                {
                    // While the view model is loading, the pager keeps its current adapter.
                    if (!viewModel.getIsLoading().get())
                    {
                        // New LiveChampionshipsFragment and CompletedChampionshipsFragment
                        // instances are built on every change to visible, so the page order is
                        // fixed: 0 is live and 1 is completed.
                        List<Fragment> fragments = new ArrayList<>();
                        fragments.add(new LiveChampionshipsFragment());
                        fragments.add(new CompletedChampionshipsFragment());
                        binding.viewPagerRecentGame.setAdapter(new GamePlayedPagerAdapter(getChildFragmentManager(), fragments));
                        // Setting an adapter sends the pager back to its first page, so this
                        // returns it to the page saved in currentPage, for example 1 if completed
                        // was showing.
                        binding.viewPagerRecentGame.setCurrentItem(currentPage);
                    }
                }
            }
            catch (Throwable throwable)
            {
            }
        }
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            binding = viewDataBinding;

            if (handler == null)
            {
                // Made only when missing, so a view created again reuses the same handler unless
                // onDestroy has nulled it.
                handler = new Handler();
            }

            try
            {
                binding.viewPagerRecentGame.addOnPageChangeListener(this);
                // With only two pages, a limit of 2 keeps both page fragments alive whichever page
                // is shown.
                binding.viewPagerRecentGame.setOffscreenPageLimit(2);

            }
            catch (Throwable throwable)
            {
            }

            // The first label reaches page 0 through this fragment's onClick, and the second
            // reaches page 1 through its own listener.
            binding.tvTabItem.setOnClickListener(this);
            binding.tvTabItem2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    binding.viewPagerRecentGame.setCurrentItem(1);
                }
            });
            // From here until onDestroy, IntHolder events reach onTabSelectedEvent.
            EventBus.getDefault().register(this);

        }
        catch (Throwable throwable)
        {
        }

    }


    @Override
    public void onDestroy()
    {
        try
        {
            EventBus.getDefault().unregister(this);
            viewModel.destroy();
            if (handler != null)
            {
                // Drops any tab switch still waiting on its 300 ms delay, so it cannot touch the
                // binding after the fragment is destroyed.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
        catch (Throwable throwable)
        {
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view)
    {
        // Only tvTabItem uses this listener, so it always selects page 0.
        binding.viewPagerRecentGame.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int i)
    {


        try
        {
            // Saved first so that setMenuVisibility can bring back the same page after it rebuilds
            // the adapter.
            currentPage = i;
            // Page 1 highlights the second label, and any other index highlights the first. The
            // highlighted label gets btn_primary_blue_quiz with _10sdp text; the other gets
            // btn_color_trans_tenp_tab_quiz with smaller _8sdp text.
            if (i == 1)
            {
                binding.tvTabItem.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));
                binding.tvTabItem2.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tvTabItem2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));

            }
            else
            {
                binding.tvTabItem.setBackgroundResource(R.drawable.btn_primary_blue_quiz);
                binding.tvTabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._10sdp));
                binding.tvTabItem2.setBackgroundResource(R.drawable.btn_color_trans_tenp_tab_quiz);
                binding.tvTabItem2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._8sdp));
            }
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }

    /**
     * Serves a fixed list of page fragments that are already built: getCount is the list size (two
     * as setMenuVisibility builds it), and getItem returns the instance at that index.
     */
    public final class GamePlayedPagerAdapter extends FragmentPagerAdapter
    {
        private List<Fragment> fragments;

        GamePlayedPagerAdapter(FragmentManager fm, List<Fragment> fragments)
        {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position)
        {
            return this.fragments.get(position);
        }

        @Override
        public int getCount()
        {
            return this.fragments.size();
        }
    }


}
