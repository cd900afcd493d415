package app.core;

/**
 * One slot of the bonus wheel: its text, an optional icon drawn before it (0 for none) and the
 * slot's colour.
 */
public final class TextSpan {
    public final String text;
    public final int icon;
    public final int color;

    public TextSpan(String text, int icon, int color) {
        this.text = text;
        this.icon = icon;
        this.color = color;
    }
}
