/*
 * Binds the SDK add-money item layout: a check icon, the add-money and you-get value texts, and a
 * popular label, plus an offer title and a you-get label that are kept private. Five ids map to
 * slots 2 to 6 of the array that mapBindings fills; slot 0 is the root and slot 1 the icon. The
 * constructor casts each slot and marks the binding dirty with 0x1. executeBindings then sets the
 * icon to the gray checked drawable when that bit is set, and clears the flags.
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

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class AddMoneySdkBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CustomMediumTextView tvAddMoney;

  @NonNull
  public final CustomTextView tvPopular;

  @NonNull
  public final CustomMediumTextView tvYouGetValue;

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  private CustomTextView tvAddMoneyOfferTitle;

  @NonNull
  private CustomTextView tvYouGet;

  private long dirtyFlags = -1;

  static {
    // These slot numbers must match the indices the constructor reads from the bindings array; a
    // wrong number would cast the wrong view.
    sViewsWithIds.put(com.talvaro.R.id.tv_add_money_offer_title, 2);
    sViewsWithIds.put(com.talvaro.R.id.tv_add_money, 3);
    sViewsWithIds.put(com.talvaro.R.id.tv_you_get, 4);
    sViewsWithIds.put(com.talvaro.R.id.tv_you_get_value, 5);
    sViewsWithIds.put(com.talvaro.R.id.tv_popular, 6);
  }

  public AddMoneySdkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 7 is the highest slot index, 6, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
    this.checkIcon = (ImageView) bindings[1];
    this.checkIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.tvAddMoney = (CustomMediumTextView) bindings[3];
    // The title and the you-get label are private, so only this class can reach them.
    this.tvAddMoneyOfferTitle = (CustomTextView) bindings[2];
    this.tvPopular = (CustomTextView) bindings[6];
    this.tvYouGet = (CustomTextView) bindings[4];
    this.tvYouGetValue = (CustomMediumTextView) bindings[5];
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
        // Takes a copy and resets the flags together under the lock, so a concurrent invalidateAll
        // is not cleared without being acted on.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Bit 0x1 comes only from invalidateAll, so the drawable is set on the first pass and again
    // after each later invalidateAll.
    if ((dirtyFlags & 0x1) != 0) {
        this.checkIcon.setImageDrawable(getDrawableFromResource(this.checkIcon, com.talvaro.R.drawable.ic_gray_checked));
    }
  }
  @NonNull
  public static AddMoneySdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Inflates the SDK item layout without attaching it to root; the parent only supplies layout
    // parameters.
    return DataBindingUtil.<AddMoneySdkBinding>inflate(inflater, com.talvaro.R.layout.item_add_money_sdk, root, false, DataBindingUtil.getDefaultComponent());
  }
}
