/*
 * Gson-mapped holder for a single match GUID, serialized under the key MatchGUID.
 */
package com.talvaro.fantasy.beanInput;

import com.google.gson.annotations.SerializedName;

public class DreamTeamInput {

    @SerializedName("MatchGUID")
    private String MatchGUID;

    public String getMatchGUID() {
        return MatchGUID;
    }
    public void setMatchGUID(String MatchGUID) {
        this.MatchGUID = MatchGUID;
    }

}
