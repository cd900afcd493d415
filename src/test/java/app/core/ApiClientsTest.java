package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talvaro.data.model.requests.InstallRequest;
import com.talvaro.data.model.requests.OTPVerifyRequest;
import com.talvaro.data.model.requests.TournamentListRequest;
import com.talvaro.data.model.responses.InstallResponse;
import com.talvaro.data.model.responses.OtpVerifyResponse;
import com.talvaro.data.model.responses.TournamentResponse;
import com.talvaro.stub.server.GameServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientsTest {

    @Before
    public void startServer() {
        GameServerStub.start();
        GameServerStub.reset();
        // Services are built once per process; rebuild them against the stand-in.
        ApiClients.quizService = null;
        ApiClients.quizApiService = null;
    }

    private static TournamentListRequest tournamentsOfGame(String gameId) {
        TournamentListRequest request = new TournamentListRequest();
        request.gameID = gameId;
        request.pageNo = "1";
        return request;
    }

    @Test
    public void signInThenTournamentListComeBackAsModels() {
        InstallResponse install = ApiClients.getAppApisRetrofit().postInstall(new InstallRequest()).blockingGet();
        assertEquals(1, install.status);

        OTPVerifyRequest otp = new OTPVerifyRequest();
        otp.mobile = "9876543210";
        otp.otp = GameServerStub.OTP;
        otp.tempId = install.temp_id;
        OtpVerifyResponse verified = ApiClients.getAppApisRetrofit().verifyOtp(otp).blockingGet();
        assertEquals(1, verified.status);
        assertTrue(verified.newUser);
        assertEquals(100, verified.cashWallet);

        TournamentResponse list = ApiClients.getAppApisRetrofit().getTournamentList(tournamentsOfGame("1")).blockingGet();
        assertEquals(2, list.cashTournamentList.size());
        assertEquals("Fruit Slice Cash Cup", list.cashTournamentList.get(0).name);
        assertEquals("Fruit Slice", list.cashTournamentList.get(0).game.name);
        assertEquals(1, list.coinTournamentList.size());
    }

    @Test
    public void serverErrorEndsTheStreamWithHttpException() throws InterruptedException {
        GameServerStub.failNext("getTourList/v3", 500);
        TestObserver<TournamentResponse> observer = ApiClients.getAppApisRetrofit().getTournamentList(tournamentsOfGame("1")).test();
        observer.awaitTerminalEvent();
        observer.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 500);
    }
}
