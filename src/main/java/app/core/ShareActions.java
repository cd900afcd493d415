/*
 * Callbacks for the score-share screen's four share buttons and its close action.
 */
package app.core;

public interface ShareActions {
    void shareFacebook();
    void shareInstagram();
    void shareWhatsApp();
    void shareTwitter();
    void closeShare();
}
