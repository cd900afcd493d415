// Stand-in for the Cashfree payment SDK's result callback (the SDK is not served here).
package com.gocashfree.cashfreesdk;

import java.util.Map;

public interface CFClientInterface {
    void onSuccess(Map<String, String> result);

    void onFailure(Map<String, String> result);

    void onNavigateBack();
}
