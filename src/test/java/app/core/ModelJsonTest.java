package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.requests.QuizScoreRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.data.model.responses.LoginResponse;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.data.model.responses.QuizQuestionResponse;
import com.talvaro.data.model.responses.Tournament;
import com.talvaro.data.model.responses.TournamentResponse;
import com.talvaro.data.model.responses.TransactionsResponse;
import com.talvaro.data.model.responses.Wallet;
import com.talvaro.data.model.responses.WalletResponse;

import org.junit.Test;

/** JSON in and out of the models through Gson with the app's generated adapters. */
public class ModelJsonTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ModelAdapterFactory()).create();

    @Test
    public void loginOtpGoesOutAndComesBackUnderFieldNames() {
        OTPVerifyRequest request = new OTPVerifyRequest();
        request.mobile = "9876543210";
        request.otp = "4321";
        JsonObject sent = gson.toJsonTree(request).getAsJsonObject();
        assertEquals("4321", sent.get("otp").getAsString());
        assertEquals("9876543210", sent.get("mobile").getAsString());

        OtpVerifyResponse answer = gson.fromJson("{\"status\":1,\"userId\":42,\"token\":\"t0k\","
                + "\"newUser\":true,\"cashWallet\":150}", OtpVerifyResponse.class);
        assertEquals(1, answer.status);
        assertEquals(42, answer.userId);
        assertEquals("t0k", answer.token);
        assertTrue(answer.newUser);
        assertEquals(150, answer.cashWallet);
    }

    @Test
    public void gamesAndTournamentsReadIntoNestedModels() {
        GamesResponse games = gson.fromJson("{\"status\":1,\"gameList\":[{\"id\":3,\"name\":\"Ludo\"}],"
                + "\"cashWallet\":{\"balance\":20}}", GamesResponse.class);
        assertEquals(3, games.getGameList().get(0).id);
        assertEquals("Ludo", games.getGameList().get(0).name);
        assertEquals(20, games.getCashWallet().balance);

        TournamentResponse list = gson.fromJson("{\"coinTournamentList\":[{\"id\":5,\"gameId\":3,"
                + "\"name\":\"Cup\",\"entryFee\":\"10\",\"startTime\":1700}]}", TournamentResponse.class);
        Tournament cup = list.coinTournamentList.get(0);
        assertEquals(5, cup.id);
        assertEquals(3, cup.gameId);
        assertEquals("10", cup.entryFee);
        assertEquals(1700L, cup.startTime);
    }

    @Test
    public void quizQuestionsInScoreRequestOut() {
        QuizQuestionResponse quiz = gson.fromJson("{\"mQuestions\":[{\"mQuesId\":4,\"mQuestion\":\"2+2?\","
                + "\"mOptionA\":\"4\",\"mQMaxSec\":10}]}", QuizQuestionResponse.class);
        QuizQuestionResponse.Question question = quiz.getQuestions().get(0);
        assertEquals(4, question.getQuesId());
        assertEquals("2+2?", question.getQuestion());
        assertEquals(10, question.getQMaxSec());

        QuizScoreRequest score = new QuizScoreRequest();
        score.quizId = 9;
        assertEquals(9, gson.toJsonTree(score).getAsJsonObject().get("quizId").getAsInt());
    }

    @Test
    public void walletAndTransactionsRoundTrip() {
        TransactionsResponse history = gson.fromJson("{\"status\":1,\"offers\":[{\"title\":\"Added cash\","
                + "\"amount\":50,\"type\":1,\"created\":1700}]}", TransactionsResponse.class);
        TransactionsResponse.Transactions entry = history.offers.get(0);
        assertEquals("Added cash", entry.title);
        assertEquals(50, entry.amount);
        assertEquals(1700L, entry.created);

        WalletResponse wallet = new WalletResponse();
        wallet.cashWallet = new Wallet();
        wallet.cashWallet.balance = 75;
        WalletResponse back = gson.fromJson(gson.toJson(wallet), WalletResponse.class);
        assertEquals(75, back.cashWallet.balance);
    }

    @Test
    public void malformedFieldFailsAndMissingOrUnknownOnesAreSkipped() {
        assertTrue(gson.getAdapter(LoginResponse.class) instanceof OptimizedTypeAdapter);
        try {
            gson.fromJson("{\"status\":\"two\"}", LoginResponse.class);
            fail("a status that is no number must not read");
        } catch (JsonSyntaxException expected) {
            // BaseResponse turns the NumberFormatException into Gson's syntax error.
        }
        LoginResponse partial = gson.fromJson("{\"errorDesc\":\"late\",\"extra\":[1,{\"a\":2}]}",
                LoginResponse.class);
        assertEquals(0, partial.status);
        assertEquals("late", partial.errorDesc);
    }
}
