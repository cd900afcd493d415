package app.core;

import android.view.View;

import com.talvaro.fantasy.beanOutput.MatchContestOutPut;

import java.util.List;

/**
 * Click listener of a contest card: hands the callback the tapped position together with the
 * adapter's contest list. The position is fixed at creation.
 */
public final class ContestClickListener implements View.OnClickListener {
    private int position;
    private ContestCallback callback;
    private List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests;

    public ContestClickListener(int position, ContestCallback callback, List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests) {
        this.position = position;
        this.callback = callback;
        this.contests = contests;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onContestClick(view, position, contests);
        }
    }

    public interface ContestCallback {
        void onContestClick(View view, int position, List<MatchContestOutPut.DataBean.ResultsBean.RecordsBean> contests);
    }
}
