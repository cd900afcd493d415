/*
 * Static data binding adapters load remote images into ImageView attributes through Glide and
 * refill the lists of pager and RecyclerView adapters from bound lists. Each image adapter builds
 * RequestOptions with a placeholder and an error drawable, then starts a load tied to the
 * application context; any throwable raised while starting the load is discarded. The list
 * adapters fetch the adapter already attached to the view, replace the contents of its list and
 * make it redraw, so an adapter has to be set on the view before the binding runs. Four instance
 * methods return a fixed tag string, an array length, a constant and new byte arrays.
 */
package app.core;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.data.model.responses.WinnersResponse;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

/**
 * Data binding adapters that load images and fill list adapters; also serves as
 * the byte array adapter of the array pool.
 */
@SuppressWarnings("SuspiciousNameCombination")
public final class BindingAdapters {
    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView view, String url) {
        // The same drawable serves as placeholder and error image, so a load that fails still
        // leaves the game placeholder in the view.
        RequestOptions options = new RequestOptions()
                .placeholder(com.talvaro.R.drawable.game_placeholder)
                .error(com.talvaro.R.drawable.game_placeholder);
        try {
            // The request is bound to the application context, not to the view's activity, and a
            // throwable from starting it is dropped, leaving the view as it was.
            Glide.with(AppContext.getInstance().getApplicationContext())
                    .load(url)
                    .apply(options)
                    .into(view);
        } catch (Throwable t) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    @BindingAdapter({"imageUrlCircle"})
    public static void loadCircleImage(ImageView view, String url) {
        try {
            // Differs from loadCircleImageAlt only in the fallback drawable; circleCrop makes
            // Glide crop the loaded image to a circle before it is shown.
            int image = com.talvaro.R.drawable.profile_dumy_two;
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(image)
                    .error(image);
            Glide.with(AppContext.getInstance().getApplicationContext())
                    .load(url)
                    .apply(options)
                    .into(view);
        } catch (Throwable t) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    @BindingAdapter({"imageUrlCircle"})
    public static void loadCircleImageAlt(ImageView view, String url) {
        try {
            int image = com.talvaro.R.drawable.profile_dumy_one;
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(image)
                    .error(image);
            Glide.with(AppContext.getInstance().getApplicationContext())
                    .load(url)
                    .apply(options)
                    .into(view);
        } catch (Throwable t) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    @BindingAdapter({"imageUrlDimen", "size"})
    public static void loadSizedImage(ImageView view, String url, int size) {
        RequestOptions options;
        try {

            // getDimension returns pixels as a float and the cast truncates it. For example, if
            // _44sdp resolves to 44.7 px, it becomes 44, so size 44 picks default_game_icon and
            // size 45 picks the selected variant.
            if ((int) view.getContext().getResources().getDimension(com.talvaro.R.dimen._44sdp) == size) {
                // override(size, size) asks Glide for a size-by-size pixel target, and centerCrop
                // fills that square by cutting off the longer side.
                options = new RequestOptions()
                        .override(size, size)
                        .centerCrop()
                        .placeholder(com.talvaro.R.drawable.default_game_icon)
                        .error(com.talvaro.R.drawable.default_game_icon);
            } else {
                options = new RequestOptions()
                        .override(size, size)
                        .centerCrop()
                        .placeholder(com.talvaro.R.drawable.default_game_icon_selected)
                        .error(com.talvaro.R.drawable.default_game_icon_selected);
            }
            Glide.with(AppContext.getInstance().getApplicationContext())
                    .load(url)
                    .apply(options)
                    .into(view);
        } catch (Throwable t) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    @BindingAdapter("bannerList")
    public static void bindBanners(
            ViewPager viewPager,
            List<BannersResponse.Banner> banners
    ) {
        // This cast and the list copy sit outside any try. Another adapter type throws, while a
        // null adapter or a null list skips the update.
        BannersPagerAdapter adapter = (BannersPagerAdapter) viewPager.getAdapter();

        if (adapter != null && banners != null) {
            adapter.banners.clear();
            adapter.banners.addAll(banners);
            // Setting the adapter again makes the pager rebuild its pages from the refilled list.
            viewPager.setAdapter(adapter);
            if (banners.size() > 1) {
                // With two or more banners the pager opens on index 1, the second banner; a single
                // banner stays on the first page.
                viewPager.setCurrentItem(1);
            }
        }


    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    @BindingAdapter("winnersList")
    public static void bindWinners(
            RecyclerView recyclerView,
            List<WinnersResponse.Winner> winners
    ) {
        // Only the two winners adapter types are refilled in place. Any other adapter is
        // ignored, a null list is skipped, and other exceptions are swallowed.
        if (winners == null) return;
        try {
            if (recyclerView.getAdapter() instanceof WinnersAdapter) {
                WinnersAdapter adapter = (WinnersAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.winners.clear();
                    adapter.winners.addAll(winners);
                    // notifyDataSetChanged redraws every row, because the whole list was replaced.
                    adapter.notifyDataSetChanged();
                }
            } else if (recyclerView.getAdapter() instanceof RecentWinnersAdapter) {
                RecentWinnersAdapter adapter = (RecentWinnersAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.winners.clear();
                    adapter.winners.addAll(winners);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    @BindingAdapter("winnersQuizList")
    public static void bindQuizWinners(
            RecyclerView recyclerView,
            List<QuizNewWinnersResponse.Winner> winners
    ) {
        // A null list leaves the current rows untouched. Only TodayWinnersAdapter and
        // YesterdayWinnersAdapter are refilled, checked in that order. Any other adapter is
        // ignored, and exceptions are swallowed.
        if (winners == null) return;
        try {
            if (recyclerView.getAdapter() instanceof TodayWinnersAdapter) {
                TodayWinnersAdapter adapter = (TodayWinnersAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.winners.clear();
                    adapter.winners.addAll(winners);
                    adapter.notifyDataSetChanged();
                }
            } else if (recyclerView.getAdapter() instanceof YesterdayWinnersAdapter) {
                YesterdayWinnersAdapter adapter = (YesterdayWinnersAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.winners.clear();
                    adapter.winners.addAll(winners);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Returns a fixed tag string.
     */
    public final String ˊ() {
        return "ByteArrayPool";
    }

    /**
     * Casts the argument to a byte array and returns its length; any other type throws
     * ClassCastException.
     */
    public final int ˊ(Object obj) {
        return ((byte[]) obj).length;
    }

    /**
     * Always returns the constant 1.
     */
    public final int ˏ() {
        return 1;
    }

    /**
     * Allocates a new zero-filled array of i bytes; a negative i throws
     * NegativeArraySizeException.
     */
    public final Object ˊ(int i) {
        return new byte[i];
    }
}
