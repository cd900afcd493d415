/*
 * Data binding for a status layout. The constructor maps seven views from the root, and a full
 * bind sets two fixed drawables and the cancel button's click handler. That click is forwarded to
 * the view model's navigator. Pending work is a dirty-flag bitmask guarded by the object's lock:
 * setters OR in a bit and request a rebind, and executeBindings takes and clears the mask before
 * touching views. Value 2 means full invalidation. Value 1 means a new view model, which needs no
 * view update because no view reads it.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.transactions.kyc_verifications.KycVerificationsStatusViewModel;

public final class KycVerificationsStatusBinding extends ViewDataBinding implements OnClickListener.Listener {
   @Nullable private static final SparseIntArray sViewsWithIds;
   @NonNull public final CustomTextView messageText;
   @NonNull private ImageView cancelIcon;
   @NonNull private Button cancelButton;
   @NonNull private CustomTextView subMessageText;
   @NonNull private ImageView statusIcon;
   @NonNull private CustomTextView headerText;
   @NonNull private final ConstraintLayout layoutRoot;
   private long mDirtyFlags;
   @Nullable private final View.OnClickListener clickListener;
   @Nullable private KycVerificationsStatusViewModel viewModel;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.talvaro.R.id.tv_header, 4);
      sViewsWithIds.put(com.talvaro.R.id.tv_msg, 5);
      sViewsWithIds.put(com.talvaro.R.id.tv_sub_msg, 6);
   }

   public KycVerificationsStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Slots 0 to 3 hold the root and the tagged views, and slots 4 to 6 come from sViewsWithIds,
      // which makes seven slots in all.
      Object[] bindings = mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
      this.cancelButton = (Button)bindings[3];
      this.cancelButton.setTag((Object)null);
      this.statusIcon = (ImageView)bindings[1];
      this.statusIcon.setTag((Object)null);
      this.cancelIcon = (ImageView)bindings[2];
      this.cancelIcon.setTag((Object)null);
      this.layoutRoot = (ConstraintLayout)bindings[0];
      this.layoutRoot.setTag((Object)null);
      this.headerText = (CustomTextView)bindings[4];
      this.messageText = (CustomTextView)bindings[5];
      this.subMessageText = (CustomTextView)bindings[6];
      this.setRootTag(root);
      this.clickListener = new OnClickListener(this, 1);
      // Replaces the all-bits value set above with the full-invalidation bit and schedules the
      // first bind.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
      }

      return pending;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 58 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
      // refused with false.
      if (58 == variableId) {
         this.setViewModel((KycVerificationsStatusViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public final void setViewModel(@Nullable KycVerificationsStatusViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // The OR keeps a pending full invalidation instead of overwriting it.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(58);
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and then clearing under the lock means a change that arrives while views are
         // being updated sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only a full invalidation updates views. A mask of 1, from setViewModel alone, leaves them
      // as they are.
      if ((dirtyFlags & 2L) != 0L) {
         this.cancelButton.setOnClickListener(this.clickListener);
         this.statusIcon.setImageDrawable(getDrawableFromResource(this.statusIcon, com.talvaro.R.drawable.ic_cancel));
         this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, com.talvaro.R.drawable.cancel));
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Reading the field into a local keeps the null check and the call on the same object if
      // setViewModel runs concurrently.
      KycVerificationsStatusViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         // A RuntimeException from getting the navigator or calling cancel, such as a null
         // navigator, is logged instead of escaping the click handler.
         try {
            viewModel.getNavigator().cancel();
         } catch (RuntimeException e) {
            Log.w("KycVerificationsStatus", "Cancel click could not reach the navigator", e);
         }
      }
   }
}
