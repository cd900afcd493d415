package app.core;

/**
 * Navigator of the feedback screen: its two buttons send a suggestion or an issue report, the
 * close icon leaves. (Named onStart/onStop before, which an Activity navigator cannot implement
 * without replacing its own lifecycle methods.)
 */
public interface ProgressListener {
    void sendSuggestion();

    void sendIssueReport();

    void onError();

}
