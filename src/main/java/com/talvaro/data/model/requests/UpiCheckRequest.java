/*
 * Holds one String that Gson maps to the JSON key "bhimUpiId".
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpiCheckRequest {
    @Expose
    @SerializedName("bhimUpiId")
    public String bhimUpiId;
}
