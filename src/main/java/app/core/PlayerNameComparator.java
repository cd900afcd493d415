/*
 * Sorts player records by name in ascending order with String.compareTo, which is case-sensitive.
 * A null name in either record throws NullPointerException.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

public final class PlayerNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        PlayersOutput.DataBean.RecordsBean recordsBean = (PlayersOutput.DataBean.RecordsBean) o1;
        return recordsBean.getPlayerName().compareTo(((PlayersOutput.DataBean.RecordsBean) o2).getPlayerName());
    }
}
