package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talvaro.stub.server.GameServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GameDownloadServiceTest {
    private HttpServer server;
    private String base;
    private final AtomicInteger archiveRequests = new AtomicInteger();

    @Before
    public void serveArchive() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("game/"));
            zip.putNextEntry(new ZipEntry("game/index.html"));
            zip.write("<html>fruit</html>".getBytes(StandardCharsets.UTF_8));
        }
        final byte[] archive = bytes.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/games/42.zip", exchange -> {
            archiveRequests.incrementAndGet();
            exchange.sendResponseHeaders(200, archive.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(archive);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        GameServerStub.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void runServiceForStoredGame() throws InterruptedException {
        GameEntry game = new GameEntry();
        game.id = 42;
        game.name = "Fruit Slash";
        game.bgUrl = base + "/games/42.zip";
        Thread insert = new Thread(() -> DataManager.getInstance().store.database.getGameDao()
                .insertAll(Collections.singletonList(game)));
        insert.start();
        insert.join();
        GameDownloadService service = Robolectric.buildService(GameDownloadService.class).create().get();
        // JobIntentService runs onHandleWork off the main thread, where Room allows queries.
        Thread work = new Thread(() -> service.onHandleWork(new Intent()));
        work.start();
        work.join();
    }

    @Test
    public void failedChecksumLookupDownloadsAndUnpacksTheGame() throws Exception {
        GameServerStub.failNext("secure_game/42", 500);
        runServiceForStoredGame();

        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        File index = new File(filesDir, "42/game/index.html");
        File archive = new File(filesDir, "42.zip");
        // The archive is deleted once it is unpacked.
        for (int i = 0; i < 400 && !(index.exists() && !archive.exists()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(index.exists());
        assertEquals("<html>fruit</html>", new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
        assertFalse(archive.exists());
    }

    @Test
    public void installedGameWithNothingToVerifyIsNotDownloadedAgain() throws Exception {
        File index = new File(RuntimeEnvironment.getApplication().getFilesDir(), "42/game/index.html");
        index.getParentFile().mkdirs();
        Files.write(index.toPath(), "old".getBytes(StandardCharsets.UTF_8));

        // The server stand-in answers an empty checksum map.
        runServiceForStoredGame();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, archiveRequests.get());
        assertEquals("old", new String(Files.readAllBytes(index.toPath()), StandardCharsets.UTF_8));
    }
}
