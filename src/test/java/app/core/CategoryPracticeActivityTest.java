package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;

import com.talvaro.stub.server.GameServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryPracticeActivityTest {

    /** The practice screen lists the quiz categories; picking one opens its practice quiz. */
    @Test
    public void listsCategoriesAndPickOpensPracticeQuiz() {
        GameServerStub.start();
        CategoryPracticeActivity activity = Robolectric.buildActivity(CategoryPracticeActivity.class, new Intent()).setup().get();
        RecyclerView grid = ((QuizCategoryPracticeBinding) activity.viewDataBinding).rvCategories;
        MainLooper.runUntil(() -> grid.getAdapter().getItemCount() > 0);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("General Knowledge", ((QuizCatItemViewholderBinding) DataBindingUtil.getBinding(grid.getChildAt(0))).nameView.getText().toString());

        grid.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeQuizActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cricket", next.getStringExtra("cat_name"));
    }
}
