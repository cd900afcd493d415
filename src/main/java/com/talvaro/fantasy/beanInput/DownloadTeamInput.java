/*
 * Gson-mapped holder for a session key, contest GUID and match GUID. Each private field is written
 * under the JSON key named in its SerializedName annotation. The getters and setters only read and
 * write those fields.
 */
package com.talvaro.fantasy.beanInput;

import com.google.gson.annotations.SerializedName;

public class DownloadTeamInput {

    @SerializedName("SessionKey")
    private String SessionKey;
    @SerializedName("ContestGUID")
    private String ContestGUID;
    @SerializedName("MatchGUID")
    private String MatchGUID;

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String mySessionKey) {
        this.SessionKey = mySessionKey;

    }

    public String getContestGUID() {
        return ContestGUID;
    }

    public void setContestGUID(String ContestGUID) {
        this.ContestGUID = ContestGUID;
    }

    public String getMatchGUID() {
        return MatchGUID;
    }

    public void setMatchGUID(String MatchGUID) {
        this.MatchGUID = MatchGUID;
    }

}
