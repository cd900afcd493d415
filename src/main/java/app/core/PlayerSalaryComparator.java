/*
 * Orders players by ascending salary, comparing the values that Float.valueOf produces from each
 * player's salary; equal salaries give 0.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

public final class PlayerSalaryComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        PlayersOutput.DataBean.RecordsBean player1 = (PlayersOutput.DataBean.RecordsBean) o1;
        PlayersOutput.DataBean.RecordsBean player2 = (PlayersOutput.DataBean.RecordsBean) o2;

        // For example, salaries 8.5 and 9.0 give -1, so the 8.5 player sorts first; any argument
        // that is not a RecordsBean fails with ClassCastException at the casts.
        if (Float.valueOf(player1.getPlayerSalary()) < Float.valueOf(player2.getPlayerSalary())) {
            return -1;
        } else if (Float.valueOf(player1.getPlayerSalary()) > Float.valueOf(player2.getPlayerSalary())) {
            return 1;
        } else if (Float.valueOf(player1.getPlayerSalary()) == Float.valueOf(player2.getPlayerSalary())) {
        }
        return 0;
    }
}
