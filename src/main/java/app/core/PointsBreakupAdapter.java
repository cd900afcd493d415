/*
 * Shows a player's points breakup in a RecyclerView: onCreateViewHolder inflates
 * point_breakup_item into a PointsViewHolder, and onBindViewHolder fills its three text views from
 * the PointsDataBean at that position. The list passed to the constructor is kept as is, so row
 * count and content follow that list.
 */
package app.core;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talvaro.fantasy.beanOutput.PlayersOutput;

import java.util.List;

public final class PointsBreakupAdapter extends RecyclerView.Adapter {
    private Context context;

    private List<PlayersOutput.DataBean.RecordsBean.PointsDataBean> beans;

    private PointsBreakupContract.ItemClickCallback listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayersOutput.DataBean.RecordsBean.PointsDataBean singleBean = this.beans.get(position);
        // The cast holds because holders come from onCreateViewHolder, which always builds a
        // PointsViewHolder.
        PointsViewHolder pointsViewHolder = (PointsViewHolder) holder;
        // A null entry leaves the holder's text views as they were.
        if (singleBean != null) {
            pointsViewHolder.actualValueText.setText(singleBean.getDefinedPoints());
            pointsViewHolder.eventValueText.setText(singleBean.getPointsTypeGUID());
            pointsViewHolder.pointsValueText.setText(String.valueOf(singleBean.getCalculatedPoints()));
        }
        
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointsViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.talvaro.R.layout.point_breakup_item, parent, false));
    }

    public PointsBreakupAdapter(Context context, List<PlayersOutput.DataBean.RecordsBean.PointsDataBean> beans, PointsBreakupContract.ItemClickCallback listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.beans.size();
    }
}
