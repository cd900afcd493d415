/*
 * Callback set that a playback screen's host implements to react to transport, mute, completion
 * and scoreboard events.
 */
package app.core;

public interface PlaybackListener {
    void onPlay();
    void onStop();
    void onReset();
    void onMuteChanged(boolean muted);
    void onSkip();
    void onRetry();
    void onComplete();
    void openScoreboard();

}
