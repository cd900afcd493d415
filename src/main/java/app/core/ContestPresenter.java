/*
 * Loads match and contest details for a MatchDetailView. Each load first checks the active network
 * and shows an error message when offline. Otherwise it shows loading and starts an interactor
 * request whose callbacks hide loading and pass the result or error back to the view.
 * loadMatchDetail cancels its previous match request first and delivers results only while the
 * view reports isActive; loadContest does neither. Every failure inside a load is caught and
 * ignored, including failure to resolve the offline message.
 */
package app.core;

import retrofit2.Call;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Context;

import com.talvaro.R;
import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.ContestDetailInput;
import com.talvaro.fantasy.beanInput.MatchDetailInput;
import com.talvaro.fantasy.beanOutput.ContestDetailOutput;
import com.talvaro.fantasy.beanOutput.DreamTeamOutput;
import com.talvaro.fantasy.beanOutput.MatchDetailOutPut;

public final class ContestPresenter {
    /**
     * Kept so the next loadMatchDetail can cancel a request still in flight.
     */
    public Call<MatchDetailOutPut> matchCall;
    public Call<DreamTeamOutput> dreamTeamCall;
    private Call<ContestDetailOutput> contestCall;
    public MatchDetailView view;
    public IUserInteractor userInteractor;

    public ContestPresenter(MatchDetailView view, IUserInteractor userInteractor) {
        this.view = view;
        this.userInteractor = userInteractor;
    }

    public void loadMatchDetail(MatchDetailInput input) {
        try {
            // Cancelling the previous call first keeps two match requests from running at once.
            if (this.matchCall != null && !this.matchCall.isCanceled()) {
                this.matchCall.cancel();
            }
            // getActiveNetworkInfo returns null when there is no default network. That counts as
            // offline here, as does a network that is neither connected nor connecting.
            NetworkInfo activeNet = ((ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNet == null || !activeNet.isConnectedOrConnecting()) {
                this.view.hideLoading();
                MatchDetailView matchDetailView = this.view;
                String message;
                try {
                    // the error text is resolved through a reflective string accessor
                    Object[] args = {R.string.network_error};
                    message = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective invoke wraps failures in InvocationTargetException, so the
                    // underlying cause is rethrown when present. Either way the outer catch
                    // swallows it, and the view receives no error message after hideLoading.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                matchDetailView.showMatchError(message);
            } else {
                this.view.showMatchLoading();
                this.matchCall = this.userInteractor.matchDetail(input, new IUserInteractor.OnResponseMatchDetailsListener() {
                    @Override
                    public void onSuccess(MatchDetailOutPut matchDetailOutPut) {
                        // Loading is hidden even when the view is inactive; only showMatch waits
                        // on isActive.
                        ContestPresenter.this.view.hideLoading();
                        if (ContestPresenter.this.view.isActive()) {
                            ContestPresenter.this.view.showMatch(matchDetailOutPut);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ContestPresenter.this.view.hideLoading();
                        if (ContestPresenter.this.view.isActive()) {
                            ContestPresenter.this.view.showMatchError(message);
                        }
                    }
                });
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Unlike loadMatchDetail, this cancels no earlier call and delivers results without asking
     * isActive.
     */
    public void loadContest(ContestDetailInput input) {
        try {
            NetworkInfo activeNet = ((ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNet == null || !activeNet.isConnectedOrConnecting()) {
                this.view.hideLoading();
                MatchDetailView matchDetailView = this.view;
                String message;
                try {
                    // the error text is resolved through a reflective string accessor
                    Object[] args = {R.string.network_error};
                    message = (String) ((Class) ClassLoaderHelper.loadClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Offline contest loads report through showMatchError, the same path as match
                // loads.
                matchDetailView.showMatchError(message);
            } else {
                this.view.showMatchLoading();
                this.contestCall = this.userInteractor.getContest(input, new IUserInteractor.OnResponseContestDetailsListener() {
                    @Override
                    public void onSuccess(ContestDetailOutput contestDetailOutput) {
                        ContestPresenter.this.view.hideLoading();
                        ContestPresenter.this.view.showContest(contestDetailOutput);
                    }

                    @Override
                    public void onError(String message) {
                        ContestPresenter.this.view.hideLoading();
                        // Contest request errors are routed to showDreamTeamError.
                        ContestPresenter.this.view.showDreamTeamError(message);
                    }
                });
            }
        } catch (Throwable e) {
        }
    }
}
