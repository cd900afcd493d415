/*
 * Holds two strings that Gson maps from the JSON keys language and sid onto the language and
 * screenId fields through @SerializedName. The accessors store and return them unchanged, and
 * Serializable lets instances go through Java serialization.
 */
package com.talvaro.data.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YouTubeLanguagesResponse implements Serializable {

    @SerializedName("language")
    private String language;

    @SerializedName("sid")
    private String screenId;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getLanguage() {
        return language;
    }

    public String getScreenId() {
        return screenId;
    }
}
