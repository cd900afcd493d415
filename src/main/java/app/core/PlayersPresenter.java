/*
 * Loads a players list for a PlayersView through IUserInteractor and keeps only the latest call in
 * pendingCall. loadPlayers cancels any earlier call, checks connectivity, shows loading and starts
 * the new call. Each callback acts only while the view still reports loading: it hides loading,
 * then shows the players, a message or an error. When offline, a view that is loading is cleared
 * and given a network-error message.
 */
package app.core;

import android.content.Context;
import retrofit2.Call;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.PlayersInput;
import com.talvaro.fantasy.beanOutput.PlayersOutput;

public final class PlayersPresenter {
    /**
     * Holds the most recent call started by loadPlayers; it is replaced on each online load.
     */
    public Call<PlayersOutput> pendingCall;
    PlayersView view;
    private IUserInteractor userInteractor;

    public PlayersPresenter(PlayersView view, IUserInteractor userInteractor) {
        this.view = view;
        this.userInteractor = userInteractor;
    }

    public final void loadPlayers(PlayersInput input) {
        PlayersPresenter presenter = this;
        // Cancels the earlier call so that only the latest request stays active.
        if (presenter.pendingCall != null && !presenter.pendingCall.isCanceled()) {
            presenter.pendingCall.cancel();
        }
        // Any Throwable from the connectivity check, the interactor, the view or the message
        // lookup is caught below and ignored, so no message is shown in that case.
        try {
            // Context.CONNECTIVITY_SERVICE is the ConnectivityManager system service name. A null active network
            // counts as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) presenter.view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isNetworkActive = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            if (isNetworkActive) {
                presenter.view.showLoading();
                presenter.pendingCall = presenter.userInteractor.getPlayers(input, new IUserInteractor.OnResponseMatchPlayersListener() {
                    @Override
                    public final void onSuccess(PlayersOutput playersOutput) throws IllegalAccessException, NoSuchFieldException {
                        // A result is dropped once loading has already been hidden, for example by
                        // the offline branch of a later loadPlayers call.
                        if (presenter.view.isLoading()) {
                            presenter.view.hideLoading();
                            presenter.view.showPlayers(playersOutput);
                        }
                    }

                    @Override
                    public final void onError(String message) {
                        if (presenter.view.isLoading()) {
                            presenter.view.hideLoading();
                            presenter.view.showMessage(message);
                        }
                    }

                    @Override
                    public final void onNotFound(String message) {
                        if (presenter.view.isLoading()) {
                            presenter.view.hideLoading();
                            presenter.view.showError2(message);
                        }
                    }
                });
            } else if (presenter.view.isLoading()) {
                presenter.view.hideLoading();
                String message;
                // the message text is fetched through a reflectively resolved helper class
                try {
                    Object[] args = {com.talvaro.R.string.network_error};
                    // Invokes a static method on the looked-up class with the string resource id
                    // to get the text. If the invocation fails, the wrapped cause is rethrown in
                    // place of the wrapper whenever there is one.
                    message = (String) ((Class) ClassLoaderHelper.lookupClass(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                presenter.view.showMessage(message);
            }
        } catch (Throwable unused) {
        }
    }
}
