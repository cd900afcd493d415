package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvaro.data.model.requests.BaseRequest;
import com.talvaro.data.model.responses.GamesResponse;
import com.talvaro.stub.server.GameServerStub;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The game check: a stale installed game is downloaded from the server again and unpacked; a current one is kept. */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadServiceTest {
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();
    private final File index = new File(files, "1/fruit/index.html");

    // The API services keep the io scheduler they were built with: build them on this test's.
    @Before
    @After
    public void freshClients() {
        RxJavaPlugins.reset();
        ApiClients.quizService = null;
        ApiClients.quizApiService = null;
    }

    // Stores the server's game list as the dashboard does, then runs the job off the main thread as
    // JobIntentService does; the io work runs in place, the download on the downloader's own pool.
    private void runService() throws Exception {
        GameServerStub.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        GameDownloadService service = Robolectric.buildService(GameDownloadService.class).create().get();
        Thread work = new Thread(() -> {
            List<GameEntry> games = new ArrayList<>();
            for (GamesResponse.Game g : DataManager.fetchGames(new BaseRequest()).blockingGet().getGameList()) {
                GameEntry game = new GameEntry();
                AppUtils.copyFields(g, game);
                games.add(game);
            }
            DataManager.getInstance().syncGameList(games);
            service.onHandleWork(new Intent());
        });
        work.start();
        work.join();
        // A stale game's files are gone now; wait for the download and unpacking.
        for (int i = 0; i < 200 && (!index.exists() || new File(files, "1.zip").exists()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ExecutorHolder.getInstance().executors.getSchedulerHandle().awaitTermination(20, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void staleGameIsDownloadedAndUnpackedThenKept() throws Exception {
        index.getParentFile().mkdirs();
        Files.write(index.toPath(), "old".getBytes());
        Files.write(new File(index.getParentFile(), "ver").toPath(), "3".getBytes());

        runService();
        // The archive holds the page that the stand-in serves at the game's url.
        assertEquals(ChampionshipJobsTest.fetch(GameServerStub.start() + "games/fruit/index.html"), new String(Files.readAllBytes(index.toPath())));
        assertFalse(new File(files, "1.zip").exists());
        assertFalse(new File(files, "2").exists());

        // Files that match the server's checksums are not fetched and unpacked again.
        File mark = new File(index.getParentFile(), "mark");
        Files.write(mark.toPath(), "x".getBytes());
        runService();
        assertTrue(mark.exists());
    }
}
