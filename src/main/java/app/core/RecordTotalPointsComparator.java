/*
 * Comparator that sorts fantasy stat records by total points from highest to lowest.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.ResponsePlayerFantasyStats;

import java.util.Comparator;

public final class RecordTotalPointsComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {

        ResponsePlayerFantasyStats.DataBean.RecordsBean p1 = (ResponsePlayerFantasyStats.DataBean.RecordsBean) o1;
        ResponsePlayerFantasyStats.DataBean.RecordsBean p2 = (ResponsePlayerFantasyStats.DataBean.RecordsBean) o2;

        int flag = 0;
        // Each total goes through Float.valueOf before comparing, and p2 is tested against p1 to
        // invert the order: totals 12.5 and 30 give 1 when p1 is 12.5, so 30 sorts first.
        if (Float.valueOf(p2.getTotalPoints()).floatValue() < Float.valueOf(p1.getTotalPoints()).floatValue())
            flag = -1;
        else if (Float.valueOf(p2.getTotalPoints()).floatValue() > Float.valueOf(p1.getTotalPoints()).floatValue())
            flag = 1;
        else if (Float.valueOf(p2.getTotalPoints()) == Float.valueOf(p1.getTotalPoints()))
            flag = 0;


        return flag;
    }

}
