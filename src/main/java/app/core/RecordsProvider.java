/*
 * Supplies a single PlayersOutput records bean through getRecord.
 */
package app.core;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

public interface RecordsProvider {
    PlayersOutput.DataBean.RecordsBean getRecord();
}
