/*
 * Binds one score-rank row: the rank, score and amount won from a rank object go into three text
 * views, and a fixed star image goes into an image view. setVariable stores the rank, marks dirty
 * bit 2 and requests a rebind, while invalidateAll sets bit 4. executeBindings clears the flags
 * under the lock and then refreshes the texts when either bit is set, but reloads the star only
 * for bit 4. The constructor maps a nine-slot view array and ends with invalidateAll, so the first
 * pass fills both the texts and the star.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.ScoreRankResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.scorerank.GSRViewModel;
import com.talvaro.utils.CoinTextView;

public final class ScoreRankBinding extends ViewDataBinding {
   @Nullable
   private GSRViewModel mViewModel;
   @Nullable
   private ScoreRankResponse.Rank mRank;
   /**
    * Bit values: 2 means the rank changed and 4 means a full refresh. The starting value of -1 has
    * every bit set and is replaced by invalidateAll in the constructor.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final LinearLayout rootLayout;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   private RelativeLayout rlUserMeDetail;
   @NonNull
   private ImageView ivWinner;
   @NonNull
   private LinearLayout llWon;
   @NonNull
   private CustomBoldTextView tvWinnerLabel;
   @NonNull
   private ImageView ivStar;
   @NonNull
   private CustomBoldTextView tvScore;
   @NonNull
   private CoinTextView tvWon;
   @NonNull
   private CustomBoldTextView tvRank;

   static {
      // These four views take no bound values, so mapBindings locates them by id into slots 5 to
      // 8. Slots 1 to 4 are the bound text and star views, and slot 0 is the root.
      sViewsWithIds.put(R.id.rl_user_me_detail, 5);
      sViewsWithIds.put(R.id.iv_winner, 6);
      sViewsWithIds.put(R.id.tv_winner, 7);
      sViewsWithIds.put(R.id.ll_won, 8);
   }

   public ScoreRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
      this.ivWinner = (ImageView)bindings[6];
      this.llWon = (LinearLayout)bindings[8];
      this.rootLayout = (LinearLayout)bindings[0];
      // Tags are cleared on the root and on the four bound views, whose tags mapBindings used to
      // find them.
      this.rootLayout.setTag(null);
      this.rlUserMeDetail = (RelativeLayout)bindings[5];
      this.ivStar = (ImageView)bindings[4];
      this.ivStar.setTag(null);
      this.tvWon = (CoinTextView)bindings[3];
      this.tvWon.setTag(null);
      this.tvScore = (CustomBoldTextView)bindings[2];
      this.tvScore.setTag(null);
      this.tvRank = (CustomBoldTextView)bindings[1];
      this.tvRank.setTag(null);
      this.tvWinnerLabel = (CustomBoldTextView)bindings[7];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwriting the flags instead of OR-ing them drops any pending bit 2. Nothing is
         // skipped, because bit 4 also triggers the rank texts in executeBindings.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // Ids 22 and 42 are the variable ids this binding accepts; for any other id setVariable
      // returns false.
      if(22 == variableId) {
         this.mViewModel = (GSRViewModel)variable;
      } else if(42 == variableId) {
         this.mRank = (ScoreRankResponse.Rank)variable;
         synchronized(this) {
            // Bit 2 limits the next pass to the text views; the star image is left alone.
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(42);
         super.requestRebind();
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(fieldId) {
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The rank is read once into a local, so the whole pass uses one consistent object even if
      // setVariable runs meanwhile.
      ScoreRankResponse.Rank rank = this.mRank;
      String scoreText = null;
      String wonText = null;
      Object rankValue = null;
      String rankText = null;
      // Mask 6 covers bits 2 and 4. For example, flags of 2 after a setVariable call pass this
      // test but fail the test for 4, so only the texts change. Flags of 4 after invalidateAll
      // pass both tests.
      if((dirtyFlags & 6L) != 0L) {
         if(rank != null) {
            wonText = rank.won;
            scoreText = rank.score;
            // The rank field is held as an Object and turned into text with String.valueOf, while
            // the won value is passed on unchanged.
            rankValue = rank.rank;
         }

         scoreText = String.valueOf(scoreText);
         rankText = String.valueOf(rankValue);
      }

      if((dirtyFlags & 4L) != 0L) {
         this.ivStar.setImageDrawable(getDrawableFromResource(this.ivStar, R.drawable.star_sky_blue));
      }

      if((dirtyFlags & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.tvWon, wonText);
         TextViewBindingAdapter.setText(this.tvScore, scoreText);
         TextViewBindingAdapter.setText(this.tvRank, rankText);
      }

   }
}
