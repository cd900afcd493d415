package com.talvaro.fantasy.beanInput;

/** Request body of the fantasy API; Gson sends each field under its own name. */
public class PlayerFantasyStatsInput {
    private String SessionKey;
    private String PlayerGUID;
    private String SeriesGUID;
    private String MatchGUID;

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String SessionKey) {
        this.SessionKey = SessionKey;
    }

    public String getPlayerGUID() {
        return PlayerGUID;
    }

    public void setPlayerGUID(String PlayerGUID) {
        this.PlayerGUID = PlayerGUID;
    }

    public String getSeriesGUID() {
        return SeriesGUID;
    }

    public void setSeriesGUID(String SeriesGUID) {
        this.SeriesGUID = SeriesGUID;
    }

    public String getMatchGUID() {
        return MatchGUID;
    }

    public void setMatchGUID(String MatchGUID) {
        this.MatchGUID = MatchGUID;
    }
}
