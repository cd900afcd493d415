/*
 * Holds the views of a bonus-claim layout and sets the cancel icon's image. The constructor maps
 * the layout's views into a four-slot array, keeps the ones it needs as fields, and calls
 * invalidateAll, which sets dirty bit 1 and schedules a rebind. executeBindings then reads and
 * clears the flags and loads the cancel drawable while bit 1 is set. No variables or observed
 * fields are bound, so after construction only invalidateAll raises that bit.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.utils.CoinTextView;

public final class ClaimBonusBinding extends ViewDataBinding {
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ImageView ivCancel;
	private final RelativeLayout rootLayout;
	@NonNull
	private CoinTextView tvClaimAdded;
	public final CoinTextView tvClaimBonus;
	private long mDirtyFlags;

	static {
		// The two coin text views get no bound values, so they are located by id; the values 2 and
		// 3 are the array slots read in the constructor.
		sViewsWithIds.put(R.id.tv_claim_bonus, 2);
		sViewsWithIds.put(R.id.tv_claim_added, 3);
	}

	public ClaimBonusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		this.mDirtyFlags = -1;
		Object[] bindings = mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
		this.ivCancel = (ImageView)bindings[1];
		// Only the root and the cancel icon have their tags cleared after lookup; the id-located
		// coin views keep theirs.
		this.ivCancel.setTag((Object)null);
		this.rootLayout = (RelativeLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.tvClaimAdded = (CoinTextView)bindings[3];
		this.tvClaimBonus = (CoinTextView)bindings[2];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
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
			// Flags are copied and zeroed under the lock and applied outside it, so a rebind
			// requested meanwhile sets a fresh bit and is not lost.
			this.mDirtyFlags = 0L;
		}
		if((dirtyFlags & 1L) != 0) {
			this.ivCancel.setImageDrawable(getDrawableFromResource(this.ivCancel, R.drawable.ic_cancel));
		}
	}
}
