package app.core;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import com.talvaro.data.model.responses.BannersResponse;
import com.talvaro.fantasy.UI.home.HomeFantasyActivity;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Pager whose page objects are the banner views themselves, each tagged with its position so one
 * click listener serves every page.
 */
public final class BannersPagerAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Public and mutable; getCount reads its size on every call, so it must never be set to null.
     */
    public List<BannersResponse.Banner> banners = new ArrayList();
    private HomeFantasyActivity activity;

    public BannersPagerAdapter(HomeFantasyActivity activity) {
        this.activity = activity;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent and attached below, so the same view is the key
        // isViewFromObject compares against.
        View result = LayoutInflater.from(activity).inflate(R.layout.item_banners, null);
        try {
            // With an empty list the page is still added, but it has no tag and no click listener.
            if (banners != null && banners.size() > 0) {
              BannersResponse.Banner banner = (BannersResponse.Banner) banners.get(position);
                ImageView imageView = result.findViewById(R.id.ivBanner);
                try {
                    // A remote image path wins; otherwise drawablePath 1 picks the bundled
                    // how-to-play banner, and any other value leaves the image empty.
                    if (!TextUtils.isEmpty(banner.contestImagePath)) {
                        Glide.with(activity).load(banner.contestImagePath).into(imageView);
                    } else if (banner.drawablePath == 1) {
                        try {
                            Glide.with(AppContext.getInstance().getApplicationContext()).load(Integer.valueOf(R.drawable.how_to_play_banner)).into(imageView);
                        } catch (Throwable th) {
                        }
                    }
                } catch (Exception e) {
                }
                // onClick reads this tag back to find the banner.
                result.setTag(Integer.valueOf(position));
                result.setOnClickListener(this);
            }
            container.addView(result);
        } catch (Exception e2) {
        }
        // Returned even if adding it failed, so the pager still has a key object for this
        // position.
        return result;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // The key object is the page view, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onClick(View view) {
        try {
            // An untagged page throws here and the method returns without logging the analytics
            // event.
            final int position = ((Integer) view.getTag()).intValue();
            final BannersResponse.Banner banner = (BannersResponse.Banner) this.banners.get(position);
            final HomeFantasyActivity activity = this.activity;
            try {
                // landingType 2 opens landing as a URL; otherwise the lowercased landing is
                // matched against named screens, and unknown names do nothing.
                if (banner.landingType == 2) {
                    AppUtils.openUrl(banner.landing);
                } else if (!TextUtils.isEmpty(banner.landing)) {
                    switch (banner.landing.toLowerCase()) {
                        case "home":
                            activity.finish();
                            break;
                        case "Matches":
                            EventBus.getDefault().post(new NavigationEvent(1));
                            break;
                        case "Live ":
                            EventBus.getDefault().post(new NavigationEvent(2));
                            break;
                        case "Results ":
                            EventBus.getDefault().post(new NavigationEvent(3));
                            break;
                        case "add_money":
                            activity.startActivity(new Intent(activity, AddCashActivity.class));
                            break;
                        case "app_update_card":
                            activity.startActivity(new Intent(activity, UpdateAppActivity.class));
                            break;
                        case "withdraw":
                            Intent i = new Intent(activity, PaytmTransferActivity.class);
                            i.putExtra("wType", 2);
                            activity.startActivity(i);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable th) {
            }
        } catch (Exception e2) {
            return;
        }
        try {
            // Runs even when navigation threw.
            AnalyticsLogger.logEvent("HomeS_Contest_banners");
        } catch (Throwable th) {
        }
    }
}
