package com.talvaro.fantasy.beanOutput;

import java.util.List;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class JoinedContestOutput {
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
        private StaticsBean Statics;

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        public StaticsBean getStatics() {
            return Statics;
        }

        public void setStatics(StaticsBean Statics) {
            this.Statics = Statics;
        }

        public static class RecordsBean {
            private String CashBonusContribution;
            private String ContestGUID;
            private List<CustomizeWinningBean> CustomizeWinning;
            private String EntryFee;
            private String WinningAmount;
            private String UserTeamName;
            private String UserRank;
            private String TotalPoints;
            private String UserWinningAmount;

            public String getCashBonusContribution() {
                return CashBonusContribution;
            }

            public void setCashBonusContribution(String CashBonusContribution) {
                this.CashBonusContribution = CashBonusContribution;
            }

            public String getContestGUID() {
                return ContestGUID;
            }

            public void setContestGUID(String ContestGUID) {
                this.ContestGUID = ContestGUID;
            }

            public List<CustomizeWinningBean> getCustomizeWinning() {
                return CustomizeWinning;
            }

            public void setCustomizeWinning(List<CustomizeWinningBean> CustomizeWinning) {
                this.CustomizeWinning = CustomizeWinning;
            }

            public String getEntryFee() {
                return EntryFee;
            }

            public void setEntryFee(String EntryFee) {
                this.EntryFee = EntryFee;
            }

            public String getWinningAmount() {
                return WinningAmount;
            }

            public void setWinningAmount(String WinningAmount) {
                this.WinningAmount = WinningAmount;
            }

            public String getUserTeamName() {
                return UserTeamName;
            }

            public void setUserTeamName(String UserTeamName) {
                this.UserTeamName = UserTeamName;
            }

            public String getUserRank() {
                return UserRank;
            }

            public void setUserRank(String UserRank) {
                this.UserRank = UserRank;
            }

            public String getTotalPoints() {
                return TotalPoints;
            }

            public void setTotalPoints(String TotalPoints) {
                this.TotalPoints = TotalPoints;
            }

            public String getUserWinningAmount() {
                return UserWinningAmount;
            }

            public void setUserWinningAmount(String UserWinningAmount) {
                this.UserWinningAmount = UserWinningAmount;
            }

            public static class CustomizeWinningBean {
                private int From;
                private String Percent;
                private int To;
                private String WinningAmount;

                public int getFrom() {
                    return From;
                }

                public void setFrom(int From) {
                    this.From = From;
                }

                public String getPercent() {
                    return Percent;
                }

                public void setPercent(String Percent) {
                    this.Percent = Percent;
                }

                public int getTo() {
                    return To;
                }

                public void setTo(int To) {
                    this.To = To;
                }

                public String getWinningAmount() {
                    return WinningAmount;
                }

                public void setWinningAmount(String WinningAmount) {
                    this.WinningAmount = WinningAmount;
                }
            }
        }

        public static class StaticsBean {
            private String TotalTeams;

            public String getTotalTeams() {
                return TotalTeams;
            }

            public void setTotalTeams(String TotalTeams) {
                this.TotalTeams = TotalTeams;
            }
        }
    }
}
