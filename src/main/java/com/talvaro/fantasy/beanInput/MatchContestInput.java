package com.talvaro.fantasy.beanInput;

/** Request body of the fantasy API; Gson sends each field under its own name. */
public class MatchContestInput {
    private String SessionKey;
    private String MatchGUID;

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String SessionKey) {
        this.SessionKey = SessionKey;
    }

    public String getMatchGUID() {
        return MatchGUID;
    }

    public void setMatchGUID(String MatchGUID) {
        this.MatchGUID = MatchGUID;
    }
}
