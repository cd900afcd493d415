package app.core;

/**
 * Events of the dashboard.
 */
public final class Events {

    private Events() {
    }

    /** Asks the dashboard to show the tab at position (0 play, 1 quiz, 2 earn, 3 wallet, 4 help). */
    public static final class ContestEvent {
        public final int position;

        public ContestEvent(int position) {
            this.position = position;
        }
    }

    /** Posted once the quiz icon and how-to-play URLs are stored, so the quiz dashboard reads them again. */
    public static final class HowToPlayEvent {
    }
}
