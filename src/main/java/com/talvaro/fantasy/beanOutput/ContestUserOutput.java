package com.talvaro.fantasy.beanOutput;

import java.util.List;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class ContestUserOutput {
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
            private String FirstName;
            private String ProfilePic;
            private String TotalPoints;
            private String UserGUID;
            private String UserRank;
            private String UserTeamName;
            private List<UserTeamPlayersBean> UserTeamPlayers;
            private String UserWinningAmount;

            public String getFirstName() {
                return FirstName;
            }

            public void setFirstName(String FirstName) {
                this.FirstName = FirstName;
            }

            public String getProfilePic() {
                return ProfilePic;
            }

            public void setProfilePic(String ProfilePic) {
                this.ProfilePic = ProfilePic;
            }

            public String getTotalPoints() {
                return TotalPoints;
            }

            public void setTotalPoints(String TotalPoints) {
                this.TotalPoints = TotalPoints;
            }

            public String getUserGUID() {
                return UserGUID;
            }

            public void setUserGUID(String UserGUID) {
                this.UserGUID = UserGUID;
            }

            public String getUserRank() {
                return UserRank;
            }

            public void setUserRank(String UserRank) {
                this.UserRank = UserRank;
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

            public String getUserWinningAmount() {
                return UserWinningAmount;
            }

            public void setUserWinningAmount(String UserWinningAmount) {
                this.UserWinningAmount = UserWinningAmount;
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
                private String Points;
                private String SeriesGUID;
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

                public String getPoints() {
                    return Points;
                }

                public void setPoints(String Points) {
                    this.Points = Points;
                }

                public String getSeriesGUID() {
                    return SeriesGUID;
                }

                public void setSeriesGUID(String SeriesGUID) {
                    this.SeriesGUID = SeriesGUID;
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
            }
        }
    }
}
