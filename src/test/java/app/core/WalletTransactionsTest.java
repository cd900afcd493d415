package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalletTransactionsTest {

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void await(View root, String text) {
        MainLooper.runUntil(() -> shows(root, text));
    }

    /** The wallet's cash passbook (data_type 1) asks the server and shows its empty-list message. */
    @Test
    public void cashPassbookShowsEmptyMessageFromServer() throws Exception {
        GameServerStub.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionActivity.class);
        intent.putExtra("data_type", 1);
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        await(root, "Your cash transactions will be shown here");
        assertEquals(true, shows(root, "Your cash transactions will be shown here"));
    }
}
