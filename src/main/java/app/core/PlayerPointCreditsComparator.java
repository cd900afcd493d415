/*
 * Comparator that sorts player records by point credits in descending order, so the record with
 * the most credits comes first.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

public final class PlayerPointCreditsComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {

        PlayersOutput.DataBean.RecordsBean p1 = (PlayersOutput.DataBean.RecordsBean) o1;
        PlayersOutput.DataBean.RecordsBean p2 = (PlayersOutput.DataBean.RecordsBean) o2;

        int flag = 0;
        // Comparing p2 to p1 inverts the usual order: credits 9 and 7 give -1 when p1 holds 9,
        // which places it first; equal credits return 0.
        if (p2.getPointCredits() < p1.getPointCredits())
            flag = -1;
        else if (p2.getPointCredits() > p1.getPointCredits())
            flag = 1;
        else if (p2.getPointCredits() == p1.getPointCredits())
            flag = 0;


        return flag;
    }

}
