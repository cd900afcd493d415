package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.JobIntentService;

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
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;

/** The game check the dashboard starts: a stale installed game is downloaded from the server again and unpacked; a current one is kept. */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadServiceTest {
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();
    private final File index = new File(files, "1/fruit/index.html");

    /** The job the dashboard enqueued for GameDownloadService, or null. */
    private static JobInfo gameCheck() {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (job.getService().getClassName().equals(GameDownloadService.class.getName())) {
                return job;
            }
        }
        return null;
    }

    // Runs the job as the system does: the work off the main thread.
    private static void runJob() throws Exception {
        GameDownloadService service = Robolectric.buildService(GameDownloadService.class).create().get();
        Thread work = new Thread(() -> service.onHandleWork(new Intent()));
        work.start();
        work.join();
    }

    private String page() {
        try {
            return new String(Files.readAllBytes(index.toPath()));
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * JobIntentService keeps one enqueuer per service for the whole JVM, holding the job scheduler of the first test
     * whose dashboard enqueued the check; this test's dashboard enqueues to this test's scheduler.
     */
    @Before
    public void freshEnqueuers() throws ReflectiveOperationException {
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void dashboardChecksInstalledGamesAndDownloadsStaleOneAgain() throws Exception {
        // Fruit Slice installed at the server's version 3, but its page no longer matches the server's checksum.
        index.getParentFile().mkdirs();
        Files.write(index.toPath(), "old".getBytes());
        Files.write(new File(index.getParentFile(), "ver").toPath(), "3".getBytes());

        MainLooper.signInFromLauncher("9200000003");
        // The home tab stores the server's game list; the dashboard then enqueues the check.
        MainLooper.runUntil(() -> gameCheck() != null);
        assertTrue(gameCheck() != null);

        runJob();
        // The archive holds the page that the stand-in serves at the game's url.
        String served = ChampionshipJobsTest.fetch(GameServerStub.start() + "games/fruit/index.html");
        MainLooper.runUntil(() -> !new File(files, "1.zip").exists() && served.equals(page()));
        assertEquals(served, page());
        assertFalse(new File(files, "1.zip").exists());
        // Brick Run is not installed: nothing is fetched for it.
        assertFalse(new File(files, "2").exists());

        // Files that match the server's checksums are not fetched and unpacked again. Both maps are known
        // now: with io work run in place, the check is over once the main looper has run what it posted.
        File mark = new File(index.getParentFile(), "mark");
        Files.write(mark.toPath(), "x".getBytes());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        runJob();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mark.exists());
    }
}
