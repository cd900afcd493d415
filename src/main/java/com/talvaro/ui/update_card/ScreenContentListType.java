/*
 * Captures the generic type List<ScreenContentResponse> through a subclass, so Gson can read
 * cached JSON back into a typed list.
 */
package com.talvaro.ui.update_card;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ScreenContentListType extends TypeToken<List<ScreenContentResponse>>
{
    private UpdateScreenContentLoader parent;
    
    ScreenContentListType(final UpdateScreenContentLoader parent) {
        super();
        this.parent = parent;
    }
}
