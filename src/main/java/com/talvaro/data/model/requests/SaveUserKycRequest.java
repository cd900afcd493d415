/*
 * Empty Gson body; Gson serialises an instance as an empty JSON object.
 */
package com.talvaro.data.model.requests;

public class SaveUserKycRequest {
}
