package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

/**
 * Arguments are swapped against the ascending comparator, giving reverse case-sensitive name
 * order. A null name throws.
 */
public final class PlayerNameDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        PlayersOutput.DataBean.RecordsBean recordsBean = (PlayersOutput.DataBean.RecordsBean) obj;
        return ((PlayersOutput.DataBean.RecordsBean) obj2).getPlayerName().compareTo(recordsBean.getPlayerName());
    }
}
