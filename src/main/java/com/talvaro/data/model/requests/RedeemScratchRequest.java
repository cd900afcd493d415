/*
 * Plain Gson body with two ints sent as card_id and user_id; @Expose lets them pass a Gson
 * configured to require it.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemScratchRequest {

    @Expose
    @SerializedName("card_id")
    public int card_id;

    @Expose
    @SerializedName("user_id")
    public int user_id;

}
