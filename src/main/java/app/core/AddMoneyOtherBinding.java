/*
 * Binds the add-money other item layout, which holds a check icon and an add-money text under a
 * constraint root. Only the text view has an entry in the static table; mapBindings places the
 * root and icon in slots 0 and 1 without one, and the constructor then clears their tags. After
 * construction the binding is dirty, and the first executeBindings sets the icon's drawable to the
 * gray checked resource and clears the flag.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvaro.ui.custom.CustomMediumTextView;

public final class AddMoneyOtherBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CustomMediumTextView tvAddMoney;

  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  static {
    // The text view takes slot 2, because slots 0 and 1 go to the root and the check icon, which
    // have no entry here.
    sViewsWithIds.put(com.talvaro.R.id.tv_add_money, 2);
  }

  public AddMoneyOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root, the check icon and the text view.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
    this.checkIcon = (ImageView) bindings[1];
    this.checkIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvAddMoney = (CustomMediumTextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copies and resets the flags under the lock, so an invalidateAll that runs concurrently
        // is kept for the next pass; the work below uses the copy outside the lock.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1. For example, flags 0x1 loads the drawable once, and the
    // following pass sees 0 and skips it.
    if ((dirtyFlags & 0x1) != 0) {
        this.checkIcon.setImageDrawable(getDrawableFromResource(this.checkIcon, com.talvaro.R.drawable.ic_gray_checked));
    }
  }
  @NonNull
  public static AddMoneyOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Inflates the other-item layout without attaching it to root; the parent only supplies layout
    // parameters.
    return DataBindingUtil.<AddMoneyOtherBinding>inflate(inflater, com.talvaro.R.layout.item_add_money_other, root, false, DataBindingUtil.getDefaultComponent());
  }
}
