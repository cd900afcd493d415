package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.ui.dashboard.DashBoardActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /** The profile, opened from the home tab's top band (its tokens, binding_5), once it has loaded the server's profile. */
    static ProfileActivity openProfile(DashBoardActivity dashboard) {
        View home = BonusWheelActivityTest.openTab(dashboard, 0);
        ((ViewGroup) home).getChildAt(4).performClick();
        ProfileActivity profile = MainLooper.next(dashboard, ProfileActivity.class);
        // As a user's first tap comes: the profile stores what its answer holds (a default picture, none uploaded yet)
        // when that answer comes, over what a quicker tap has saved since.
        MainLooper.runUntil(() -> !profile.getViewModel().getIsLoading().get());
        return profile;
    }

    /** The screen's layout root. */
    private static ViewGroup root(Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The stored value of a key ("null" without one), read off the main thread as Room asks. */
    private static String stored(String key) {
        return Single.fromCallable(() -> String.valueOf(DataManager.getInstance().getValue(key))).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** What the screen started for the result of a request code (what else it started is passed over), or null. */
    private static ShadowActivity.IntentForResult startedFor(Activity screen, int requestCode) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        MainLooper.runUntil(() -> {
            for (ShadowActivity.IntentForResult i = shadowOf(screen).getNextStartedActivityForResult(); i != null && found[0] == null;
                    i = shadowOf(screen).getNextStartedActivityForResult()) {
                found[0] = i.requestCode == requestCode ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The center colour of the bitmap an image view shows, or 0 while it shows none. */
    private static int centerColor(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /**
     * From the profile, its picture opens the edit screen, whose picture starts the picker: the gallery gives a blue
     * 400x200 picture, the crop screen cuts it square, the 90x90 crop is uploaded and the server serves it; the profile,
     * opened again, shows the picture that the server's profile names.
     */
    @Test
    public void pictureIsPickedCroppedUploadedAndShown() throws Exception {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9180000003");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        Bitmap blue = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));

        ProfileActivity profile = openProfile(dashboard);
        Bitmap placeholderBitmap = BitmapFactory.decodeResource(app.getResources(), R.drawable.profile_dumy_one);
        int placeholder = placeholderBitmap.getPixel(placeholderBitmap.getWidth() / 2, placeholderBitmap.getHeight() / 2);
        root(profile).getChildAt(4).performClick();
        ProfileDetailActivity edit = MainLooper.next(profile, ProfileDetailActivity.class);
        assertNotNull(edit);
        root(edit).getChildAt(1).performClick();
        // The picker (request 9162), then the crop (6709).
        ShadowActivity.IntentForResult chooser = startedFor(edit, 9162);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = startedFor(edit, 6709);
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropActivity cropScreen = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        String prefix = System.getProperty("talvaro.server.url") + "pictures/";
        MainLooper.runUntil(() -> stored(PrefKeys.userImg).startsWith(prefix));
        String picture = stored(PrefKeys.userImg);
        assertTrue(picture, picture.startsWith(prefix));
        try (InputStream served = new URL(picture).openStream()) {
            BufferedImage image = ImageIO.read(served);
            assertEquals(90, image.getWidth());
            assertEquals(90, image.getHeight());
            int center = image.getRGB(45, 45);
            assertTrue(Integer.toHexString(center), Color.blue(center) > 200 && Color.red(center) < 60 && Color.green(center) < 60);
        }

        root(edit).getChildAt(0).performClick();
        profile.finish();
        ProfileActivity again = openProfile(dashboard);
        ImageView shown = (ImageView) root(again).getChildAt(4);
        MainLooper.runUntil(() -> !again.getViewModel().getIsLoading().get() && shown.getDrawable() instanceof BitmapDrawable && centerColor(shown) != placeholder);
        assertNotEquals(Integer.toHexString(placeholder), placeholder, centerColor(shown));
        assertEquals(picture, stored(PrefKeys.userImg));
    }

    /** The item of a list at a position, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        MainLooper.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        MainLooper.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the edit screen's reward grid that shows a text, or null. */
    private static View row(ProfileDetailActivity edit, String text) {
        RecyclerView grid = ((EditProfileBinding) edit.viewDataBinding).earnGridList;
        MainLooper.runUntil(() -> grid.getAdapter().getItemCount() > 0);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (WalletTransactionsTest.shows(item(grid, i), text)) {
                return item(grid, i);
            }
        }
        return null;
    }

    /** Taps a grid row and returns the card it opens. */
    private static UpdateProfileActivity saveOnCard(ProfileDetailActivity edit, String rowText) {
        row(edit, rowText).performClick();
        return MainLooper.next(edit, UpdateProfileActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * On the edit screen (from the profile's edit icon) an empty name is refused and a name is saved; the gender,
     * age and e-mail rows open their cards, which save the choice (the reward card shows its coins); the edit screen,
     * opened again, shows all four as the server keeps them.
     */
    @Test
    public void detailsAreSavedAndShownBack() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9180000004");
        ProfileActivity profile = openProfile(dashboard);
        root(profile).getChildAt(5).performClick();
        ProfileDetailActivity edit = MainLooper.next(profile, ProfileDetailActivity.class);
        assertNotNull(edit);

        EditText name = edit.findViewById(R.id.et_user_name);
        MainLooper.runUntil(() -> ((EditProfileBinding) edit.viewDataBinding).earnGridList.getAdapter().getItemCount() == 5);
        name.setText("  ");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        name.setText("Asha Rao");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MainLooper.runUntil(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        UpdateProfileActivity gender = saveOnCard(edit, "Tell us your gender");
        gender.findViewById(R.id.ll_earn_male).performClick();
        MainLooper.runUntil(() -> gender.findViewById(R.id.tv_claim_bonus) != null);
        assertTrue(WalletTransactionsTest.shows(gender.findViewById(R.id.tv_claim_bonus), "$$5"));

        UpdateProfileActivity age = saveOnCard(edit, "Tell us your age");
        age.findViewById(R.id.tv_age_above).performClick();
        MainLooper.runUntil(() -> age.findViewById(R.id.tv_claim_bonus) != null);
        assertTrue(WalletTransactionsTest.shows(age.findViewById(R.id.tv_claim_bonus), "$$5"));

        row(edit, "Verify your email").performClick();
        ShadowActivity.IntentForResult accounts = startedFor(edit, 555);
        assertNotNull(accounts);
        shadowOf(edit).receiveResult(accounts.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "asha.rao@mail.example"));
        UpdateProfileActivity email = MainLooper.next(edit, UpdateProfileActivity.class);
        MainLooper.runUntil(() -> "asha.rao@mail.example".equals(text(email, R.id.tv_selected_email)));
        assertEquals("asha.rao@mail.example", text(email, R.id.tv_selected_email));

        edit.finish();
        root(profile).getChildAt(5).performClick();
        ProfileDetailActivity shown = MainLooper.next(profile, ProfileDetailActivity.class);
        MainLooper.runUntil(() -> "Male".equals(text(shown, R.id.tv_gender_val)));
        assertEquals("Asha Rao", text(shown, R.id.et_user_name));
        assertEquals("asha.rao@mail.example", text(shown, R.id.et_user_email));
        assertEquals("Male", text(shown, R.id.tv_gender_val));
        assertEquals("Above 40", text(shown, R.id.tv_age_val));
    }

    /** The reward card that a saved choice shows (the gender card's) closes with its cancel icon. */
    @Test
    public void rewardCardClosesWithItsCancelIcon() {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9180000007");
        ProfileActivity profile = openProfile(dashboard);
        root(profile).getChildAt(5).performClick();
        UpdateProfileActivity gender = saveOnCard(MainLooper.next(profile, ProfileDetailActivity.class), "Tell us your gender");
        gender.findViewById(R.id.ll_earn_male).performClick();
        MainLooper.runUntil(() -> gender.findViewById(R.id.tv_claim_bonus) != null);
        ((ViewGroup) gender.findViewById(R.id.tv_claim_bonus).getParent()).getChildAt(0).performClick();
        assertTrue(gender.isFinishing());
    }
}
