/*
 * A full-screen screen that plays YouTube help videos above a two-column grid of other videos.
 * onCreate reads the playlist from an intent extra, fills the grid and starts player setup with a
 * developer key. Once onPlayerReady hands over the controller, the video id from another extra is
 * cued, and a tap on a grid item cues that video through loadVideo. Player errors lead to a dialog
 * that points to the Play Store page or the app settings, or else to a toast. A result with
 * request code 1 starts initialization again.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.talvaro.R;
import com.talvaro.data.model.responses.YouTubeHelpVideoResonse;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;

public class YouTubeHelpActivity extends KeyboardHidingActivity implements
        YouTubePlayerController.PlayerListener
{

    /**
     * Set only by onPlayerReady; until then loadVideo does nothing.
     */
    private YouTubePlayerController controller;

    private YouTubePlayerView youTubeView;
    private HelpVideoAdapter adapter;
    /**
     * Help videos passed in the launching intent and copied into the adapter's list.
     */
    private ArrayList<YouTubeHelpVideoResonse> playlist;
    private RecyclerView playlistView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        try
        {

            adapter = new HelpVideoAdapter(new HelpVideoAdapter.VideoSelectListener()
            {
                @Override
                public void onVideoSelected(YouTubeHelpVideoResonse video)
                {
                    // Grid taps with no video, or with an empty video id, are ignored.
                    if (video != null && !TextUtils.isEmpty(video.getvId()))
                    {
                        loadVideo(video.getvId());
                    }
                }
            });

            // Android requires window features to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setContentView(R.layout.youtube_activity);
            // extra keys and the developer key are static fields of a class resolved at runtime
            playlist = (ArrayList<YouTubeHelpVideoResonse>) getIntent().getSerializableExtra(
                    (String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u0640").get(null));
            youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);
            playlistView = (RecyclerView) findViewById(R.id.rv_playlist_remain);

            String developerKey = (String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4))
                    .getField("\u0971\u037a").get(null);
            // An empty key throws here, and the outer catch then skips the rest of onCreate, so
            // the grid is never filled.
            if (TextUtils.isEmpty(developerKey))
            {
                throw new IllegalArgumentException("Developer key cannot be null or empty");
            }
            youTubeView.ˋ.ॱ(youTubeView, developerKey, this);

            try
            {
                // A failure while filling the grid is caught here and leaves the player setup
                // above in place.
                playlistView.setLayoutManager(new GridLayoutManager(this, 2));
                playlistView.setItemAnimator(new DefaultItemAnimator());
                playlistView.setNestedScrollingEnabled(false);
                playlistView.setAdapter(adapter);
                adapter.videos.addAll(playlist);
                adapter.notifyDataSetChanged();
            }
            catch (Throwable throwable)
            {
            }

        }
        catch (Throwable throwable)
        {
        }
    }

    @Override
    public void onPlayerReady(YouTubePlayerController controller, boolean wasRestored)
    {
        // A restored player keeps its own state, so the first video is cued only on a fresh start.
        if (!wasRestored)
        {
            try
            {
                // Stored before loadVideo, which returns early while controller is null.
                this.controller = controller;
                loadVideo(getIntent().getStringExtra(
                        (String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u0971\u02bd").get(null)));
                controller.performAction(YouTubePlayerController.PlayerAction.DEFAULT);

            }
            catch (Throwable throwable)
            {
            }
        }
    }

    @Override
    public void onPlayerError(PlayerError errorReason)
    {
        try
        {
            // Only these three reasons get a dialog with a follow-up action; every other reason
            // shows a toast. Example: ANDROID_SPECIFIC_INITIALIZATION_FAILURE opens the retry
            // dialog, and its button carries an intent for this app's settings page.
            final boolean recoverableError = (errorReason == PlayerError.UNAUTHORIZED_OVERLAY)
                    || (errorReason == PlayerError.ANDROID_SPECIFIC_INITIALIZATION_FAILURE)
                    || (errorReason == PlayerError.ANDROID_SPECIFIC_PLAYER_VIEW_FAILURE);
            if (recoverableError)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                Intent actionIntent = null;
                switch (errorReason)
                {
                    case ANDROID_SPECIFIC_PLAYER_VIEW_FAILURE:
                    case UNAUTHORIZED_OVERLAY:
                        final String packageName = getPackageName();
                        actionIntent = new Intent(Intent.ACTION_VIEW);
                        actionIntent.setData(Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName)
                                .build());
                        actionIntent.setPackage("com.android.vending");
                        actionIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                        break;

                    case ANDROID_SPECIFIC_INITIALIZATION_FAILURE:
                        final Uri uri = Uri.fromParts("package", getPackageName(), null);
                        // Points to the system details screen for this app's package.
                        actionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        actionIntent.setData(uri);
                        break;
                    default:
                        break;
                }
                PlayerError.ErrorActionListener actionListener = new PlayerError.ErrorActionListener(this,
                        actionIntent);
                ErrorDialogText text = new ErrorDialogText(this);
                Dialog errorDialog;

                switch (errorReason)
                {
                    case UNAUTHORIZED_OVERLAY:
                        errorDialog = builder.setTitle(text.titlePermission).setMessage(text.messagePermission)
                                .setPositiveButton(text.buttonPermission, actionListener).create();
                        break;

                    case ANDROID_SPECIFIC_INITIALIZATION_FAILURE:
                        errorDialog = builder.setTitle(text.titleRetry).setMessage(text.messageRetry)
                                .setPositiveButton(text.buttonRetry, actionListener).create();
                        break;

                    case ANDROID_SPECIFIC_PLAYER_VIEW_FAILURE:
                        errorDialog = builder.setTitle(text.titleUpdate).setMessage(text.messageUpdate)
                                .setPositiveButton(text.buttonUpdate, actionListener).create();
                        break;

                    default:
                        throw new IllegalArgumentException("Unexpected errorReason: " + errorReason.name());
                }
                errorDialog.show();
            }
            else
            {
                // Any other reason is shown as " Unable to load " followed by errorReason's
                // toString, for a long duration.
                Toast.makeText(this, String.format(" Unable to load %s", errorReason.toString()), Toast.LENGTH_LONG)
                        .show();
            }
        }
        catch (Throwable throwable)
        {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 initializes the player view again with the same developer key and this
        // listener, so onPlayerReady can deliver a controller again.
        if (requestCode == 1)
        {
            try
            {
                ((YouTubePlayerView) findViewById(R.id.youtube_view)).initialize(
                        (String) ((Class) ClassLoaderHelper.resolve(3, '\uc23f', 4)).getField("\u0971\u037a").get(null),
                        this);
            }
            catch (Throwable throwable)
            {
            }
        }
    }

    private void loadVideo(String videoUrl)
    {
        try
        {
            if (controller != null)
            {
                // Pauses any video that is playing, then cues the new id and applies the DEFAULT
                // action.
                if (controller.isPlaying())
                {
                    controller.pause();
                }
                controller.cueVideo(videoUrl);
                controller.performAction(YouTubePlayerController.PlayerAction.DEFAULT);
            }
        }
        catch (Throwable throwable)
        {
        }
    }
}
