/*
 * Data binding for a ticker row layout with no variables or expressions. It only maps seven views
 * into fields that callers use directly. The dirty flag exists so the binding framework sees one
 * pending bind after construction, and executeBindings just clears it without changing any view.
 * inflate creates the row from its layout.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class MarqueeOthersTickerElementBinding extends ViewDataBinding {
   @NonNull public final CustomBoldTextView activityText;
   @NonNull private LinearLayout layoutView;
   @NonNull private final RelativeLayout rootLayout;
   /**
    * Lists every child view in slots 1 to 6. The root takes slot 0, so mapBindings needs seven
    * slots.
    */
   @Nullable private static final SparseIntArray sViewsWithIds;
   @NonNull public final CustomTextView nameText;
   @NonNull public final View divider;
   @NonNull public final CustomTextView timeText;
   @NonNull public final AppCompatImageView friendIcon;
   private long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.talvaro.R.id.ic_friend, 1);
      sViewsWithIds.put(com.talvaro.R.id.ll_view, 2);
      sViewsWithIds.put(com.talvaro.R.id.txtName, 3);
      sViewsWithIds.put(com.talvaro.R.id.txtActivity, 4);
      sViewsWithIds.put(com.talvaro.R.id.txtTime, 5);
      sViewsWithIds.put(com.talvaro.R.id.line, 6);
   }

   public MarqueeOthersTickerElementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Starts with all bits set. invalidateAll then narrows this to 1 and requests the first
      // rebind.
      this.mDirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
      this.friendIcon = (AppCompatImageView)bindings[1];
      this.divider = (View)bindings[6];
      this.layoutView = (LinearLayout)bindings[2];
      this.rootLayout = (RelativeLayout)bindings[0];
      // Only the root has its tag cleared here. The six children are located through
      // sViewsWithIds.
      this.rootLayout.setTag(null);
      this.activityText = (CustomBoldTextView)bindings[4];
      this.nameText = (CustomTextView)bindings[3];
      this.timeText = (CustomTextView)bindings[5];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         // Stays true from construction until the first executeBindings, because after that only
         // invalidateAll sets a bit again.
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
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static MarqueeOthersTickerElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
      // attachToParent is false, so root only supplies layout parameters, and the caller must add
      // the returned view to a parent itself.
      return (MarqueeOthersTickerElementBinding)DataBindingUtil.inflate(inflater, com.talvaro.R.layout.marquee_others_ticker_element, root, false, DataBindingUtil.getDefaultComponent());
   }
}
