package app.core;

/**
 * Dismisses the dialog at most once. The dismissed flag is set before dismiss(), and a null or
 * hidden dialog is left alone.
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
            boolean showing = dialog.dialog != null && dialog.dialog.isShowing();
            if (showing && !dialog.dismissed) {
                dialog.dismissed = true;
                if (dialog.dialog != null) dialog.dialog.dismiss();
            }
        } catch (Throwable ignored) { }
    }
}
