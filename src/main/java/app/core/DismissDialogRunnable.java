package app.core;

/**
 * Dismisses the tooltip at most once. The dismissed flag is set before dismiss(), and a null or
 * hidden tooltip is left alone.
 */
final class DismissDialogRunnable implements Runnable {
    private QuizDashboardFragment owner;
    private ResourceTypes dialog;

    DismissDialogRunnable(QuizDashboardFragment owner, ResourceTypes dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            boolean showing = dialog.popupWindow != null && dialog.popupWindow.isShowing();
            if (showing && !dialog.dismissed) {
                dialog.dismissed = true;
                if (dialog.popupWindow != null) dialog.popupWindow.dismiss();
            }
        } catch (Throwable ignored) { }
    }
}
