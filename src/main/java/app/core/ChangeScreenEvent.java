package app.core;

/**
 * Asks the quiz dashboard to show the tab at tabIndex, with the category (id and name) that
 * its live list should select.
 */
public final class ChangeScreenEvent {
    public int tabIndex;
    public int categoryId;
    public String categoryName;

    public ChangeScreenEvent(int tabIndex, int categoryId, String categoryName) {
        this.tabIndex = tabIndex;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }
}
