/*
 * Tracks Cell requests and a paused flag, and also reads the device battery fraction through a
 * one-minute cache shared by every caller. addRequest always records the cell in a weakly keyed
 * set. When not paused it clears the cell; when paused it advances the cell and also queues it in
 * a list that holds it strongly. removeRequest takes the cell out of both collections and advances
 * it, optionally resetting it.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class BatteryRequestManager {
    /**
     * Keys are weak, so a cell referenced nowhere else can drop out of this set without
     * removeRequest being called.
     */
    public final Set<Cell> requests = Collections.newSetFromMap(new WeakHashMap<Cell, Boolean>());

    /**
     * Holds cells added while paused by strong reference, alongside their entry in requests.
     */
    public final List<Cell> pendingRequests = new ArrayList<>();
    public boolean paused;

    private static long lastBatteryCheck;
    public static final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private static float cachedLevel = Float.NaN;

    public final void addRequest(@NonNull Cell cell) {
        this.requests.add(cell);
        if (!this.paused) {
            cell.clear();
            return;
        }
        cell.advance();

        this.pendingRequests.add(cell);
    }

    /**
     * A null cell counts as removed. reset runs only when the cell was found in either collection
     * and shouldReset is true.
     */
    public final boolean removeRequest(@Nullable Cell cell, boolean shouldReset) {
        if (cell == null) {
            return true;
        }
        // Both removals run as separate statements, so a cell held in both collections leaves
        // both.
        boolean removedRunning = this.requests.remove(cell);
        boolean removedPending = this.pendingRequests.remove(cell);
        if (removedRunning || removedPending) {
            cell.advance();
            if (shouldReset) {
                cell.reset();
            }
        }
        return removedPending || removedRunning;
    }

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.paused + "}";
    }

    public static synchronized float getBatteryLevel(Context context) {
        // A level read within the last minute is reused
        if (SystemClock.elapsedRealtime() - lastBatteryCheck < 60000 && !Float.isNaN(cachedLevel)) {
            return cachedLevel;
        }
        Context applicationContext = context.getApplicationContext();

        // Registering a null receiver returns the current sticky battery intent without
        // registering anything.
        Intent batteryStatus = applicationContext.registerReceiver(null, batteryFilter);
        if (batteryStatus != null) {
            // Fraction of full charge; for example, level 45 over scale 100 gives 0.45.
            cachedLevel = ((float) batteryStatus.getIntExtra("level", -1)) / ((float) batteryStatus.getIntExtra("scale", -1));
        }
        // The timestamp moves even when no intent came back, but a level that is still NaN is read
        // again on the next call because of the NaN check above.
        lastBatteryCheck = SystemClock.elapsedRealtime();
        return cachedLevel;
    }

}
