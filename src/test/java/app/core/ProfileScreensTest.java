package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talvaro.R;
import com.talvaro.data.model.requests.EarnRewardGridRequest;
import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.data.model.responses.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /** The signed-in user's profile grid row of a type, as the server now has it (the earn tab's request). */
    private static EarnRewardGridResponse.EarnGrid row(int pType) {
        EarnRewardGridRequest request = new EarnRewardGridRequest();
        request.reqName = "PROFILE";
        request.reqType = 1;
        for (EarnRewardGridResponse.EarnGrid grid : DataManager.fetchEarnRewardGrid(request).blockingGet().profGrid) {
            if (grid.pType == pType) return grid;
        }
        return null;
    }

    /** Opened from an earn grid row (gender), a tap on "male" is saved at the server and the reward card shows the coins. */
    @Test
    public void updateProfileSavesGenderAndShowsReward() {
        SignInScreensTest.signIn("9833300001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateProfileActivity.class)
                .putExtra("grid", row(4)).putExtra("placementId", 1);
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class, intent).setup().get();
        screen.findViewById(R.id.ll_earn_male).performClick();
        MainLooper.runUntil(() -> screen.findViewById(R.id.tv_claim_bonus) != null);
        assertTrue(WalletTransactionsTest.shows(screen.findViewById(R.id.tv_claim_bonus), "$$5"));
        assertEquals("Male", row(4).value);
        assertEquals(1, row(4).claimed);
    }

    /** The card shown before a withdrawal asks only for the missing name, saves it at the server and closes with OK. */
    @Test
    public void profileCardSavesName() {
        SignInScreensTest.signIn("9833300002");
        DataManager.getInstance().saveUserProfile(new UserProfile());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateProfileCardActivity.class)
                .putExtra("isUserNameUpdated", false).putExtra("isUserImgUpdated", true);
        UpdateProfileCardActivity card = Robolectric.buildActivity(UpdateProfileCardActivity.class, intent).setup().get();
        ((EditText) card.findViewById(R.id.et_enter_your_name)).setText("Asha Rao");
        ((UpdateProfileCardBinding) card.viewDataBinding).textView.performClick();
        MainLooper.runUntil(card::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        assertEquals("Asha Rao", row(2).value);
    }

    /** The edit-profile screen (opened from the profile) lists the server's profile rewards and saves a new name on "done". */
    @Test
    public void editProfileShowsAndSavesName() {
        SignInScreensTest.signIn("9833300003");
        UserProfile profile = new UserProfile();
        profile.name = "Old Name";
        DataManager.getInstance().saveUserProfile(profile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity.class).putExtra("profileInfo", profile);
        ProfileDetailActivity screen = Robolectric.buildActivity(ProfileDetailActivity.class, intent).setup().get();
        View grid = ((EditProfileBinding) screen.viewDataBinding).earnGridList;
        MainLooper.runUntil(() -> WalletTransactionsTest.shows(grid, "Verify your email"));
        assertTrue(WalletTransactionsTest.shows(grid, "Verify your email"));
        EditText name = screen.findViewById(R.id.et_user_name);
        name.setText("Ravi Kumar");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MainLooper.runUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Ravi Kumar", row(2).value);
    }
}
