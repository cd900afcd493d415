package app.core;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list rows: the adapter's onBindViewHolder hands each row its position through bind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
