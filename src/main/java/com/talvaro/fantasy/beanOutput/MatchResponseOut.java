package com.talvaro.fantasy.beanOutput;

import java.util.List;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class MatchResponseOut {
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
            private String JoinedContests;
            private String MatchGUID;
            private String Status;
            private String TeamFlagLocal;
            private String TeamFlagVisitor;
            private String TeamNameShortLocal;
            private String TeamNameShortVisitor;
            private boolean TeamAnnounced;
            private String SeriesName;
            private String MatchStartDateTime;

            public String getJoinedContests() {
                return JoinedContests;
            }

            public void setJoinedContests(String JoinedContests) {
                this.JoinedContests = JoinedContests;
            }

            public String getMatchGUID() {
                return MatchGUID;
            }

            public void setMatchGUID(String MatchGUID) {
                this.MatchGUID = MatchGUID;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getTeamFlagLocal() {
                return TeamFlagLocal;
            }

            public void setTeamFlagLocal(String TeamFlagLocal) {
                this.TeamFlagLocal = TeamFlagLocal;
            }

            public String getTeamFlagVisitor() {
                return TeamFlagVisitor;
            }

            public void setTeamFlagVisitor(String TeamFlagVisitor) {
                this.TeamFlagVisitor = TeamFlagVisitor;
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

            public boolean isTeamAnnounced() {
                return TeamAnnounced;
            }

            public void setTeamAnnounced(boolean TeamAnnounced) {
                this.TeamAnnounced = TeamAnnounced;
            }

            public String getSeriesName() {
                return SeriesName;
            }

            public void setSeriesName(String SeriesName) {
                this.SeriesName = SeriesName;
            }

            public String getMatchStartDateTime() {
                return MatchStartDateTime;
            }

            public void setMatchStartDateTime(String MatchStartDateTime) {
                this.MatchStartDateTime = MatchStartDateTime;
            }
        }
    }
}
