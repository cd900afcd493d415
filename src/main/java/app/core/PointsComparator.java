/*
 * Sorts fantasy player stat records in ascending order of total points, converting each total with
 * Float.valueOf before comparing. Both arguments must be RecordsBean instances, or the cast throws
 * ClassCastException.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;

import java.util.Comparator;

public final class PointsComparator implements Comparator<Object> {
    @Override
    public final int compare(Object o1, Object o2) {
        ResponsePlayerFantasyStats.DataBean.RecordsBean e1 = (ResponsePlayerFantasyStats.DataBean.RecordsBean) o1;
        ResponsePlayerFantasyStats.DataBean.RecordsBean e2 = (ResponsePlayerFantasyStats.DataBean.RecordsBean) o2;

        // Example: totals 12.5 and 30 give -1, and 30 and 12.5 give 1; totals that are neither
        // lower nor higher, such as equal values or NaN, reach a result of 0.
        if (Float.valueOf(e1.getTotalPoints()) < Float.valueOf(e2.getTotalPoints())) {
            return -1;
        } else if (Float.valueOf(e1.getTotalPoints()) > Float.valueOf(e2.getTotalPoints())) {
            return 1;
        }
        if (Float.valueOf(e1.getTotalPoints()) == Float.valueOf(e2.getTotalPoints())) {
            return 0;
        }

        return 0;

    }
}
