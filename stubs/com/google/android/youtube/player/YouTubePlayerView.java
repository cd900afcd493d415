// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served here): a plain view
// that shows where the player would be. No player service exists, so starting it with a developer
// key plays nothing and calls no listener back.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    /** The starter the code reaches as a field of the view. */
    public final Starter ˋ = new Starter();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initialize(String developerKey, Object listener) {
        ˋ.ॱ(this, developerKey, listener);
    }

    public static final class Starter {
        public void ॱ(YouTubePlayerView view, String developerKey, Object listener) {
        }
    }
}
