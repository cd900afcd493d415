package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class MyTeamOutput {
    private DataBean Data;
    private int ResponseCode;
    private String Message;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(int ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        public static class RecordsBean {
            private String IsTeamJoined;
            private String UserTeamGUID;
            private String UserTeamName;
            private List<UserTeamPlayersBean> UserTeamPlayers;
            private int Is_user_joined_team;
            private String TotalJoinedContest;

            public String getIsTeamJoined() {
                return IsTeamJoined;
            }

            public void setIsTeamJoined(String IsTeamJoined) {
                this.IsTeamJoined = IsTeamJoined;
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

            public List<UserTeamPlayersBean> getUserTeamPlayers() {
                return UserTeamPlayers;
            }

            public void setUserTeamPlayers(List<UserTeamPlayersBean> UserTeamPlayers) {
                this.UserTeamPlayers = UserTeamPlayers;
            }

            public int getIs_user_joined_team() {
                return Is_user_joined_team;
            }

            public void setIs_user_joined_team(int Is_user_joined_team) {
                this.Is_user_joined_team = Is_user_joined_team;
            }

            public String getTotalJoinedContest() {
                return TotalJoinedContest;
            }

            public void setTotalJoinedContest(String TotalJoinedContest) {
                this.TotalJoinedContest = TotalJoinedContest;
            }

            public void fromJson(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void toJson(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }

            public static class UserTeamPlayersBean {
                private String PlayerBattingStyle;
                private String PlayerBowlingStyle;
                private String PlayerCountry;
                private String PlayerGUID;
                private String PlayerName;
                private String PlayerPic;
                private String PlayerPosition;
                private String PlayerRole;
                private String PlayerSalary;
                private String TeamGUID;
                private String TotalPointCredits;

                public String getPlayerBattingStyle() {
                    return PlayerBattingStyle;
                }

                public void setPlayerBattingStyle(String PlayerBattingStyle) {
                    this.PlayerBattingStyle = PlayerBattingStyle;
                }

                public String getPlayerBowlingStyle() {
                    return PlayerBowlingStyle;
                }

                public void setPlayerBowlingStyle(String PlayerBowlingStyle) {
                    this.PlayerBowlingStyle = PlayerBowlingStyle;
                }

                public String getPlayerCountry() {
                    return PlayerCountry;
                }

                public void setPlayerCountry(String PlayerCountry) {
                    this.PlayerCountry = PlayerCountry;
                }

                public String getPlayerGUID() {
                    return PlayerGUID;
                }

                public void setPlayerGUID(String PlayerGUID) {
                    this.PlayerGUID = PlayerGUID;
                }

                public String getPlayerName() {
                    return PlayerName;
                }

                public void setPlayerName(String PlayerName) {
                    this.PlayerName = PlayerName;
                }

                public String getPlayerPic() {
                    return PlayerPic;
                }

                public void setPlayerPic(String PlayerPic) {
                    this.PlayerPic = PlayerPic;
                }

                public String getPlayerPosition() {
                    return PlayerPosition;
                }

                public void setPlayerPosition(String PlayerPosition) {
                    this.PlayerPosition = PlayerPosition;
                }

                public String getPlayerRole() {
                    return PlayerRole;
                }

                public void setPlayerRole(String PlayerRole) {
                    this.PlayerRole = PlayerRole;
                }

                public String getPlayerSalary() {
                    return PlayerSalary;
                }

                public void setPlayerSalary(String PlayerSalary) {
                    this.PlayerSalary = PlayerSalary;
                }

                public String getTeamGUID() {
                    return TeamGUID;
                }

                public void setTeamGUID(String TeamGUID) {
                    this.TeamGUID = TeamGUID;
                }

                public String getTotalPointCredits() {
                    return TotalPointCredits;
                }

                public void setTotalPointCredits(String TotalPointCredits) {
                    this.TotalPointCredits = TotalPointCredits;
                }

                public void readJson(JsonReader reader, JsonIntReader names) throws IOException {
                    BeanJson.read(reader, this);
                }

                public void writeJson(JsonWriter writer, JsonIntWriter names) throws IOException {
                    BeanJson.write(writer, this);
                }
            }
        }
    }
}
