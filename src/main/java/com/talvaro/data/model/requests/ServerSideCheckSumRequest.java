/*
 * Plain Gson body: a JsonObject embedded unchanged under the key data, and a string sent as gid.
 */
package com.talvaro.data.model.requests;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerSideCheckSumRequest {

    @Expose
    @SerializedName("data")
    public JsonObject checkSumdata;

    @Expose
    @SerializedName("gid")
    public String gid;
}
