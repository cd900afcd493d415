package com.talvaro.fantasy.beanOutput;

import java.util.List;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class DreamTeamOutput {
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
        private String TotalPoints;

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        public String getTotalPoints() {
            return TotalPoints;
        }

        public void setTotalPoints(String TotalPoints) {
            this.TotalPoints = TotalPoints;
        }

        public static class RecordsBean {
            private String PlayerBattingStyle;
            private String PlayerCountry;
            private String PlayerGUID;
            private String PlayerName;
            private String PlayerPic;
            private String PlayerPosition;
            private String PlayerRole;
            private String PlayerSalary;
            private String TeamGUID;
            private String TotalPointCredits;
            private String TotalPoints;

            public String getPlayerBattingStyle() {
                return PlayerBattingStyle;
            }

            public void setPlayerBattingStyle(String PlayerBattingStyle) {
                this.PlayerBattingStyle = PlayerBattingStyle;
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

            public String getTotalPoints() {
                return TotalPoints;
            }

            public void setTotalPoints(String TotalPoints) {
                this.TotalPoints = TotalPoints;
            }
        }
    }
}
