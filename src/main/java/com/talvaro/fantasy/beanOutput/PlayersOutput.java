package com.talvaro.fantasy.beanOutput;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import app.core.JsonIntReader;
import app.core.JsonIntWriter;

/** Body of a fantasy API answer; Gson fills each field from the key of the same name. */
public class PlayersOutput {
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

        public void readBean(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void readJson(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
            BeanJson.read(reader, this);
        }

        public void writeBean(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }

        public void writeJson(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
            BeanJson.write(writer, this);
        }

        public static class RecordsBean {
            private String IsPlaying;
            private String MyPlayer;
            private String PlayerBattingStyle;
            private String PlayerBowlingStyle;
            private String PlayerCountry;
            private String PlayerGUID;
            private String PlayerName;
            private String PlayerPic;
            private String PlayerRole;
            private String PlayerSalary;
            private String PlayerSelectedPercent;
            private float PointCredits;
            private String Position;
            private String SeriesGUID;
            private String TeamGUID;
            private String TeamNameShort;
            private String TopPlayer;
            private int ViewType;
            private boolean Selected;
            private String PlayerBornDate;
            private List<PointsDataBean> PointsData;

            public String getIsPlaying() {
                return IsPlaying;
            }

            public void setIsPlaying(String IsPlaying) {
                this.IsPlaying = IsPlaying;
            }

            public String getMyPlayer() {
                return MyPlayer;
            }

            public void setMyPlayer(String MyPlayer) {
                this.MyPlayer = MyPlayer;
            }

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

            public String getPlayerSelectedPercent() {
                return PlayerSelectedPercent;
            }

            public void setPlayerSelectedPercent(String PlayerSelectedPercent) {
                this.PlayerSelectedPercent = PlayerSelectedPercent;
            }

            public float getPointCredits() {
                return PointCredits;
            }

            public void setPointCredits(float PointCredits) {
                this.PointCredits = PointCredits;
            }

            public String getPosition() {
                return Position;
            }

            public void setPosition(String Position) {
                this.Position = Position;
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

            public String getTeamNameShort() {
                return TeamNameShort;
            }

            public void setTeamNameShort(String TeamNameShort) {
                this.TeamNameShort = TeamNameShort;
            }

            public String getTopPlayer() {
                return TopPlayer;
            }

            public void setTopPlayer(String TopPlayer) {
                this.TopPlayer = TopPlayer;
            }

            public int getViewType() {
                return ViewType;
            }

            public void setViewType(int ViewType) {
                this.ViewType = ViewType;
            }

            public boolean isSelected() {
                return Selected;
            }

            public void setSelected(boolean Selected) {
                this.Selected = Selected;
            }

            public String getPlayerBornDate() {
                return PlayerBornDate;
            }

            public void setPlayerBornDate(String PlayerBornDate) {
                this.PlayerBornDate = PlayerBornDate;
            }

            public List<PointsDataBean> getPointsData() {
                return PointsData;
            }

            public void setPointsData(List<PointsDataBean> PointsData) {
                this.PointsData = PointsData;
            }

            public void readJson(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
                BeanJson.read(reader, this);
            }

            public void writeJson(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
                BeanJson.write(writer, this);
            }

            public static class PlayerBattingStatsBean {

                public void fromJson(JsonReader reader, JsonIntReader names) throws IOException {
                    BeanJson.read(reader, this);
                }

                public void toJson(JsonWriter writer) throws IOException {
                    BeanJson.write(writer, this);
                }
            }

            public static class PlayerBowlingStatsBean {

                public void fromJson(JsonReader reader, JsonIntReader names) throws IOException {
                    BeanJson.read(reader, this);
                }

                public void toJson(JsonWriter writer) throws IOException {
                    BeanJson.write(writer, this);
                }
            }

            public static class PointsDataBean {
                private String CalculatedPoints;
                private String DefinedPoints;
                private String PointsTypeGUID;

                public String getCalculatedPoints() {
                    return CalculatedPoints;
                }

                public void setCalculatedPoints(String CalculatedPoints) {
                    this.CalculatedPoints = CalculatedPoints;
                }

                public String getDefinedPoints() {
                    return DefinedPoints;
                }

                public void setDefinedPoints(String DefinedPoints) {
                    this.DefinedPoints = DefinedPoints;
                }

                public String getPointsTypeGUID() {
                    return PointsTypeGUID;
                }

                public void setPointsTypeGUID(String PointsTypeGUID) {
                    this.PointsTypeGUID = PointsTypeGUID;
                }

                public void readJson(Gson gson, JsonReader reader, JsonIntReader names) throws IOException {
                    BeanJson.read(reader, this);
                }

                public void writeJson(Gson gson, JsonWriter writer, JsonIntWriter names) throws IOException {
                    BeanJson.write(writer, this);
                }
            }
        }
    }
}
