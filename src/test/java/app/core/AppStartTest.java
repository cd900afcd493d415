package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.talvaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The manifest's Application class starts (its hidden values missing) and layouts inflate. */
    @Test
    public void applicationStartsAndInflatesLayoutsThroughGeneratedR() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.getInstance());
        assertEquals(0, AppContext.screenWidth);

        View login = LayoutInflater.from(app).inflate(R.layout.activity_login, null);
        assertEquals("layout/activity_login_0", login.getTag());
    }
}
