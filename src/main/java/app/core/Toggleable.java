package app.core;

/**
 * A screen whose content its binding shows and hides: the blocked-user screen.
 */
public interface Toggleable {

    void show();

    void hide();
}
