/*
 * Orders player records by selected percent, highest first.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.Comparator;

public final class PlayerSelectedPercentComparator implements Comparator {

  @Override public final int compare(Object o1, Object o2) {
    // Anything other than a RecordsBean fails here with ClassCastException.
    PlayersOutput.DataBean.RecordsBean r1 = (PlayersOutput.DataBean.RecordsBean) o1;
    PlayersOutput.DataBean.RecordsBean r2 = (PlayersOutput.DataBean.RecordsBean) o2;
    // With r1 at 40 and r2 at 25 this returns -1, so r1 comes first; values where neither is
    // larger end at 0.
    if (Double.valueOf(r2.getPlayerSelectedPercent()) < Double.valueOf(
        r1.getPlayerSelectedPercent())) {
      return -1;
    } else if (Double.valueOf(r2.getPlayerSelectedPercent()) > Double.valueOf(
        r1.getPlayerSelectedPercent())) {
      return 1;
    } else if (Double.valueOf(r2.getPlayerSelectedPercent()) == Double.valueOf(
        r1.getPlayerSelectedPercent())) {
      return 0;
    }
    return 0;
  }

}
