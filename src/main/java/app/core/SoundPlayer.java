package app.core;

import android.media.MediaPlayer;

/**
 * Plays one raw sound at a time (the quiz start countdown) through a MediaPlayer.
 */
public final class SoundPlayer {
    public static SoundPlayer instance;
    public MediaPlayer mediaPlayer;

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void playSound(int resId) {
        release();
        mediaPlayer = MediaPlayer.create(AppContext.getInstance().getApplicationContext(), resId);
        mediaPlayer.start();
    }

    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
