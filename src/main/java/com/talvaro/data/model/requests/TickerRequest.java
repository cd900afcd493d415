/*
 * Holds two Strings that Gson maps to the JSON keys "gameId" and "ticker_type" through
 * @SerializedName.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TickerRequest {
    @Expose
    @SerializedName("gameId")
    public String gId;

    @Expose
    @SerializedName("ticker_type")
    public String tt;
}
