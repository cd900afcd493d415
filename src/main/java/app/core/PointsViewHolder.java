/*
 * Holds the three text views of a points breakup row, looked up once in the constructor so
 * PointsBreakupAdapter can set the actual value, event and points text directly.
 */
package app.core;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.fantasy.customView.CustomTextView;

public final class PointsViewHolder extends RecyclerView.ViewHolder {
    CustomTextView actualValueText;

    CustomTextView eventValueText;

    CustomTextView pointsValueText;

    public PointsViewHolder(View view) {
        super(view);
        this.eventValueText = view.findViewById(com.talvaro.R.id.event_value);
        this.actualValueText = view.findViewById(com.talvaro.R.id.actual_value);
        this.pointsValueText = view.findViewById(com.talvaro.R.id.points_value);
    }
}
