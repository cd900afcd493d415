package app.core;

import static org.junit.Assert.assertEquals;

import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.requests.TournamentListRequest;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.data.model.responses.TournamentResponse;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private static GameEntry game(int id, String name) {
        GameEntry game = new GameEntry();
        game.id = id;
        game.name = name;
        return game;
    }

    @Test
    public void signInThenTournamentListThroughDataManager() {
        GameServerStub.start();
        ApiClients.quizService = null;
        OTPVerifyRequest otp = new OTPVerifyRequest();
        otp.mobile = "9123456780";
        otp.otp = GameServerStub.OTP;
        otp.tempId = DataManager.sendInstall(new InstallRequest()).blockingGet().temp_id;
        OtpVerifyResponse verified = DataManager.verifyOtp(otp).blockingGet();
        assertEquals(1, verified.status);

        TournamentListRequest request = new TournamentListRequest();
        request.gameID = "2";
        TournamentResponse list = DataManager.fetchTournamentList(request).blockingGet();
        assertEquals("Brick Run Daily", list.coinTournamentList.get(0).name);
        assertEquals(0, list.cashTournamentList.size());
    }

    @Test
    public void syncGameListKeepsLocalProgressAndDropsMissingGames() {
        DataManager dataManager = DataManager.getInstance();
        List<GameEntry> read = Single.fromCallable(() -> {
            dataManager.syncGameList(new ArrayList<>(Arrays.asList(game(1, "Fruit Slice"), game(2, "Brick Run"))));
            GameEntry played = dataManager.store.database.getGameDao().getGameById("1");
            played.gamePlays = 5;
            dataManager.store.database.getGameDao().update(played);
            // The server now lists game 1 (renamed) and game 3; game 2 is gone.
            dataManager.syncGameList(new ArrayList<>(Arrays.asList(game(1, "Fruit Slice 2"), game(3, "Word Hunt"))));
            return dataManager.store.database.getGameDao().getAllGames();
        }).subscribeOn(Schedulers.io()).blockingGet();
        GameEntry first = read.get(0).id == 1 ? read.get(0) : read.get(1);
        GameEntry other = first == read.get(0) ? read.get(1) : read.get(0);
        assertEquals(2, read.size());
        assertEquals(3, other.id);
        assertEquals(5, first.gamePlays);
        assertEquals("Fruit Slice 2", first.name);
    }
}
