package app.core;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener of the ButterKnife _ViewBinding classes: ButterKnife's debouncing listener,
 * whose doClick each binding writes.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
