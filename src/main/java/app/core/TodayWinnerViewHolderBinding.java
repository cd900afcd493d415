/*
 * Shows one winner entry. setWinner stores a WinnersResponse.Winner, marks it dirty and requests a
 * rebind; executeBindings then writes the winner's displayText and a fixed prefix plus totalCash
 * into two text views. The picture and divider are only looked up, not bound. Bit 0x1 marks a new
 * winner and 0x2 a full invalidate, and either one rewrites both texts.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvaro.R;
import com.talvaro.data.model.responses.WinnersResponse;
import com.talvaro.ui.custom.CustomTextView;

public final class TodayWinnerViewHolderBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4, the picture and divider, are found by id; slots 0 to 2 come from binding tags
    // and have their tags cleared.
    sViewsWithIds.put(R.id.iv_today_pic, 3);
    sViewsWithIds.put(R.id.view_line_today, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  // variables
  @Nullable
  private WinnersResponse.Winner winner;

  @NonNull
  public final android.widget.ImageView todayPicture;
  @NonNull
  public final View divider;
  private long dirtyFlags = -1L;
  @NonNull
  private CustomTextView totalCashText;
  @NonNull
  private CustomTextView displayText;

  public TodayWinnerViewHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 observable fields: the winner is a plain object, so changes inside it are not seen until
    // setWinner is called again.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    this.todayPicture = (android.widget.ImageView) bindings[3];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.totalCashText = (CustomTextView) bindings[2];
    this.totalCashText.setTag(null);
    this.displayText = (CustomTextView) bindings[1];
    this.displayText.setTag(null);
    this.divider = (android.view.View) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 62 is the winner variable id
    if (62 == variableId) {
      // Only id 62 is accepted, and it goes through setWinner so the same dirty and notify steps
      // apply. A value of another type makes the cast throw.
      setWinner((WinnersResponse.Winner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public final void setWinner(@Nullable WinnersResponse.Winner winner) {
    this.winner = winner;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that variable 62 changed, before the rebind is scheduled.
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String winnerTotalCash = null;
    java.lang.String stringValueOfWinnerTotalCash = null;
    java.lang.String winnerDisplayText = null;
    WinnersResponse.Winner winner = this.winner;

    // Either a new winner (0x1) or a full invalidate (0x2) recomputes both strings.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null winner both values stay null.
        if (winner != null) {
            // read winner.totalCash
            winnerTotalCash = winner.totalCash;
            // read winner.displayText
            winnerDisplayText = winner.displayText;
        }
        // read ("\u20B9") + (winner.totalCash)
        stringValueOfWinnerTotalCash = ("\u20B9") + (winnerTotalCash);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The cash text is built by string concatenation. Example: totalCash "250" gives the prefix
      // followed by 250; a null totalCash or winner gives the prefix followed by the word null.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.totalCashText, stringValueOfWinnerTotalCash);
      // displayText is passed as read, so a null winner gives a null text value.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.displayText, winnerDisplayText);
    }
  }
  @NonNull
  public static app.core.TodayWinnerViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
    // attachToParent is false, so the caller must add the returned root to a parent itself.
    return DataBindingUtil.<app.core.TodayWinnerViewHolderBinding>inflate(inflater, com.talvaro.R.layout.today_winner_view_holder, root, false, DataBindingUtil.getDefaultComponent());
  }
}
