package app.core;

import static app.core.MainLooper.view;
import static app.core.WalletTransactionsTest.returnResult;
import static app.core.WalletTransactionsTest.shows;
import static app.core.WalletTransactionsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.talvaro.ui.dashboard.DashBoardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KycVerificationActivityTest {

    /** A gallery app is installed and, when the picker opens, gives back this picture. */
    private static Uri galleryPicture() throws IOException {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pan.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(picture);
    }

    /**
     * From the launcher, the withdraw screen of the wallet tab opens KYC where the server's "kyc" answer to a
     * withdrawal would (that answer never comes: DataManager.transferAmount stops at a hidden lookup). The player
     * picks PAN, a bad number is refused, a picture from the gallery is cropped and uploaded with the number, and
     * the server's answer shows the "under review" card, which withdraw then opens by itself.
     */
    @Test
    public void panPictureUploadsAndShowsUnderReview() throws IOException {
        DashBoardActivity dashboard = MainLooper.signInFromLauncher("9170000004");
        view(WalletTransactionsTest.walletTab(dashboard), "cashBalanceText").performClick();
        PaytmTransferActivity withdraw = MainLooper.next(dashboard, PaytmTransferActivity.class);
        withdraw.openCardScreen("5");
        KycVerificationActivity kyc = MainLooper.next(withdraw, KycVerificationActivity.class);
        android.view.ViewGroup card = ((KycStatusBinding) kyc.viewDataBinding).statusCard;
        tap(view(DataBindingUtil.getBinding(card.getChildAt(0)), "primaryButton"));

        CardKycRequiredBinding pan = DataBindingUtil.getBinding(card.getChildAt(0));
        assertEquals("PAN KYC", pan.headerText.getText().toString());
        pan.panNumberInput.setText("12345");
        tap(pan.submitButton);
        assertEquals("Enter proper pan number", String.valueOf(pan.panNumberInput.getError()));
        pan.panNumberInput.setText("ABCDE1234F");

        Uri picture = galleryPicture();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(pan.panUploadLayout);
        Intent[] picker = new Intent[1];
        MainLooper.runUntil(() -> (picker[0] = shadowOf(kyc).getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(picker[0].getAction()));
        shadowOf(kyc).receiveResult(picker[0], Activity.RESULT_OK, new Intent().setData(picture));
        CropActivity crop = MainLooper.next(kyc, CropActivity.class);
        returnResult(kyc, crop);
        MainLooper.runUntil(() -> pan.panUploadLayout.getVisibility() == View.GONE);

        tap(pan.submitButton);
        MainLooper.runUntil(() -> DataBindingUtil.getBinding(card.getChildAt(0)) instanceof CardKycSubmittedBinding);
        assertTrue(shows(card, "KYC under review") && shows(card, "Verification in progress"));

        // While the documents are under review, withdraw opens the under-review card (transferInfo's popup).
        view(WalletTransactionsTest.walletTab(dashboard), "cashBalanceText").performClick();
        KycVerificationActivity review = MainLooper.next(MainLooper.next(dashboard, PaytmTransferActivity.class), KycVerificationActivity.class);
        assertTrue(shows(((KycStatusBinding) review.viewDataBinding).statusCard, "KYC under review"));
    }
}
