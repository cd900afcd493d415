/*
 * Plain Gson model mapping the JSON keys status and responseMessage to two string fields.
 */
package com.talvaro.data.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackingAPIResponse {

	@Expose
	@SerializedName("status")
	public String status;
	@Expose
	@SerializedName("responseMessage")
	public String responseMessage;

}
