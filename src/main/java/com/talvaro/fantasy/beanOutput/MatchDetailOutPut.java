package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class MatchDetailOutPut {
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

    public void read(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
        BeanJson.read(reader, this);
    }

    public void write(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
        BeanJson.write(writer, this);
    }

    public static class DataBean {
        private String CurrentDateTime;
        private String MatchDate;
        private String MatchStartDateTime;
        private String MatchTime;
        private String Status;
        private String TeamNameShortLocal;
        private String TeamNameShortVisitor;
        private MatchScoreDetailsBean MatchScoreDetails;
        private String SeriesGUID;
        private String MatchGUID;
        private String TeamFlagLocal;
        private String TeamFlagVisitor;

        public String getCurrentDateTime() {
            return CurrentDateTime;
        }

        public void setCurrentDateTime(String CurrentDateTime) {
            this.CurrentDateTime = CurrentDateTime;
        }

        public String getMatchDate() {
            return MatchDate;
        }

        public void setMatchDate(String MatchDate) {
            this.MatchDate = MatchDate;
        }

        public String getMatchStartDateTime() {
            return MatchStartDateTime;
        }

        public void setMatchStartDateTime(String MatchStartDateTime) {
            this.MatchStartDateTime = MatchStartDateTime;
        }

        public String getMatchTime() {
            return MatchTime;
        }

        public void setMatchTime(String MatchTime) {
            this.MatchTime = MatchTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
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

        public MatchScoreDetailsBean getMatchScoreDetails() {
            return MatchScoreDetails;
        }

        public void setMatchScoreDetails(MatchScoreDetailsBean MatchScoreDetails) {
            this.MatchScoreDetails = MatchScoreDetails;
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

        public void read(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void readJson(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void write(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }

        public void writeJson(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }

        public static class MatchScoreDetailsBean {
            private String StatusNote;
            private TeamScoreLocalBean TeamScoreLocal;
            private TeamScoreVisitorBean TeamScoreVisitor;

            public String getStatusNote() {
                return StatusNote;
            }

            public void setStatusNote(String StatusNote) {
                this.StatusNote = StatusNote;
            }

            public TeamScoreLocalBean getTeamScoreLocal() {
                return TeamScoreLocal;
            }

            public void setTeamScoreLocal(TeamScoreLocalBean TeamScoreLocal) {
                this.TeamScoreLocal = TeamScoreLocal;
            }

            public TeamScoreVisitorBean getTeamScoreVisitor() {
                return TeamScoreVisitor;
            }

            public void setTeamScoreVisitor(TeamScoreVisitorBean TeamScoreVisitor) {
                this.TeamScoreVisitor = TeamScoreVisitor;
            }

            public void readFields(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeFields(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }

            public static class TeamScoreLocalBean {
                private String ShortName;
                private String Scores;
                private String Overs;

                public String getShortName() {
                    return ShortName;
                }

                public void setShortName(String ShortName) {
                    this.ShortName = ShortName;
                }

                public String getScores() {
                    return Scores;
                }

                public void setScores(String Scores) {
                    this.Scores = Scores;
                }

                public String getOvers() {
                    return Overs;
                }

                public void setOvers(String Overs) {
                    this.Overs = Overs;
                }

                public void read(JsonReader reader, JsonIntReader names) throws IOException {
                    BeanJson.read(reader, this);
                }

                public void write(JsonWriter writer, JsonIntWriter names) throws IOException {
                    BeanJson.write(writer, this);
                }
            }

            public static class TeamScoreVisitorBean {
                private String ShortName;
                private String Scores;
                private String Overs;

                public String getShortName() {
                    return ShortName;
                }

                public void setShortName(String ShortName) {
                    this.ShortName = ShortName;
                }

                public String getScores() {
                    return Scores;
                }

                public void setScores(String Scores) {
                    this.Scores = Scores;
                }

                public String getOvers() {
                    return Overs;
                }

                public void setOvers(String Overs) {
                    this.Overs = Overs;
                }

                public void read(JsonReader reader, JsonIntReader names) throws IOException {
                    BeanJson.read(reader, this);
                }

                public void write(JsonWriter writer, JsonIntWriter names) throws IOException {
                    BeanJson.write(writer, this);
                }
            }
        }
    }
}
