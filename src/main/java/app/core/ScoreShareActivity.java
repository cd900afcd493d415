/*
 * Score-share screen that builds a picture of the player's result and sends it to other apps.
 * newIntent packs the banner url and the score, won, rank and total-rank strings as extras.
 * onCreate shows or hides each stat depending on whether its extra is empty, and closes the screen
 * at once when the url is empty. It also loads the user's profile image through ShareUrlObserver
 * and keeps the view model's profile LiveData observed until onDestroy. Each share action first
 * captures bannerLayout to a JPEG and turns the file into a FileProvider uri. It shares the image
 * when a uri exists and falls back to sharing only text when it does not.
 */
package app.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.score_share.ScoreShareViewModel;
import com.talvaro.ui.score_share.ProfileNameObserver;

import android.arch.lifecycle.LiveData;

import java.io.File;
import java.io.FileOutputStream;

public class ScoreShareActivity extends DataBindingActivity implements ShareActions {
    /**
     * Package-visible so ShareUrlObserver can set the profile image on it.
     */
    ScoreShareBinding binding;
    private ScoreShareViewModel viewModel;

    /**
     * Stays null until a capture succeeds; after that, every share call reuses the same file.
     */
    private Uri screenshotUri;

    /**
     * Kept as fields because observeForever is not tied to the lifecycle, so onDestroy needs them
     * to remove the observer.
     */
    private LiveData profileLiveData;
    private ProfileNameObserver profileObserver;

    public ScoreShareActivity() {
    }

