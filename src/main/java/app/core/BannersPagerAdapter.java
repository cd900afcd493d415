/*
 * Feeds a banner ViewPager on two screens, a fantasy home screen and a dashboard, chosen by which
 * constructor ran. Callers fill the public banners list. instantiateItem inflates one image page
 * per banner and loads either a remote image or a bundled drawable with Glide. onClick turns the
 * tapped banner's landing value into an in-app action, an external URL or an EventBus event. Each
 * entry point first checks dashBoardActivity and forwards to the dashboard variants when it is
 * set. Exceptions are caught throughout, so a bad banner yields a blank page or an ignored tap
 * rather than a crash.
 */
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
import com.talvaro.ui.dashboard.DashBoardActivity;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Pager whose page objects are the banner views themselves, each tagged with its position so one
 * click listener serves every page.
 *
 * Made from a DashBoardActivity (second constructor) it behaves as the dashboard pager:
 * pager over banners where each page's tag holds its position, so one shared click listener can
 * find the banner that was tapped.
 */
public final class BannersPagerAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * getCount reads the size of this list with no null check, so it must stay non-null. After
     * changing its contents, call notifyDataSetChanged so the pager reads the count again.
     */
    public List<BannersResponse.Banner> banners = new ArrayList();
    private HomeFantasyActivity activity;
	// Set only by the DashBoardActivity constructor; onClick and instantiateItem branch on it.
	private DashBoardActivity dashBoardActivity;
	/**
	 * Holds 0 unless the dashboard constructor set it to 1. onDashBoardClick routes by landing
	 * value when it is 1 and uses the fantasy-home shortcut for any other value.
	 */
	private int mode;

    public BannersPagerAdapter(HomeFantasyActivity activity) {
        this.activity = activity;
    }

	public BannersPagerAdapter(DashBoardActivity activity) {
		this.dashBoardActivity = activity;
		mode = 1;
	}

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Dashboard pages use their own builder, which also knows drawablePath 2.
        if (dashBoardActivity != null) {
            return instantiateDashBoardItem(container, position);
        }
        // Inflated with a null parent, so the view carries no layout params from the container;
        // addView below attaches it.
        View result = LayoutInflater.from(activity).inflate(R.layout.item_banners, null);
        try {
            // When this guard fails, the page is still added but blank, with no tag or click
            // listener.
            if (banners != null && banners.size() > 0) {
              BannersResponse.Banner banner = banners.get(position);
                ImageView imageView = result.findViewById(R.id.ivBanner);
                try {
                    // A remote image path takes priority. drawablePath 1 falls back to the bundled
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
                result.setTag(Integer.valueOf(position));
                result.setOnClickListener(this);
            }
            // If anything above throws, addView is skipped and the returned page is never
            // attached.
            container.addView(result);
        } catch (Exception ignored) {
        }
        return result;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        // The page object is the view itself (see isViewFromObject), so removing it from the
        // container is all the cleanup needed.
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
        // Dashboard taps use a separate routing table.
        if (dashBoardActivity != null) {
            onDashBoardClick(view);
            return;
        }
        try {
            // A view without an Integer tag fails the cast or the unboxing here, and the catch
            // below returns without logging.
            final int position = ((Integer) view.getTag()).intValue();
            final BannersResponse.Banner banner = this.banners.get(position);
            final HomeFantasyActivity activity = this.activity;
            try {
                // landingType 2 means landing is a URL opened outside the app. Otherwise landing
                // is a keyword matched case-insensitively; for example "Matches" posts
                // NavigationEvent(1).
                if (banner.landingType == 2) {
                    AppUtils.openUrl(banner.landing);
                } else if (!TextUtils.isEmpty(banner.landing)) {
                    switch (banner.landing.toLowerCase()) {
                        case "home":
                            // Finishing this activity returns to whatever launched it.
                            activity.finish();
                            break;
                        case "matches":
                            // Posted on the default EventBus with 1, 2 or 3 for matches, live and
                            // results respectively.
                            EventBus.getDefault().post(new NavigationEvent(1));
                            break;
                        case "live":
                            EventBus.getDefault().post(new NavigationEvent(2));
                            break;
                        case "results":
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
                            // The transfer screen gets the extra wType 2 here; the dashboard
                            // withdraw route sends no such extra.
                            i.putExtra("wType", 2);
                            activity.startActivity(i);
                            break;
                        default:
                            // An unknown keyword does nothing, but the tap is still logged below.
                            break;
                    }
                }
            } catch (Throwable th) {
            }
        } catch (Exception ignored) {
            // A bad tag or an out-of-range position skips the analytics event below.
            return;
        }
        try {
            // Runs even when navigation threw.
            AnalyticsLogger.logEvent("HomeS_Contest_banners");
        } catch (Throwable th) {
        }
    }

	/**
	 * Dashboard version of instantiateItem. It uses the same image rules, and drawablePath 2 also
	 * loads a second bundled drawable.
	 */
	@NonNull
	private Object instantiateDashBoardItem(@NonNull ViewGroup container, int position) {
		DashBoardActivity activity = this.dashBoardActivity;
		View view = LayoutInflater.from(activity).inflate(R.layout.item_banners, null);
		try {
			if(banners != null && banners.size() > 0) {
				BannersResponse.Banner banner = banners.get(position);
				ImageView ivBanners = view.findViewById(R.id.ivBanner);
				try {
					if(!TextUtils.isEmpty(banner.contestImagePath)) {
						Glide.with(activity).load(banner.contestImagePath).into(ivBanners);
					} else if(banner.drawablePath == 1){
						Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.how_to_play_banner).into(ivBanners);
					} else if(banner.drawablePath == 2){
						try {
							Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.dummy_fantasy_bottom).into(ivBanners);
						} catch (Throwable e){ }
					}
				} catch (Throwable e){ }
			}
			// Unlike the home variant, the tag and listener are set even when the list is empty,
			// as long as nothing above threw.
			view.setTag(position);
			view.setOnClickListener(this);
			container.addView(view);
		} catch (Throwable e){ }
		return view;
	}

	/**
	 * Handles dashboard taps. It finds the banner by tag, routes by mode and landing value, then
	 * logs the tap; any uncaught failure drops the whole tap, logging included.
	 */
	private void onDashBoardClick(View view) {
		DashBoardActivity activity = this.dashBoardActivity;
		try {
			if (banners != null && banners.size() > 0) {
				// Casting to int unboxes the Integer tag; a missing tag throws, and the outer
				// catch drops the tap.
				int position = (int) view.getTag();
				BannersResponse.Banner banner = banners.get(position);
				if (this.mode == 1) {
					try {
						if (banner.landingType == 2) {
							AppUtils.openUrl(banner.landing);
						} else {
							if(!TextUtils.isEmpty(banner.landing)) {
								switch (banner.landing.toLowerCase()) {
									case "home":
										// selectTab indices used here are 0 for home, 2 for earn
										// and 3 for wallet.
										activity.selectTab(0);
										// A gameId of 0 is treated as absent, so only the tab
										// switch happens.
										if (banner.gameId != 0) {
											EventBus.getDefault().post(new GameIdEvent(banner.gameId));
										}
										break;

									case "recent":
										activity.selectTab(0);
										// RecentGamesPageEvent 1 goes with recent and 2 with
										// winners, each after switching to tab 0.
										EventBus.getDefault().post(new RecentGamesPageEvent(1));
										break;

									case "winners":
										activity.selectTab(0);
										EventBus.getDefault().post(new RecentGamesPageEvent(2));
										break;

									case "earn":
										activity.selectTab(2);
										break;

									case "wallet":
										activity.selectTab(3);
										break;

									case "prof_invite":
										activity.viewModel.updateStatus(54.0, false);
										break;

									case "app_update_card":
										activity.startActivity(new Intent(activity, UpdateAppActivity.class));
										break;

									case "tournament_detail":
										// Both ids must be non-zero; otherwise the tap does
										// nothing beyond logging.
										if (banner.gameId != 0 && banner.tournamentId != 0) {
											Intent intent = new Intent(activity, TournamentDetailActivity.class);
											intent.putExtra("game_id", banner.gameId);
											intent.putExtra("tournament_id", banner.tournamentId);

											activity.startActivity(intent);
										}
										break;
									case "add_money":
										activity.startActivity(new Intent(activity, AddCashActivity.class));
										break;
									case "withdraw":
										activity.startActivity(new Intent(activity, PaytmTransferActivity.class));
										break;
									case "fantasy":
										// Each fantasy route needs a session whose response code
										// is 200. Without one, the view model is asked to show the
										// login prompt instead.
										if (SessionManager.getInstance().getSessionResponse() != null && SessionManager.getInstance().getSessionResponse().getResponseCode() == 200) {
											activity.startActivity(new Intent(activity, HomeFantasyActivity.class));
										} else {
											activity.viewModel.showLoginRequired(true);
										}
										break;
									case "fantasy_live":
										if (SessionManager.getInstance().getSessionResponse() != null && SessionManager.getInstance().getSessionResponse().getResponseCode() == 200) {
											Intent intent = new Intent(activity, HomeFantasyActivity.class);
											// pos selects the starting page of the fantasy home: 1
											// here, 2 for results, and none for the plain fantasy
											// route.
											intent.putExtra("pos", 1);
											activity.startActivity(intent);
										} else {
											activity.viewModel.showLoginRequired(true);
										}
										break;
									case "fantasy_result":
										if (SessionManager.getInstance().getSessionResponse() != null && SessionManager.getInstance().getSessionResponse().getResponseCode() == 200) {
											Intent intent = new Intent(activity, HomeFantasyActivity.class);
											intent.putExtra("pos", 2);
											activity.startActivity(intent);
										} else {
											activity.viewModel.showLoginRequired(true);
										}
										break;
									case "all_championships":
										// Only a positive gameId is posted, which is stricter than
										// the non-zero check used by home.
										if(banner.gameId > 0){
											EventBus.getDefault().post(new GameIdEvent(banner.gameId));
										}
										break;
									case "quiz_completed":
										// Both quiz routes post ContestEvent(1) and then a
										// ChangeScreenEvent whose first argument is 1 for
										// completed and 0 for live.
										EventBus.getDefault().post(new Events.ContestEvent(1));
										EventBus.getDefault().post(new ChangeScreenEvent(1, 0, ""));
										break;
									case "quiz_live":
										EventBus.getDefault().post(new Events.ContestEvent(1));
										EventBus.getDefault().post(new ChangeScreenEvent(0, 0, ""));
										break;
								}
							}
						}
					} catch (Throwable e){ }
				} else {
					// Any mode other than 1 ignores the landing value. It opens the fantasy home
					// after the same session check and logs Home_FantasyBanner first.
					try {
						if (SessionManager.getInstance().getSessionResponse() != null && SessionManager.getInstance().getSessionResponse().getResponseCode() == 200) {
							AnalyticsLogger.logEvent("Home_FantasyBanner");
							HomeFantasyActivity.start(activity);
						} else {
							activity.viewModel.showLoginRequired(true);
						}
					} catch (Throwable e){ }
				}
				// Reached whenever the banner lookup succeeded, because both branches catch their
				// own errors.
				AnalyticsLogger.logEvent("HomeS_Contest_banners");
			}
		} catch (Throwable e){ }
	}
}
