package app.core;

import android.view.View;

import java.lang.reflect.Field;

/**
 * A helper that other tests share. The tournament detail screen's test goes the app's path in ChampionshipJobsTest:
 * opened from the game's championships, it shows the cup and its play button leads to the entry confirmation.
 */
public class TournamentDetailActivityTest {

    /** The binding keeps these id-less views in private fields. */
    static View view(Object binding, String field) {
        try {
            Field f = binding.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (View) f.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
