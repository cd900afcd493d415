/*
 * Declares the callbacks a reward screen's view model can call on its host: loading and refresh
 * state, empty state, profile display, reward selection, opening the wallet, going back and
 * retrying.
 */
package app.core;

import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.UserProfile;

public interface EarnRewardNavigator {
    void showLoading();

    void hideLoading();

    void setRefreshing(boolean isRefreshing);

    void onRewardSelected(EarnRewardGridResponse.EarnGrid myEarnItem);

    void onOpenWallet();

    void showEmpty();

    void showProfile(UserProfile data);

    void onNavigateBack();

    void onRetry();
}
