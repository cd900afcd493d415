/*
 * Forwards a language tapped in the help screen's language row to the fragment's view model,
 * parsing the language's screen id as a double and loading that language's videos. Unlike
 * loadFirstLanguageVideos, this path has no try block around the parse.
 */
package com.talvaro.ui.dashboard.help;

import com.talvaro.data.model.responses.YouTubeLanguagesResponse;

import app.core.LanguageAdapter;

final class VideoLanguageListener implements LanguageAdapter.LanguageSelectListener {

    private HelpFragment fragment;

    VideoLanguageListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLanguageSelected(YouTubeLanguagesResponse language) {
        fragment.viewModel.loadVideos(Double.parseDouble(language.getScreenId()));
    }

}
