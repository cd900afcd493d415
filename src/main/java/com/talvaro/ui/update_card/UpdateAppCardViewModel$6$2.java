package com.talvaro.ui.update_card;

import com.talvaro.data.model.responses.ScreenContentResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class UpdateAppCardViewModel$6$2 extends TypeToken<List<ScreenContentResponse>>
{
    private UpdateAppCardViewModel$6 parent;
    
    UpdateAppCardViewModel$6$2(final UpdateAppCardViewModel$6 parent) {
        super();
        this.parent = parent;
    }
}
