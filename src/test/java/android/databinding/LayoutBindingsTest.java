package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talvaro.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout of the app. A data-bound layout (root tag "layout/NAME_0") must get its
 * binding class through DataBindingUtil and the mapper, with every view the binding holds found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingsTest {

    @Test
    public void everyLayoutInflatesAndDataBoundOnesGetTheirBindingWithAllViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        List<String> bound = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            View root = inflater.inflate(id, parent, false);
            if (!("layout/" + name + "_0").equals(root.getTag())) {
                continue;
            }
            assertEquals(name, id, new DataBinderMapper().getLayoutId("layout/" + name + "_0"));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            for (Field field : binding.getClass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(name + ": " + field.getName(), field.get(binding));
                }
            }
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            bound.add(name + "=" + binding.getClass().getSimpleName());
        }
        assertEquals(177, bound.size());
        assertTrue(bound.contains("activity_add_money=AddCashBinding"));
        assertTrue(bound.contains("game_item_viewholder=GameItemBinding"));
        assertTrue(bound.contains("activity_txtn_status=ActivityTxtnStatusBinding"));
    }
}
