package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    @Test
    public void roomStoresAndReadsAGame() {
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        GameEntry game = new GameEntry();
        game.id = 7;
        game.name = "Fruit Slice";
        game.priority = 2;
        game.url = "games/fruit/index.html";
        // Room refuses queries on the main thread, so the work runs on the io scheduler as in the app.
        GameEntry[] read = Single.fromCallable(() -> {
            GameDao dao = session.database.getGameDao();
            dao.insertAll(Collections.singletonList(game));
            GameEntry first = dao.getGameById("7");
            first.name = "Fruit Slice 2";
            // insertAll ignores a known id; update writes the change.
            dao.insertAll(Collections.singletonList(first));
            GameEntry ignored = dao.getGameById("7");
            dao.update(first);
            return new GameEntry[]{ignored, dao.getGameById("7"), dao.getGameById("8")};
        }).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Fruit Slice", read[0].name);
        assertEquals("games/fruit/index.html", read[0].url);
        assertEquals(2, read[0].priority);
        assertEquals("Fruit Slice 2", read[1].name);
        assertNull(read[2]);
    }
}
