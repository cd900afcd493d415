package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

/**
 * Sorts players by selected percent, lowest first; the reverse of PlayerSelectedPercentComparator.
 */
public final class SelectedPercentAscComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        PlayersOutput.DataBean.RecordsBean r1 = (PlayersOutput.DataBean.RecordsBean) o1;
        PlayersOutput.DataBean.RecordsBean r2 = (PlayersOutput.DataBean.RecordsBean) o2;
        return Double.compare(Double.valueOf(r1.getPlayerSelectedPercent()), Double.valueOf(r2.getPlayerSelectedPercent()));
    }
}
