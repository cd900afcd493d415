package app.core;

/**
 * Asks the games list to open the game with this id.
 */
public final class GameIdEvent {
    public int value;

    public GameIdEvent(int value) {
        this.value = value;
    }
}
