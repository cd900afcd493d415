/*
 * Orders players by ascending point credits, returning 0 for equal values, so sorting a player
 * list with it puts the lowest credits first.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

public final class PointCreditsComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        PlayersOutput.DataBean.RecordsBean player1 = (PlayersOutput.DataBean.RecordsBean) o1;
        PlayersOutput.DataBean.RecordsBean player2 = (PlayersOutput.DataBean.RecordsBean) o2;

        // For example, credits 7 and 9 give -1; neither argument may be null, because its getter
        // is called directly.
        if (player1.getPointCredits() < player2.getPointCredits()) {
            return -1;
        } else if (player1.getPointCredits() > player2.getPointCredits()) {
            return 1;
        } else if (player1.getPointCredits() == player2.getPointCredits()) {
        }

        return 0;
    }
}
