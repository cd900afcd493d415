/*
 * Binds the second SDK add-money item layout, which has no icon: six text views under a constraint
 * root, of which only the add-money and you-get value texts are public. Each child has an id in
 * the static table for slots 1 to 6, and slot 0 is the root. Construction marks the binding dirty,
 * while executeBindings sets no view and only resets the flag. The texts therefore keep whatever
 * the layout or callers put in them.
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

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class AddMoneySdkTwoBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final CustomMediumTextView tvAddMoney;

  @NonNull
  public final CustomMediumTextView tvYouGetValue;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  private CustomTextView tvAddMoneyOfferTitle;

  @NonNull
  private CustomTextView tvPopular;

  @NonNull
  private CustomTextView tvRedeem;

  @NonNull
  private CustomTextView tvYouGet;

  /**
   * Holds -1 until the constructor's invalidateAll sets 0x1, so the binding is pending until the
   * first executeBindings.
   */
  private long dirtyFlags = -1;

  static {
    // Ids start at slot 1 here because the root, in slot 0, is the only view without an entry.
    sViewsWithIds.put(com.talvaro.R.id.tv_add_money_offer_title, 1);
    sViewsWithIds.put(com.talvaro.R.id.tv_add_money, 2);
    sViewsWithIds.put(com.talvaro.R.id.tv_you_get, 3);
    sViewsWithIds.put(com.talvaro.R.id.tv_you_get_value, 4);
    sViewsWithIds.put(com.talvaro.R.id.tv_popular, 5);
    sViewsWithIds.put(com.talvaro.R.id.tv_redeem, 6);
  }

  public AddMoneySdkTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots: the root plus the six mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
    this.root = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared; the six children are reached through their ids.
    this.root.setTag(null);
    this.tvAddMoney = (CustomMediumTextView) bindings[2];
    this.tvAddMoneyOfferTitle = (CustomTextView) bindings[1];
    this.tvPopular = (CustomTextView) bindings[5];
    this.tvRedeem = (CustomTextView) bindings[6];
    this.tvYouGet = (CustomTextView) bindings[3];
    this.tvYouGetValue = (CustomMediumTextView) bindings[4];
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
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
    // Clears the flag without reading it, since no view here depends on its value.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @NonNull
  public static AddMoneySdkTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Inflates the second SDK item layout without attaching it to root; the parent only supplies
    // layout parameters.
    return DataBindingUtil.<AddMoneySdkTwoBinding>inflate(inflater, com.talvaro.R.layout.item_add_money_sdk_two, root, false, DataBindingUtil.getDefaultComponent());
  }
}
