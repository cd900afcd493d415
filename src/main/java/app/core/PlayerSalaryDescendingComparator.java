/*
 * Sorts player records by salary, highest first. Each argument is cast to the records bean, and
 * its salary string is parsed as a float on every comparison.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

public final class PlayerSalaryDescendingComparator implements Comparator {
    @Override
    public final int compare(Object object, Object other) {

        int returnVal = 0;

        PlayersOutput.DataBean.RecordsBean p1 = (PlayersOutput.DataBean.RecordsBean) object;
        PlayersOutput.DataBean.RecordsBean p2 = (PlayersOutput.DataBean.RecordsBean) other;
        // If the first argument has the higher salary the result is -1, so it sorts first. For
        // example, 900 against 500 gives -1 and 500 against 900 gives 1.
        if (Float.valueOf(p2.getPlayerSalary()) < Float.valueOf(p1.getPlayerSalary())) {
            returnVal = -1;
        } else if (Float.valueOf(p2.getPlayerSalary()) > Float.valueOf(p1.getPlayerSalary())) {
            returnVal = 1;
        } else if (Float.valueOf(p2.getPlayerSalary()) == Float.valueOf(p1.getPlayerSalary())) {
            returnVal = 0;
        }
        return returnVal;

    }
}
