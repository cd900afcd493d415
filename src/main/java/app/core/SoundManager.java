package app.core;

import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Shared pool of short game sounds: id 1 is the tap sound, id 2 the win sound, id 3 the question
 * tick. The app's resources hold none of these sound files, so nothing is loaded into the pool
 * and play() on an id gives no sound.
 */
public final class SoundManager {
    private static SoundManager instance;
    public final SoundPool soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    private int questionStream;

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    /** Plays the tap sound once. */
    public void onPassed() {
        soundPool.play(1, 1.0F, 1.0F, 1, 0, 1.0F);
    }

    /** Starts the question tick, looping until stop(). */
    public void playSound() {
        stop();
        questionStream = soundPool.play(3, 1.0F, 1.0F, 1, -1, 1.0F);
    }

    public void stop() {
        if (questionStream != 0) {
            soundPool.stop(questionStream);
            questionStream = 0;
        }
    }
}
