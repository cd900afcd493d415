/*
 * Subclass of Gson's TypeToken that captures List<ScreenContentResponse>, so fromJson builds typed
 * elements instead of generic maps.
 */
package com.talvaro.ui.qp_quiz.qp_champ_detail;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ScreenListType extends TypeToken<List<ScreenContentResponse>> {
    private ScreenCacheFunction owner;

    ScreenListType(ScreenCacheFunction screenCacheFunction) {
        this.owner = screenCacheFunction;
    }
}
