/*
 * Plain Gson body with one string sent under the key state.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveStateRequest {

    @Expose
    @SerializedName("state")
    public String state;
}
