/*
 * Asks for the next tournament page when the outer scroll view is dragged down to its bottom and
 * the list is near its end. It reads and changes the activity's loadingMore flag, the footer
 * visibility and viewModel.pageNumber, the same state that loadMoreData and setLoadingState use.
 */
package app.core;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener {
    private AllChampionshipActivity activity;
    private LinearLayoutManager layoutManager;

    ScrollLoadListener(AllChampionshipActivity p_activity, LinearLayoutManager p_layoutManager) {
        activity = p_activity;
        layoutManager = p_layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The last child's measured height minus the viewport height gives the bottom offset: with
        // 3000 - 1000, scrollY must reach 2000 while moving down.
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {

                //code to fetch more data for endless scrolling
                int visibleItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findLastVisibleItemPosition();
                // Near the end means within five items: with 20 items, a last visible position of
                // 16 gives 21 > 20 and loads, while 14 gives 19 and does not.
                if ((pastVisiblesItems + 5) > visibleItemCount) {
                    // A visible footer or a running load blocks a second request for the same
                    // page.
                    if (!activity.loadingMore && activity.binding.loadMoreLayout.getVisibility() == View.GONE) {
                        activity.binding.loadMoreLayout.setVisibility(View.VISIBLE);
                        activity.viewModel.pageNumber++;
                        activity.viewModel.loadTournaments(activity.viewModel.game.id);
                    }
                }
            }
        }
    }
}
