package app.core;

import retrofit2.Call;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.LoginInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanInput.MatchListInput;
import com.talvaro.fantasy.beanOutput.LoginResponseOut;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;
import com.talvaro.fantasy.beanOutput.MatchResponseOut;
import com.talvaro.fantasy.beanOutput.PlayersOutput;

import io.reactivex.disposables.Disposable;

/**
 * Loads fantasy matches for a match list (MatchListView), page by page, and the header match and
 * user profile for the joined-contests screen (ProfileNavigator). Public fields let the listener
 * classes and the screens reach the views and calls.
 */
public final class MatchPresenter {
    public MatchListView fragment;
    public View view;
    public ProfileNavigator navigator;
    public IUserInteractor interactor;
    public Call<MatchResponseOut> matchesCall;
    public Call<PlayersOutput> playersCall;
    public Call<MatchDetailOutPut> matchDetailCall;
    /** The periodic refresh subscription; disposed when the list screen goes away. */
    public Disposable subscription;

    /** Told when the players of one listed match are loaded. */
    public interface View {
        void onPlayersLoaded(PlayersOutput body, int position);
    }

    public MatchPresenter(MatchListView fragment, IUserInteractor interactor, View view) {
        this.fragment = fragment;
        this.interactor = interactor;
        this.view = view;
    }

    public MatchPresenter(ProfileNavigator navigator, IUserInteractor interactor) {
        this.navigator = navigator;
        this.interactor = interactor;
    }

    private static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Page 1 replaces the list (showMatch) under the pull-to-refresh spinner; later pages are
     * appended (showMatchDetails) under the footer loader.
     */
    public void fetchMatches(final MatchListInput input) {
        try {
            if (matchesCall != null && !matchesCall.isCanceled()) {
                matchesCall.cancel();
            }
            final boolean firstPage = input.getPageNo() == 1;
            if (!isOnline(fragment.getContext())) {
                if (firstPage) {
                    fragment.showEmpty();
                    fragment.showToast(fragment.getContext().getString(com.talvaro.R.string.network_error));
                } else {
                    fragment.showMessage(fragment.getContext().getString(com.talvaro.R.string.network_error));
                }
                return;
            }
            if (firstPage) {
                fragment.clearError();
            } else {
                fragment.showProgress();
            }
            matchesCall = interactor.matchesListing(input, new IUserInteractor.OnResponseMatchesListener() {
                @Override
                public void onSuccess(MatchResponseOut output) {
                    if (!fragment.isActive()) {
                        return;
                    }
                    if (firstPage) {
                        fragment.showEmpty();
                        fragment.showMatch(output);
                    } else {
                        fragment.hideProgress();
                        fragment.showMatchDetails(output);
                    }
                }

                @Override
                public void onNotFound(String message) {
                    if (!fragment.isActive()) {
                        return;
                    }
                    if (firstPage) {
                        fragment.showEmpty();
                        fragment.showTitle(message);
                    } else {
                        fragment.refresh();
                    }
                }

                @Override
                public void onError(String message) {
                    if (!fragment.isActive()) {
                        return;
                    }
                    if (firstPage) {
                        fragment.showEmpty();
                        fragment.showToast(message);
                    } else {
                        fragment.showMessage(message);
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    /** Loads the header match of the joined-contests screen. */
    public void getMatchDetail(MatchDetailInput input) {
        try {
            navigator.finishScreen();
            matchDetailCall = interactor.matchDetail(input, new IUserInteractor.OnResponseMatchDetailsListener() {
                @Override
                public void onSuccess(MatchDetailOutPut output) {
                    navigator.showProgress();
                    navigator.openMatchDetail(output);
                }

                @Override
                public void onError(String message) {
                    navigator.showAlert(message);
                }
            });
        } catch (Throwable e) {
        }
    }

    /** Loads the fantasy user's profile into the session once. */
    public void loadUserDetails() {
        try {
            LoginInput input = new LoginInput();
            input.setSessionKey(SessionManager.getInstance().getLoginSession().getData().getSessionKey());
            interactor.viewProfile(input, new IUserInteractor.OnResponseListener() {
                @Override
                public void onSuccess(LoginResponseOut response) {
                    SessionManager.getInstance().userDetails = response;
                }

                @Override
                public void onError(String message) {
                }
            });
        } catch (Throwable e) {
        }
    }
}
