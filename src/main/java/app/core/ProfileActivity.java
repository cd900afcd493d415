/*
 * Profile screen that shows a grid of favourite games, the user image and profile, and offers
 * sharing. onCreate creates the view model before the base onCreate, sets up a two-column grid
 * backed by ScoreListAdapter, and starts a profile fetch whose subscription is added to the view
 * model's CompositeDisposable. It then observes LiveData for the profile, the game list and the
 * stored user image, and loads the stored email and the share-screen texts in the background. The
 * StatusView methods do not report status here: the four message methods share text to WhatsApp,
 * Facebook, Instagram or a chooser; hideLoading closes the screen; showRetry opens profile
 * details; showLoading opens SharingActivity. onDestroy unregisters the forever observer and
 * destroys the view model.
 */
package app.core;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;

import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.ui.base.CustomGridLayoutManager;
import com.talvaro.ui.profile.ProfileViewModel;
import com.talvaro.ui.profile.ProfileNameObserver;
import com.talvaro.ui.profile.ProfileInfoConsumer;
import com.talvaro.ui.profile.ScreenContentLoader;
import com.talvaro.ui.profile.ScreenContentObserver;
import com.talvaro.ui.profile.StoredEmailObserver;
import com.talvaro.ui.profile.StoredEmailSource;
import com.talvaro.ui.profile.ProfileInfoErrorConsumer;
import com.talvaro.ui.profile.ProfileInfoFetcher;
import com.talvaro.ui.profile.ScreenIdSource;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfileActivity extends DataBindingActivity implements StatusView {

    private ProfileViewModel viewModel;

    private ProfileBinding binding;

    /**
     * These fields keep the exact LiveData and observer instances that onDestroy has to
     * unregister.
     */
    private LiveData<UserProfile> profileLiveData;

    private ProfileNameObserver profileObserver;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 28;
    }

    @Override
    public final int getLayoutId() {
        return com.talvaro.R.layout.activity_profile;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            viewModel = new ProfileViewModel();
            super.onCreate(savedInstanceState);
            binding = (ProfileBinding) viewDataBinding;
            // With the navigator set, calls from the view model reach the StatusView methods
            // below.
            viewModel.setNavigator(this);
            // Passed to the adapter as launchDashboard; when it is true, tapping a game reopens
            // DashBoardActivity before this screen closes.
            final boolean fantasy = getIntent().getBooleanExtra("isFantasy", false);
            try {
                // Grid setup has its own try block, so a failure leaves adapter null while loading
                // continues; the games observer then hits its own catch.
                adapter = new ScoreListAdapter(this, fantasy);
                binding.favouriteGamesList.setLayoutManager(new CustomGridLayoutManager(this, 2));
                binding.favouriteGamesList.setItemAnimator(new DefaultItemAnimator());
                binding.favouriteGamesList.setNestedScrollingEnabled(false);
                binding.favouriteGamesList.setAdapter(adapter);
            } catch (Throwable e) {
                //do nothing
            }
            // load the user data
            viewModel.setIsLoading(true);
            viewModel.setShowError(false);
            CompositeDisposable compositeDisposable = viewModel.getCompositeDisposable();
            // The 1 only serves as the item that triggers flatMap into ProfileInfoFetcher.
            Single userSingle = Single.just(1).flatMap(new ProfileInfoFetcher(viewModel));
            viewModel.getSchedulerProvider();
            Single ioSingle = userSingle.subscribeOn(SchedulerProvider.io());
            viewModel.getSchedulerProvider();
            // The subscription is kept in the view model's CompositeDisposable instead of being
            // dropped.
            compositeDisposable.add(ioSingle.observeOn(SchedulerProvider.ui())
                    .subscribe(new ProfileInfoConsumer(viewModel), new ProfileInfoErrorConsumer(viewModel)));
            try {
                // observeForever is not bound to this activity's lifecycle, so this observer is
                // removed in onDestroy.
                profileLiveData = viewModel.getDataManager().observeUserProfile();
                profileObserver = new ProfileNameObserver(viewModel);
                profileLiveData.observeForever(profileObserver);
            } catch (Throwable e) {
            }
            // This second observer is tied to the lifecycle and copies each profile, null
            // included, into viewModel.profile, which showRetry sends to the detail screen.
            DataManager.getInstance().observeUserProfile().observe(this, new Observer<UserProfile>() {
                @Override
                public void onChanged(@Nullable UserProfile user) {
                    viewModel.profile.set(user);
                }
            });
            // An empty or null list changes the heading and clears the adapter items.
            viewModel.getDataManager().store.database.getGameDao().observeGames().observe(this, new Observer<List<GameEntry>>() {
                @Override
                public void onChanged(@Nullable List<GameEntry> gameInfos) {
                    try {
                        // The list replaces the adapter contents instead of merging with them; for
                        // example, three games set the performance heading and leave exactly those
                        // three items.
                        if (gameInfos != null && gameInfos.size() > 0) {
                            binding.favouriteGamesText.setText("Your performance in Brainbox Arena");
                            adapter.items.clear();
                            adapter.items.addAll(gameInfos);
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.favouriteGamesText.setText("Your favourite games will appear here");
                            adapter.items.clear();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Throwable e) {
                        //do nothing
                    }
                }
            });
            // Each change to the stored user image reloads the circular image on
            // inviteFriendsButton.
            DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String imagePath) {
                    BindingAdapters.loadCircleImageAlt(binding.inviteFriendsButton, imagePath);
                }
            });
            // The email loaded here is appended to every share text in showLoading.
            Single.create(new StoredEmailSource(viewModel)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new StoredEmailObserver(viewModel));
            Single.create(new ScreenIdSource(viewModel)).flatMap(new ScreenContentLoader(viewModel))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScreenContentObserver(viewModel));
        } catch (Throwable e) {
        }
    }

    /**
     * Assigned in onCreate and read by the games observer.
     */
    private ScoreListAdapter adapter;

    @Override
    public final void showMessage(String message) {
        try {
            // "%S1" is replaced by everything after the last "/" in the same message, for example
            // "Code %S1 at a/b/XY" becomes "Code XY at a/b/XY"; with no "/", the whole message is
            // substituted, and a null message throws inside the try.
            AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), message.replace("%S1", message.substring(message.lastIndexOf("/") + 1, message.length())));
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showError(String message) {
        try {
            // Uses the same substitution, shared to Facebook with an empty second argument.
            AppUtils.shareTextToFacebook(AppContext.getInstance().getApplicationContext(), "", message.replace("%S1", message.substring(message.lastIndexOf("/") + 1, message.length())));
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showSuccess(String message) {
        try {
            // Uses the same substitution, shared to Instagram through the application context.
            AppUtils.shareTextToInstagram(AppContext.getInstance().getApplicationContext(), message.replace("%S1", message.substring(message.lastIndexOf("/") + 1, message.length())));
        } catch (Throwable e) {
        }
    }

    @Override
    public final void showWarning(String message) {
        try {
            // Uses the same substitution, sent to a share chooser with an empty second argument.
            AppUtils.shareTextChooser(AppContext.getInstance().getApplicationContext(), "", message.replace("%S1", message.substring(message.lastIndexOf("/") + 1, message.length())));
        } catch (Throwable e) {
        }
    }

    @Override
    public final void hideLoading() {
        finish();
    }

    @Override
    public final void showRetry() {
        try {
            Intent intent = new Intent(ProfileActivity.this, ProfileDetailActivity.class);
            // Sends the current profile value, which is null until a profile has arrived.
            intent.putExtra("profileInfo", viewModel.profile.get());
            startActivity(intent);
        } catch (Throwable e) {
            //do nothing
        }
    }

    @Override
    public final void showLoading() {
        try {
            Intent intent = new Intent(ProfileActivity.this, SharingActivity.class);
            // Each share text is followed by a space and the email; because this is string
            // concatenation, a field that is not yet loaded appears as "null".
            intent.putExtra("screenWhatsapp", viewModel.secondScreenText.get() + " " + viewModel.email.get());
            intent.putExtra("screenFb", viewModel.thirdScreenText.get() + " " + viewModel.email.get());
            intent.putExtra("screenInsta", viewModel.fourthScreenText.get() + " " + viewModel.email.get());
            intent.putExtra("screenMore", viewModel.fifthScreenText.get() + " " + viewModel.email.get());
            intent.putExtra("cardHeader", viewModel.sixthScreenText.get());
            startActivity(intent);
        } catch (Throwable e) {
            //do nothing
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Both are checked because either stays null when the inner try in onCreate failed
            // before it was assigned.
            if (profileLiveData != null && profileObserver != null) {
                profileLiveData.removeObserver(profileObserver);
            }
            viewModel.destroy();
        } catch (Throwable e) {
        }
        super.onDestroy();
    }
}
