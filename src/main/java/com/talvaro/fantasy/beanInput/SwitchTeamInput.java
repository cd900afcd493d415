package com.talvaro.fantasy.beanInput;

/** Request body of the fantasy API; Gson sends each field under its own name. */
public class SwitchTeamInput {
    private String ContestGUID;
    private String OldUserTeamGUID;
    private String SessionKey;
    private String UserTeamGUID;

    public String getContestGUID() {
        return ContestGUID;
    }

    public void setContestGUID(String ContestGUID) {
        this.ContestGUID = ContestGUID;
    }

    public String getOldUserTeamGUID() {
        return OldUserTeamGUID;
    }

    public void setOldUserTeamGUID(String OldUserTeamGUID) {
        this.OldUserTeamGUID = OldUserTeamGUID;
    }

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String SessionKey) {
        this.SessionKey = SessionKey;
    }

    public String getUserTeamGUID() {
        return UserTeamGUID;
    }

    public void setUserTeamGUID(String UserTeamGUID) {
        this.UserTeamGUID = UserTeamGUID;
    }
}
