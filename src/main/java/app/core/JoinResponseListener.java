/*
 * Routes the join-contest callbacks to the controller's view, and every outcome first hides the
 * loading indicator. A non-null result is then shown as the join result, a not-found message is
 * shown as an error, and any other error or a null result is shown as a plain message.
 */
package app.core;

import com.talvaro.fantasy.appApi.interactors.IUserInteractor;
import com.talvaro.fantasy.beanOutput.JoinContestOutput;

public final class JoinResponseListener implements IUserInteractor.OnResponseJoinListener {
    private ContestJoinController controller;

    public JoinResponseListener(ContestJoinController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(JoinContestOutput joinContestOutput) {
        this.controller.contestHelper.hideLoading();
        if (joinContestOutput != null) {
            this.controller.contestHelper.showJoinResult(joinContestOutput);
        } else {
            this.controller.contestHelper.showMessage("Null response");
        }
    }

    @Override
    public final void onNotFound(String message) {
        this.controller.contestHelper.hideLoading();
        this.controller.contestHelper.showError(message);
    }

    @Override
    public final void onError(String message) {
        this.controller.contestHelper.hideLoading();
        this.controller.contestHelper.showMessage(message);
    }
}
