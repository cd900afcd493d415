package com.talvaro.fantasy.beanOutput;

import java.util.List;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class MatchContestOutPut {
    private int ResponseCode;
    private String Message;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private List<ResultsBean> Results;
        private StaticsBean Statics;

        public List<ResultsBean> getResults() {
            return Results;
        }

        public void setResults(List<ResultsBean> Results) {
            this.Results = Results;
        }

        public StaticsBean getStatics() {
            return Statics;
        }

        public void setStatics(StaticsBean Statics) {
            this.Statics = Statics;
        }

        public static class ResultsBean {
            private List<RecordsBean> Records;

            public List<RecordsBean> getRecords() {
                return Records;
            }

            public void setRecords(List<RecordsBean> Records) {
                this.Records = Records;
            }

            public static class RecordsBean {
                private String ContestHeader;
                private String ContestName;
                private String ContestSize;
                private String ContestSubHeader;
                private String EntryFee;
                private String EntryType;
                private String IsJoined;
                private String NoOfWinners;
                private String TotalJoined;
                private String UserJoinLimit;
                private String WinningAmount;
                private String ContestGUID;
                private String CashBonusContribution;

                public String getContestHeader() {
                    return ContestHeader;
                }

                public void setContestHeader(String ContestHeader) {
                    this.ContestHeader = ContestHeader;
                }

                public String getContestName() {
                    return ContestName;
                }

                public void setContestName(String ContestName) {
                    this.ContestName = ContestName;
                }

                public String getContestSize() {
                    return ContestSize;
                }

                public void setContestSize(String ContestSize) {
                    this.ContestSize = ContestSize;
                }

                public String getContestSubHeader() {
                    return ContestSubHeader;
                }

                public void setContestSubHeader(String ContestSubHeader) {
                    this.ContestSubHeader = ContestSubHeader;
                }

                public String getEntryFee() {
                    return EntryFee;
                }

                public void setEntryFee(String EntryFee) {
                    this.EntryFee = EntryFee;
                }

                public String getEntryType() {
                    return EntryType;
                }

                public void setEntryType(String EntryType) {
                    this.EntryType = EntryType;
                }

                public String getIsJoined() {
                    return IsJoined;
                }

                public void setIsJoined(String IsJoined) {
                    this.IsJoined = IsJoined;
                }

                public String getNoOfWinners() {
                    return NoOfWinners;
                }

                public void setNoOfWinners(String NoOfWinners) {
                    this.NoOfWinners = NoOfWinners;
                }

                public String getTotalJoined() {
                    return TotalJoined;
                }

                public void setTotalJoined(String TotalJoined) {
                    this.TotalJoined = TotalJoined;
                }

                public String getUserJoinLimit() {
                    return UserJoinLimit;
                }

                public void setUserJoinLimit(String UserJoinLimit) {
                    this.UserJoinLimit = UserJoinLimit;
                }

                public String getWinningAmount() {
                    return WinningAmount;
                }

                public void setWinningAmount(String WinningAmount) {
                    this.WinningAmount = WinningAmount;
                }

                public String getContestGUID() {
                    return ContestGUID;
                }

                public void setContestGUID(String ContestGUID) {
                    this.ContestGUID = ContestGUID;
                }

                public String getCashBonusContribution() {
                    return CashBonusContribution;
                }

                public void setCashBonusContribution(String CashBonusContribution) {
                    this.CashBonusContribution = CashBonusContribution;
                }
            }
        }

        public static class StaticsBean {
            private String TotalTeams;
            private String JoinedContest;

            public String getTotalTeams() {
                return TotalTeams;
            }

            public void setTotalTeams(String TotalTeams) {
                this.TotalTeams = TotalTeams;
            }

            public String getJoinedContest() {
                return JoinedContest;
            }

            public void setJoinedContest(String JoinedContest) {
                this.JoinedContest = JoinedContest;
            }
        }
    }
}
