/*
 * Plain data holder that Gson fills from player JSON; each field is bound to the JSON key named in
 * its SerializedName, and every public value, including credits and points, is kept as a String.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class PlayerModel {
    public @SerializedName("PlayerPic")
    String pic;

    public @SerializedName("PlayerGUID")
    String guid;

    public @SerializedName("PlayerName")
    String name;

    public @SerializedName("PlayerRole")
    String role;

    public @SerializedName("SeriesGUID")
    String seriesGuid;

    public @SerializedName("PlayerBattingStyle")
    String battingStyle;

    public @SerializedName("PlayerBowlingStyle")
    String bowlingStyle;

    public @SerializedName("PlayerCountry")
    String country;

    public @SerializedName("TeamGUID")
    String teamGuid;

    public @SerializedName("PointCredits")
    String credits;

    public @SerializedName("localTeamName")
    String localTeamName;

    public @SerializedName("TotalPoints")
    String totalPoints;

    public @SerializedName("IsPlaying")
    String playing;

    public @SerializedName("TeamNameShort")
    String teamNameShort;

    public @SerializedName("Points")
    String points;

    /**
     * Gson creates this class through its implicit no-arg constructor, so when the key is absent
     * this field keeps "Player", and viewType and selected below keep 0 and false.
     */
    public @SerializedName("position")
    String position = "Player";

    @SerializedName("view_type")
    private int viewType = 0;

    @SerializedName("is_selected")
    private boolean selected = false;
}
