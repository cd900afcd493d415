package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvaro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizFinishActivityTest {
    ChangeScreenEvent screen;

    @Subscribe
    public void onScreen(ChangeScreenEvent event) {
        screen = event;
    }

    /** Tapping the finish card asks the quiz dashboard for its tab 1 and closes the card. */
    @Test
    public void tapOpensCompletedQuizTabAndCloses() {
        EventBus.getDefault().register(this);
        try {
            QuizFinishActivity activity = Robolectric.buildActivity(QuizFinishActivity.class).setup().get();
            activity.findViewById(R.id.cv_quiz_finish).performClick();
            assertEquals(1, screen.tabIndex);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
