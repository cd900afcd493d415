package com.talvaro.fantasy.beanInput;

import java.util.List;

/** Request body of the fantasy API; Gson sends each field under its own name. */
public class CreateTeamInput {
    private String MatchGUID;
    private String UserTeamGUID;
    private String UserTeamName;
    private List<CreateTeamInput.UserTeamPlayersBean> UserTeamPlayers;
    private String UserTeamType;
    private String SessionKey;

    public String getMatchGUID() {
        return MatchGUID;
    }

    public void setMatchGUID(String MatchGUID) {
        this.MatchGUID = MatchGUID;
    }

    public String getUserTeamGUID() {
        return UserTeamGUID;
    }

    public void setUserTeamGUID(String UserTeamGUID) {
        this.UserTeamGUID = UserTeamGUID;
    }

    public String getUserTeamName() {
        return UserTeamName;
    }

    public void setUserTeamName(String UserTeamName) {
        this.UserTeamName = UserTeamName;
    }

    public List<CreateTeamInput.UserTeamPlayersBean> getUserTeamPlayers() {
        return UserTeamPlayers;
    }

    public void setUserTeamPlayers(List<CreateTeamInput.UserTeamPlayersBean> UserTeamPlayers) {
        this.UserTeamPlayers = UserTeamPlayers;
    }

    public String getUserTeamType() {
        return UserTeamType;
    }

    public void setUserTeamType(String UserTeamType) {
        this.UserTeamType = UserTeamType;
    }

    public String getSessionKey() {
        return SessionKey;
    }

    public void setSessionKey(String SessionKey) {
        this.SessionKey = SessionKey;
    }

    public static class UserTeamPlayersBean {
        private String PlayerGUID;
        private String PlayerPosition;

        public String getPlayerGUID() {
            return PlayerGUID;
        }

        public void setPlayerGUID(String PlayerGUID) {
            this.PlayerGUID = PlayerGUID;
        }

        public String getPlayerPosition() {
            return PlayerPosition;
        }

        public void setPlayerPosition(String PlayerPosition) {
            this.PlayerPosition = PlayerPosition;
        }
    }
}
