/*
 * Holds typed references to the views of the add-money offers item layout (an image header, a
 * title text and a recycler list), so callers can reach them without lookups. The static table
 * maps three view ids to slots in the array that mapBindings fills, and slot 0 is kept for the
 * root. The constructor casts each slot to its field, then marks the binding dirty.
 * executeBindings binds no values and only clears that flag.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.ui.custom.CustomMediumTextView;

public final class AddMoneyOffersBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is that view's index in the bindings array, and index 0 is the root, so the ids
    // start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talvaro.R.id.imgHeader, 1);
    sViewsWithIds.put(com.talvaro.R.id.tv_add_money_offer_title, 2);
    sViewsWithIds.put(com.talvaro.R.id.rv_add_money_offer, 3);
  }
  @NonNull
  public final RecyclerView rvAddMoneyOffer;
  @NonNull
  private final RelativeLayout root;
  @NonNull
  public final CustomMediumTextView tvAddMoneyOfferTitle;

  public AddMoneyOffersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots hold the root plus the three mapped ids; the null argument means no included
    // layouts.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
    this.imgHeader = (ImageView) bindings[1];
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.rvAddMoneyOffer = (RecyclerView) bindings[3];
    this.tvAddMoneyOfferTitle = (CustomMediumTextView) bindings[2];
    // The root's own tag is cleared above, then setRootTag attaches this binding to the root view.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used; hasPendingBindings treats any non-zero value as pending.
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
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
    // No view here takes bound data, so a rebind only resets the flag; hasPendingBindings then
    // returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private ImageView imgHeader;
  @NonNull
  public static AddMoneyOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Inflates the offers item layout without attaching it to root; the parent only supplies
    // layout parameters.
    return DataBindingUtil.<AddMoneyOffersBinding>inflate(inflater, com.talvaro.R.layout.item_add_money_offers, root, false, DataBindingUtil.getDefaultComponent());
  }
}
