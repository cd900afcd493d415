package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * user_id is a primitive, so it is always sent, as 0 when unset.
 */
public class ScratchCardsDeatilsRequest {

    @Expose
    @SerializedName("user_id")
    public int user_id;
}
