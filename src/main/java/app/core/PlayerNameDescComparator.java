/*
 * Sorts player records by name in descending order by comparing the second record's name with the
 * first's. A null name in either record throws NullPointerException.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

public final class PlayerNameDescComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        PlayersOutput.DataBean.RecordsBean recordsBean = (PlayersOutput.DataBean.RecordsBean) o1;
        return ((PlayersOutput.DataBean.RecordsBean) o2).getPlayerName().compareTo(recordsBean.getPlayerName());
    }
}
