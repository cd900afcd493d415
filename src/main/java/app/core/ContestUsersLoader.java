/*
 * Loads one page of contest users through the interactor and routes every outcome to the view. A
 * connectivity check runs first. When offline, no request is made and a network error is shown.
 * Page 1 and later pages use different view calls: retry view with toast or message, against
 * loading indicator with warning or empty state. The last started call is kept in request so that
 * the next load can cancel it. Exceptions thrown inside view updates are caught and discarded.
 */
package app.core;

import retrofit2.Call;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Context;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanInput.ContestUserInput;
import com.talvaro.fantasy.beanOutput.ContestUserOutput;

public final class ContestUsersLoader {
    /**
     * Gets every UI update. It also supplies the Context for the connectivity check, and its
     * isActive result gates each response.
     */
    ContestUserView view;
    private IUserInteractor interactor;
    /**
     * Call from the most recent online load, or null before the first one. The offline path leaves
     * it unchanged.
     */
    public Call<ContestUserOutput> request;

    public ContestUsersLoader(ContestUserView view, IUserInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public final void loadContestUsers(final ContestUserInput input) {
        // Cancels the previous call if it is still live, so an earlier load is not left running
        // beside the new one.
        if (this.request != null && !this.request.isCanceled()) {
            this.request.cancel();
        }

        // getActiveNetworkInfo gives null when no network is active. That case is handled like a
        // network that is not connecting.
        NetworkInfo networkInfo = ((ConnectivityManager)this.view.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = true;
        if(networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            connected = false;
        }
        String message;
        // Offline branch: no request is sent. The network error string goes to showToast on page 1
        // or to showWarning on later pages, and only while the view is active.
        if(!connected) {
            try {
                if(this.view.isActive()) {
                    if(input.getPageNo() == 1) {
                        this.view.onRetry();
                        ContestUserView contestUserView = this.view;
                        // The error text is fetched through a reflectively resolved accessor.
                        try {
                            Object[] args = {com.talvaro.R.string.network_error};
                            message = (String) ((Class) ClassLoaderHelper.resolve(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Failures raised inside the invoked accessor come back wrapped. The
                            // cause is rethrown when there is one, otherwise the original
                            // throwable, and the outer catch then drops it, so no message is
                            // shown.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        contestUserView.showToast(message);
                    } else {
                        this.view.hideLoading();
                        try {
                            Object[] args = {com.talvaro.R.string.network_error};
                            message = (String) ((Class) ClassLoaderHelper.resolve(0, '\0', 3)).getMethod("\u02cb", int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.view.showWarning(message);
                    }
                }
            } catch (Throwable ignored) {
            }
        } else {
            // Before the request, page 1 calls showRetry and later pages call showLoading. Each
            // callback below calls onRetry or hideLoading for the same kind of page.
            if(input.getPageNo() == 1) {
                this.view.showRetry();
            } else {
                this.view.showLoading();
            }

            // Keeps the call so that a later loadContestUsers can cancel it. The listener captures
            // input to choose page-1 or later-page handling.
            this.request = this.interactor.getJoinedContestsUsers(input, new IUserInteractor.OnResponseRanksListener() {
                @Override
                public final void onSuccess(ContestUserOutput output) {
                    try {
                        // If isActive is false when the response arrives, nothing is shown. Any
                        // exception from the view calls is swallowed by the catch below.
                        if(ContestUsersLoader.this.view.isActive()) {
                            if(input.getPageNo() == 1) {
                                ContestUsersLoader.this.view.onRetry();
                                ContestUsersLoader.this.view.showContestUsers(output);
                            } else {
                                ContestUsersLoader.this.view.hideLoading();
                                ContestUsersLoader.this.view.showContestUser(output);
                            }
                        }
                    } catch (Throwable ignored) {
                    }

                }

                @Override
                public final void onError(String error) {
                    try {
                        if(ContestUsersLoader.this.view.isActive()) {
                            // Errors appear as a toast on page 1 and as a warning on later pages,
                            // the same split the offline branch uses.
                            if(input.getPageNo() == 1) {
                                ContestUsersLoader.this.view.onRetry();
                                ContestUsersLoader.this.view.showToast(error);
                            } else {
                                ContestUsersLoader.this.view.hideLoading();
                                ContestUsersLoader.this.view.showWarning(error);
                            }
                        }
                    } catch (Throwable ignored) {
                    }

                }

                @Override
                public final void onNotFound(String notFoundMessage) {
                    try {
                        if(ContestUsersLoader.this.view.isActive()) {
                            // On page 1 the not-found text is shown. On later pages the text is
                            // dropped and showEmptyState is called instead.
                            if(input.getPageNo() == 1) {
                                ContestUsersLoader.this.view.onRetry();
                                ContestUsersLoader.this.view.showMessage(notFoundMessage);
                            } else {
                                ContestUsersLoader.this.view.hideLoading();
                                ContestUsersLoader.this.view.showEmptyState();
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }
}
