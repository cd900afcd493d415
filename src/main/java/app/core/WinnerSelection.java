package app.core;

/**
 * The game whose winners the today and yesterday winner tabs show; 0 until the winners list has
 * loaded its first game.
 */
public final class WinnerSelection {
    public static int selectedIndex;
}
