/*
 * Holds the four CustomTextView labels of one match row, looked up by id once when the holder is
 * built so later binds can fill them without new lookups.
 */
package app.core;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

public final class MatchViewHolder extends RecyclerView.ViewHolder {
     CustomTextView matchLabel;
     CustomTextView pointsLabel;
     CustomTextView dateLabel;
     CustomTextView selectedByLabel;

    public MatchViewHolder(View itemView) {
        super(itemView);
        // findViewById gives null for an id missing from the row layout, and a view of another
        // type fails the cast.
        matchLabel = (CustomTextView) itemView.findViewById(R.id.ctv_match);
        pointsLabel = (CustomTextView) itemView.findViewById(R.id.ctv_points);
        dateLabel = (CustomTextView) itemView.findViewById(R.id.ctv_date);
        selectedByLabel = (CustomTextView) itemView.findViewById(R.id.ctv_selected_by);
    }
}
