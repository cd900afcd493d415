/*
 * Holds three strings that Gson maps from the JSON keys vid, url and text onto the private fields
 * through @SerializedName. The getters and setters return and store the values unchanged, with no
 * checks.
 */
package com.talvaro.data.model.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YouTubeHelpVideoResonse implements Serializable {

    @SerializedName("vid")
    private String vId;

    @SerializedName("url")
    private String iUrl;

    @SerializedName("text")
    private String text;

    public String getvId() {
        return vId;
    }

    public String getiUrl() {
        return iUrl;
    }

    public String getText() {
        return text;
    }

    public void setiUrl(String iUrl) {
        this.iUrl = iUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }
}
