/*
 * Data binding for a practice leaderboard row that shows a leader's rank, names and score as text.
 * Setting a leader marks bit 2 of the dirty flags and requests a rebind, and invalidateAll sets
 * bit 4. executeBindings later takes and clears the flags and, if either bit is set, rewrites the
 * three text views.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScoreRankPracResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.talvaro.utils.CoinTextView;

public final class ItemGameRankPracBinding extends ViewDataBinding {

  /**
   * Views that have ids but no binding expressions, mapped to slots 4 to 6; slots 0 to 3 hold the
   * root and the three tagged text views.
   */
  @Nullable private final static SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_user_detail, 4);
    sViewsWithIds.put(R.id.iv_winner_pre, 5);
    sViewsWithIds.put(R.id.tv_expect_win, 6);
  }

  /**
   * Starts with every bit set, so a binding is pending from construction.
   */
  private long mDirtyFlags = -1L;
  @NonNull public final ImageView ivWinnerPre;
  @NonNull private final LinearLayout llRoot;
  @NonNull private RelativeLayout rlUserDetail;
  @NonNull public final CoinTextView tvExpectWin;
  @NonNull private CustomTextView tvScore;
  @NonNull private CustomTextView tvNames;
  @NonNull private CustomTextView tvRank;
  @Nullable private GSRViewModel viewModel;
  @Nullable private ScoreRankPracResponse.Leader leader;

  public ItemGameRankPracBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Seven slots in all; each cast below relies on the layout putting that view type in that
    // slot.
    Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
    ivWinnerPre = (ImageView) bindings[5];
    llRoot = (LinearLayout) bindings[0];
    // Tags on bound views only let mapBindings find them, so they are cleared afterwards.
    llRoot.setTag(null);
    rlUserDetail = (RelativeLayout) bindings[4];
    tvExpectWin = (CoinTextView) bindings[6];
    tvScore = (CustomTextView) bindings[3];
    tvScore.setTag(null);
    tvNames = (CustomTextView) bindings[2];
    tvNames.setTag(null);
    tvRank = (CustomTextView) bindings[1];
    tvRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts only ids 22 and 42; any other id returns false, telling the caller this layout does
   * not use that variable.
   */
  @Override public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (22 == variableId) {
      viewModel = (GSRViewModel) variable;
    } else if (42 == variableId) {
      setLeader((ScoreRankPracResponse.Leader) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setLeader(@Nullable ScoreRankPracResponse.Leader Leader) {
    this.leader = Leader;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    // Notifies observers of property 42, then schedules executeBindings instead of updating the
    // views now.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public final void executeBindings() {
    long dirtyFlags;
    // Copies and clears the flags together, so a change that arrives during binding sets them
    // again and triggers another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScoreRankPracResponse.Leader Leader = this.leader;
    String tvScoreAndroidStringValue = null;
    String tvNamesAndroidStringValue = null;
    String tvRankAndroidStringValue = null;
    // Mask 6 matches bit 2 (leader set) or bit 4 (invalidateAll).
    if ((dirtyFlags & 6) != 0) {
      String Leaderscore = null;
      String Leadernames = null;
      Object Leaderrank = null;
      if (Leader != null) {
        Leaderscore = Leader.score;
        Leadernames = Leader.names;
        Leaderrank = Leader.rank;
      }
      // String.valueOf turns a null leader or null field into the text "null"; a rank of 3 becomes
      // "3".
      tvScoreAndroidStringValue = String.valueOf(Leaderscore);
      tvNamesAndroidStringValue = String.valueOf(Leadernames);
      tvRankAndroidStringValue = String.valueOf(Leaderrank);
    }
    if ((dirtyFlags & 6) != 0) {
      TextViewBindingAdapter.setText(this.tvScore, tvScoreAndroidStringValue);
      TextViewBindingAdapter.setText(this.tvNames, tvNamesAndroidStringValue);
      TextViewBindingAdapter.setText(this.tvRank, tvRankAndroidStringValue);
    }
  }

  @NonNull public final static ItemGameRankPracBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so the caller adds the row to the parent itself.
    return (ItemGameRankPracBinding) DataBindingUtil.inflate(inflater, R.layout.item_game_rank_prac,
        root, false, DataBindingUtil.getDefaultComponent());
  }

}
