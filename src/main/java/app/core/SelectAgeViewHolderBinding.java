/*
 * Holds the views of one age row. The constructor finds the root layout and the age text, and with
 * no variables or observables, a rebind has nothing to apply and only clears the dirty mask.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomTextView;

public final class SelectAgeViewHolderBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the age text, is found by id; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_user_age, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  public final CustomTextView ageText;
  private long dirtyFlags = -1L;

  public SelectAgeViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 observable local fields, since nothing is bound.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ageText = (CustomTextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and reports success, but stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag, so hasPendingBindings returns false after a rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @NonNull
  public static app.core.SelectAgeViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
    // attachToParent is false, so the caller must add the returned root to a parent itself.
    return DataBindingUtil.<app.core.SelectAgeViewHolderBinding>inflate(inflater, com.talvaro.R.layout.select_age_view_holder, root, false, DataBindingUtil.getDefaultComponent());
  }
}
