package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvaro.R;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.UserProfile;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cards the tournament screens open, each started with the extras its caller passes. */
@RunWith(RobolectricTestRunner.class)
public class TournamentCardsTest {

    private static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The cash-cup limit card (type = the cup's fee type 1) names the stored player. */
    @Test
    public void gameLimitCardNamesPlayer() {
        UserProfile profile = new UserProfile();
        profile.name = "Asha";
        DataManager.getInstance().saveUserProfile(profile);
        Activity card = Robolectric.buildActivity(GameLimitActivity.class, open(GameLimitActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("Asha, you have reached today's championship limit for this game",
                ((TextView) card.findViewById(R.id.tv_limit_reach)).getText().toString());
    }

    /** With ₹100 stored and a ₹150 cup, the card asks for the ₹50 missing; adding money opens add-cash with it. */
    @Test
    public void confirmPlayShowsShortfallAndOpensAddCash() {
        DataManager.getInstance().setDeviceToken("" + SignInScreensTest.signIn("9876508888"));
        DataManager.getInstance().saveWallet(DataManager.fetchWallet().blockingGet().cashWallet);
        Tournament cup = new Tournament();
        cup.id = 101;
        cup.gameId = 1;
        cup.entryFee = "150";
        cup.entryFeeType = 1;
        Intent intent = open(ConfirmPlayActivity.class).putExtra("game", new GamesResponse.Game()).putExtra("tournament", cup);
        ConfirmPlayActivity card = Robolectric.buildActivity(ConfirmPlayActivity.class, intent).setup().get();
        ConfirmPlayBinding shown = (ConfirmPlayBinding) card.viewDataBinding;
        MainLooper.runUntil(() -> shown.addMoneyButton.getText().length() > 0);
        assertEquals("Not Enough Cash|₹100|₹150|Add ₹50 to play", shown.titleText.getText() + "|" + shown.walletAmountText.getText()
                + "|" + shown.gameFeeText.getText() + "|" + shown.addMoneyButton.getText());
        shown.addMoneyButton.performClick();
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(AddCashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(50, next.getIntExtra("amount", 0));
    }

    /** The insta-battle card closes itself after 3 s with RESULT_OK, which lets the battle start. */
    @Test
    public void instaBattleCardReturnsOkAfterThreeSeconds() {
        InstaBattleCardActivity card = Robolectric.buildActivity(InstaBattleCardActivity.class, open(InstaBattleCardActivity.class)).setup().get();
        idle(3);
        assertTrue(card.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
    }

    /** A top score shared from the played-games list shows the score; rank and winnings, not given, stay hidden. */
    @Test
    public void scoreShareShowsScoreOnly() {
        ScoreShareActivity share = Robolectric.buildActivity(ScoreShareActivity.class,
                ScoreShareActivity.newIntent("https://img.example/fruit.png", "420", null, null, null)).setup().get();
        assertEquals("420", share.binding.scoreValueText.getText().toString());
        assertEquals(View.GONE, share.binding.rankValueLayout.getVisibility());
        assertEquals(View.GONE, share.binding.wonValueText.getVisibility());
    }

    /** A practice reward of ₹50 (as the practice cup row passes it) is shown digit by digit. */
    @Test
    public void practiceWinnerCardShowsPrize() {
        Intent intent = open(WinnerCardActivity2.class).putExtra("prize", "₹50").putExtra("game_id", "1")
                .putExtra("isNew", false).putExtra("title", "");
        WinnerCardActivity2 card = Robolectric.buildActivity(WinnerCardActivity2.class, intent).setup().get();
        assertEquals("%ic_5%%ic_0%", card.binding.tvRupeeValue.getText().toString());
    }

    /** A quiz prize card (cardType 3, as the winners list opens it) counts the won amount up to ₹25. */
    @Test
    public void loseCardCountsUpWonAmount() {
        Intent intent = open(LoseCardActivity.class).putExtra("cardType", 3).putExtra("QuizId", 201).putExtra("WonAmount", 25);
        LoseCardActivity card = Robolectric.buildActivity(LoseCardActivity.class, intent).setup().get();
        idle(4);
        assertTrue(WalletTransactionsTest.shows(card.getWindow().getDecorView(), "₹25"));
    }
}