    /**
     * The keys must match the ones onCreate reads: "url", "score", "won", "rank" and "total_rank".
     */
    public static Intent newIntent(String url,String score,String won,String rank,String totalRank) {
        Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), ScoreShareActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("score",score);
        intent.putExtra("won",won);
        intent.putExtra("rank",rank);
        intent.putExtra("total_rank",totalRank);
        return intent;
    }


    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_score_share;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so getViewModel already returns it while the base class
        // runs its own onCreate.
        viewModel = new ScoreShareViewModel();
        super.onCreate(savedInstanceState);
        // viewDataBinding is assigned in super.onCreate, so the cast must come after it.
        binding = (ScoreShareBinding) viewDataBinding;
        try {
            viewModel.setNavigator(this);
            viewModel.profile();
            profileLiveData = viewModel.getDataManager().observeUserProfile();
            profileObserver = new ProfileNameObserver(viewModel);
            profileLiveData.observeForever(profileObserver);
            try {
                String url = getIntent().getStringExtra("url");
                // TextUtils.isEmpty treats both null and "" as empty, so a missing url finishes
                // the screen without showing anything.
                if (!TextUtils.isEmpty(url)) {
                    BindingAdapters.loadImage(binding.gameBannerImage,url);
                    String score = getIntent().getStringExtra("score");
                    String rank = getIntent().getStringExtra("rank");
                    String totalRank = getIntent().getStringExtra("total_rank");
                    String won = getIntent().getStringExtra("won");

                    if(!TextUtils.isEmpty(score)){
                        binding.scoreLabel.setVisibility(View.VISIBLE);
                        binding.scoreValueText.setVisibility(View.VISIBLE);
                        binding.scoreValueText.setText(score);
                    }else{
                        // An empty score uses INVISIBLE, which keeps its space, while rank and won
                        // below use GONE, which collapses it.
                        binding.scoreLabel.setVisibility(View.INVISIBLE);
                        binding.scoreValueText.setVisibility(View.INVISIBLE);;
                    }

                    // Both parts are needed; for example, rank "3" and totalRank "120" show as "3"
                    // next to "/120".
                    if(!TextUtils.isEmpty(rank) && !TextUtils.isEmpty(totalRank)){
                        binding.rankLabel.setVisibility(View.VISIBLE);
                        binding.rankValueLayout.setVisibility(View.VISIBLE);
                        binding.rankValueText.setText(rank);
                        binding.rankValueText2.setText("/"+String.valueOf(totalRank));
                    }else{
                        binding.rankLabel.setVisibility(View.GONE);
                        binding.rankValueLayout.setVisibility(View.GONE);
                    }

                    if(!TextUtils.isEmpty(won)){
                        binding.wonLabel.setVisibility(View.VISIBLE);
                        binding.wonValueText.setVisibility(View.VISIBLE);
                        binding.wonValueText.setText(won);
                    }else {
                        binding.wonLabel.setVisibility(View.GONE);
                        binding.wonValueText.setVisibility(View.GONE);
                    }

                    // Uses this activity as lifecycle owner, so this observer is removed
                    // automatically, unlike the profile observer.
                    DataManager.getInstance().store.database.getKeyValueDao().getValueLive(PrefKeys.userImg).observe(
                            this, new ShareUrlObserver(this));
                } else {
                    finish();
                }

            } catch (Throwable ignore) {

            }

        } catch (Exception ignored) {
        }
    }


    @Override
    public final void shareFacebook() {
        // Each share action first tries to capture, then picks the image variant when a uri exists
        // and the text-only variant otherwise.
        saveScreenshot();
        if(screenshotUri!=null)
          AppUtils.shareFileListToWhatsApp(AppContext.getInstance().getApplicationContext(), viewModel.shareMessage.get(), screenshotUri);
        else
            AppUtils.shareTextToWhatsApp(AppContext.getInstance().getApplicationContext(), viewModel.shareMessage.get());
    }

    @Override
    public final void shareInstagram() {
        saveScreenshot();
        if(screenshotUri!=null)
           AppUtils.shareImageToFacebook(AppContext.getInstance().getApplicationContext(), "", viewModel.shareMessage.get(), screenshotUri);
        else
            AppUtils.shareTextToFacebook(AppContext.getInstance().getApplicationContext(), "", viewModel.shareMessage.get());
    }

    @Override
    public final void shareWhatsApp() {
        saveScreenshot();
        if(screenshotUri!=null)
          AppUtils.shareImageToInstagram(AppContext.getInstance().getApplicationContext(), viewModel.shareMessage.get(), screenshotUri);
        else
            AppUtils.shareTextToInstagram(AppContext.getInstance().getApplicationContext(), viewModel.shareMessage.get());
    }

    @Override
    public final void shareTwitter() {
        saveScreenshot();
        if(screenshotUri!=null)
          AppUtils.shareImageChooser(AppContext.getInstance().getApplicationContext(), "", viewModel.shareMessage.get(), screenshotUri);
        else
            AppUtils.shareTextChooser(AppContext.getInstance().getApplicationContext(), "", viewModel.shareMessage.get());
    }

    @Override
    public final void closeShare() {
        try {
            finish();
        } catch (Throwable ignore) {

        }


    }


    /**
     * Captures the banner only once, since a saved uri skips the work. The view must already be
     * laid out, because createBitmap rejects a zero width or height.
     */
    private void saveScreenshot() {
        if(screenshotUri==null) {
            View view = binding.bannerLayout;
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));

            File imagePath = null;
            FileOutputStream outputStream = null;
            if (bitmap != null) {
                try {
                    // Names the file IMG_ followed by the current milliseconds and .jpg, so each
                    // capture gets its own file.
                    String filename = "IMG_" + System.currentTimeMillis() + ".jpg";
                    File sd = Environment.getExternalStorageDirectory();
                    imagePath = new File(sd, filename);
                    outputStream = new FileOutputStream(imagePath);
                    // Quality is 100 out of 100; JPEG keeps no alpha, so transparent areas do not
                    // carry over.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    // Closing again in the finally block does no harm for FileOutputStream; that
                    // block covers a failure before this line.
                    outputStream.close();

                    if (imagePath.exists()) {
                        // getUriForFile throws if the authority or path is not set up for a
                        // FileProvider; the catch then leaves screenshotUri null, so sharing falls
                        // back to text.
                        screenshotUri = FileProvider.getUriForFile(
                                AppContext.getInstance().getApplicationContext(),
                                "play.game.champ.win.cash.alpha.fileprovider", imagePath);

                    }
                } catch (Throwable ignore) {
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable ignore) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (profileLiveData != null && profileObserver != null) {
                // Required because an observer added with observeForever would otherwise keep
                // receiving updates after the screen is gone.
                profileLiveData.removeObserver(profileObserver);
            }
            if (viewModel != null) {
                viewModel.destroy();
            }
        } catch (Throwable ignored) {
        }
        // Reached even if cleanup throws, because of the try/catch above.
        super.onDestroy();
    }

}
