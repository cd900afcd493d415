// Stand-in for the YouTube Android Player API's player (YouTubePlayer; not served here, the code
// names it app.core.YouTubePlayerController). No player service exists: the stand-in view never
// reports a ready player, so none of these is reached at run time; the members are the ones the
// help video screen calls.
package app.core;

public interface YouTubePlayerController {

    /** The player's readiness and error callbacks (OnInitializedListener). */
    interface PlayerListener {
        void onPlayerReady(YouTubePlayerController controller, boolean wasRestored);

        void onPlayerError(PlayerError errorReason);
    }

    /** Player controls style. */
    enum PlayerAction {
        DEFAULT
    }

    boolean isPlaying();

    void pause();

    void cueVideo(String videoId);

    void performAction(PlayerAction action);
}
