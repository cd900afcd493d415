package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** The game downloader: a resumed download asks only for the missing bytes; a failed one reports an error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadJobTest {
    private final byte[] content = new byte[10000];
    private final AtomicReference<String> range = new AtomicReference<>();
    private HttpServer server;
    private String base;
    private File dir;
    private String outcome;

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 31);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.zip", exchange -> {
            String asked = exchange.getRequestHeaders().getFirst("Range");
            range.set(asked);
            int from = asked == null ? 0 : Integer.parseInt(asked.replaceAll("\\D", ""));
            exchange.sendResponseHeaders(asked == null ? 200 : 206, content.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content, from, content.length - from);
            }
        });
        server.createContext("/missing.zip", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl");
        dir.mkdirs();
    }

    @After
    public void stop() {
        server.stop(0);
        DownloaderConfig.getInstance().executor = null;
    }

    private void download(String url) throws InterruptedException {
        UploadJob job = new UploadJob(new WakeLockId(url, dir.getAbsolutePath(), "42.zip"));
        job.start(new UploadCallback() {
            @Override
            public void onComplete() {
                outcome = "complete";
            }

            @Override
            public void onError() {
                outcome = "error";
            }
        });
        for (int i = 0; i < 400 && outcome == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resumedDownloadFetchesOnlyTheMissingBytes() throws Exception {
        String url = base + "/game.zip";
        DefaultImageLoader store = new DefaultImageLoader(RuntimeEnvironment.getApplication());
        DownloaderConfig.getInstance().executor = store;
        Files.write(new File(dir, "42.zip.temp").toPath(), Arrays.copyOf(content, 4000));
        DownloadRecord entry = new DownloadRecord();
        entry.jobId = FileUploader.cacheKeyHash(url, dir.getAbsolutePath(), "42.zip");
        entry.appId = url;
        entry.directory = dir.getAbsolutePath();
        entry.fileName = "42.zip";
        entry.bytesDownloaded = 4000;
        entry.totalLength = content.length;
        entry.lastModified = System.currentTimeMillis();
        store.add(entry);

        download(url);

        assertEquals("complete", outcome);
        assertEquals("bytes=4000-", range.get());
        assertArrayEquals(content, Files.readAllBytes(new File(dir, "42.zip").toPath()));
        assertFalse(new File(dir, "42.zip.temp").exists());
        assertNull(store.getByKey(entry.jobId));
    }

    @Test
    public void serverErrorReportsFailureAndLeavesNoFile() throws Exception {
        download(base + "/missing.zip");

        assertEquals("error", outcome);
        assertFalse(new File(dir, "42.zip").exists());
        assertTrue(RequestRegistry.getInstance().requests.isEmpty());
    }
}
