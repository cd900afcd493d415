/*
 * Carries a single public int, set at construction and left mutable.
 */
package app.core;

public final class RecentGamesPageEvent {

    public int value;

    public RecentGamesPageEvent(int value) {
        this.value = value;
    }

}
