package com.talvaro.fantasy.beanOutput;

import java.util.List;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class ContestDetailOutput {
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
        private String ContestGUID;
        private String ContestSize;
        private List<CustomizeWinningBean> CustomizeWinning;
        private String EntryFee;
        private String EntryType;
        private String IsJoined;
        private MatchScoreDetailsBean MatchScoreDetails;
        private String NoOfWinners;
        private String Status;
        private String StatusID;
        private String TeamNameShortLocal;
        private String TeamNameShortVisitor;
        private String TotalJoined;
        private String UserJoinLimit;
        private String WinningAmount;
        private StaticsBean Statics;

        public String getContestGUID() {
            return ContestGUID;
        }

        public void setContestGUID(String ContestGUID) {
            this.ContestGUID = ContestGUID;
        }

        public String getContestSize() {
            return ContestSize;
        }

        public void setContestSize(String ContestSize) {
            this.ContestSize = ContestSize;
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

        public MatchScoreDetailsBean getMatchScoreDetails() {
            return MatchScoreDetails;
        }

        public void setMatchScoreDetails(MatchScoreDetailsBean MatchScoreDetails) {
            this.MatchScoreDetails = MatchScoreDetails;
        }

        public String getNoOfWinners() {
            return NoOfWinners;
        }

        public void setNoOfWinners(String NoOfWinners) {
            this.NoOfWinners = NoOfWinners;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStatusID() {
            return StatusID;
        }

        public void setStatusID(String StatusID) {
            this.StatusID = StatusID;
        }

        public String getTeamNameShortLocal() {
            return TeamNameShortLocal;
        }

        public void setTeamNameShortLocal(String TeamNameShortLocal) {
            this.TeamNameShortLocal = TeamNameShortLocal;
        }

        public String getTeamNameShortVisitor() {
            return TeamNameShortVisitor;
        }

        public void setTeamNameShortVisitor(String TeamNameShortVisitor) {
            this.TeamNameShortVisitor = TeamNameShortVisitor;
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

        public StaticsBean getStatics() {
            return Statics;
        }

        public void setStatics(StaticsBean Statics) {
            this.Statics = Statics;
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

        public static class MatchScoreDetailsBean {
            private List<InningsBean> Innings;
            private String StatusLive;

            public List<InningsBean> getInnings() {
                return Innings;
            }

            public void setInnings(List<InningsBean> Innings) {
                this.Innings = Innings;
            }

            public String getStatusLive() {
                return StatusLive;
            }

            public void setStatusLive(String StatusLive) {
                this.StatusLive = StatusLive;
            }

            public static class InningsBean {
                private String Scores;
                private String ShortName;

                public String getScores() {
                    return Scores;
                }

                public void setScores(String Scores) {
                    this.Scores = Scores;
                }

                public String getShortName() {
                    return ShortName;
                }

                public void setShortName(String ShortName) {
                    this.ShortName = ShortName;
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
