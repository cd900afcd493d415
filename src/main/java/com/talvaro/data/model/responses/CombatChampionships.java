/*
 * Describes one championship entry whose JSON names are bound with @SerializedName for
 * reflection-based Gson, plus client-side fields and three checks derived from the parsed values.
 */
package com.talvaro.data.model.responses;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CombatChampionships implements Serializable {

    @Expose
    @SerializedName(value = "start_time")
    public long startTime;
    @Expose
    @SerializedName(value = "end_time")
    public long endTime;
    @Expose
    @SerializedName(value = "left_time")
    public long leftTime;
    @Expose
    @SerializedName(value = "left_time_start")
    public long leftTimeStart;

    @Expose
    @SerializedName(value = "name")
    public String name;

    @Expose
    @SerializedName(value = "entry_fee")
    public String entryFee;

    @Expose
    @SerializedName(value = "users")
    public String users;

    @Expose
    @SerializedName(value = "active_users")
    public String activeUsers;

    @Expose
    @SerializedName(value = "tournament_id")
    public int id;

    @Expose
    @SerializedName(value = "percent_text")
    public String percent_text;


    @Expose
    @SerializedName(value = "prize_money")
    public String prizeMoney;


    @Expose
    @SerializedName(value = "game_id")
    public int gameId;

    @Expose
    @SerializedName(value = "status")
    public int status;

    @Expose
    @SerializedName(value = "entry_fee_type")
    public int entryFeeType;

    @Expose
    @SerializedName(value = "opted")
    public boolean opted;

    @SerializedName(value = "championship_type")
    public int championshipType;

    @SerializedName(value = "score_flag")
    public int scoreFlag;

    /**
     * To determine the game is of which type
     */
    public int type = 2;

    public GamesResponse.Game game;
    public PracticeTourn practiceTourn;
    public int practiceFlag;

    public boolean isTypeAnimation;

    public HighScoreResponse.HighScore highScore;
    public boolean hasHighScore;

    /**
     * Starts at -1, which stays in place when the JSON omits the key.
     */
    @SerializedName(value = "reward_wallet_limit")
    public int rewardWalletLimit = -1;

    /**
     * True only for a scoreFlag of exactly 1; 0, 2 or any other value count as false.
     */
    public boolean isHighScore() {
        return scoreFlag == 1;
    }

    /**
     * Needs both opted and a start countdown at zero or below: opted with leftTimeStart 0 gives
     * true, opted with 45 gives false, and not opted gives false whatever the time.
     */
    public boolean canPlayTournament() {
        return opted && (leftTimeStart <= 0);
    }

    /**
     * Compares the two counts as text, ignoring case, and only when not opted: activeUsers "50"
     * with users "50" gives true, "49" gives false, and a null or empty activeUsers returns false
     * before equalsIgnoreCase is reached.
     */
    public boolean isTournamentFull() {
        return (!opted && !TextUtils.isEmpty(activeUsers)) && activeUsers.equalsIgnoreCase(users);
    }
}
