/*
 * Pads every RecyclerView item by one fixed pixel amount on all four sides.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(@NonNull Context context, @DimenRes int res) {

        // getDimensionPixelSize converts the dimension resource to whole pixels before it is
        // stored.
        this(context.getResources().getDimensionPixelSize(res));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        // Each side gets the full spacing, so neighbours end up twice as far apart: 8 px gives 16
        // px between items and 8 px at the list edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
