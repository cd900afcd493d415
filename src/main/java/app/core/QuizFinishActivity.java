/*
 * Shows the quiz-finished card with an image loaded through Glide, and logs a "Quiz_completed"
 * analytics event each time the screen is created. Tapping the card or pressing back posts a
 * ContestEvent and then a ChangeScreenEvent to the default EventBus, then closes the screen.
 */
package app.core;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;
import org.greenrobot.eventbus.EventBus;

public class QuizFinishActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_finish_crad);

        final ImageView imageView = findViewById(R.id.tv_info_deposit);
        // An image load failure is swallowed so that the rest of the screen still works.
        try {
            Glide.with(AppContext.getInstance().getApplicationContext()).load(R.drawable.ic_quiz_finish).into(imageView);
        } catch (Throwable ignored) {
        }

        findViewById(R.id.cv_quiz_finish).setOnClickListener(v -> {
            try {
                EventBus.getDefault().post(new Events.ContestEvent(1));
                EventBus.getDefault().post(new ChangeScreenEvent(1, 0, ""));
                QuizFinishActivity.this.finish();
            } catch (Throwable ignored) {

            }
        });

        AnalyticsLogger.logEvent("Quiz_completed");
    }

    @Override
    public void onBackPressed() {
        try {
            EventBus.getDefault().post(new Events.ContestEvent(1));
            EventBus.getDefault().post(new ChangeScreenEvent(1, 0, ""));
            this.finish();
        } catch (Throwable ignored) { }
        // This runs after the events are posted and finish is requested, so the base back handling
        // still happens.
        super.onBackPressed();
    }

}
