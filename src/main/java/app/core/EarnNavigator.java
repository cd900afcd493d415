/*
 * Callbacks the earn view model uses to drive its screen, implemented by EarnFragment: sharing,
 * account and permission requests, and showing one grid card. The grid passed in is kept for a
 * later result or redraw.
 */
package app.core;

import com.talvaro.data.model.responses.EarnRewardGridResponse;

public interface EarnNavigator {
    void onValueChanged(ProfileUpdateEvent accountSelection);

    void openShareScreen(String header, String subHeader, String shareText);

    void openStatusScreen();

    void pickAccount(EarnRewardGridResponse.EarnGrid earnGrid);

    void requestBatteryExemption(EarnRewardGridResponse.EarnGrid earnGrid);

    void requestStoragePermissions(EarnRewardGridResponse.EarnGrid earnGrid);

    void shareText(String text);

    void shareWithDelay(EarnRewardGridResponse.EarnGrid earnGrid, String text);

    void showGrid(EarnRewardGridResponse.EarnGrid earnGrid);
}
