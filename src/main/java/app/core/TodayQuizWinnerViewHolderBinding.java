/*
 * Binds one row of today's quiz winners. The winner's display text goes into a text view, and the
 * picture, amount and divider views are exposed to the caller. setWinner stores the winner, sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the
 * flags under the lock and reassigns the text when either bit is set. The static inflate method
 * creates the row without attaching it to a parent.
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
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizNewWinnersResponse;
import com.talvaro.ui.custom.CustomTextView;

public final class TodayQuizWinnerViewHolderBinding extends ViewDataBinding {
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ImageView ivTodayPic;
	private final RelativeLayout rootLayout;
	public final CustomTextView tvAmountToday;
	@NonNull
	private CustomTextView tvText;

	/**
	 * Bit 1 means the winner changed and bit 2 means a full refresh; mask 3 in executeBindings
	 * tests for either.
	 */
	private long mDirtyFlags;
	@Nullable
	private QuizNewWinnersResponse.Winner mWinner;
	public final View viewLineToday;

	static {
		// These three public views get no bound values, so mapBindings locates them by id into
		// slots 2 to 4; slot 1 is the bound text view and slot 0 is the root.
		sViewsWithIds.put(R.id.iv_today_pic, 2);
		sViewsWithIds.put(R.id.tv_amount_today, 3);
		sViewsWithIds.put(R.id.view_line_today, 4);
	}

	public TodayQuizWinnerViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		this.mDirtyFlags = -1L;
		final Object[] bindings = mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds);
		this.ivTodayPic = (ImageView) bindings[2];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.tvAmountToday = (CustomTextView) bindings[3];
		this.tvText = (CustomTextView) bindings[1];
		this.tvText.setTag((Object) null);
		this.viewLineToday = (View) bindings[4];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Invalidation sets bit 2, which executeBindings treats the same as a winner change
			// because it tests mask 3.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean handled = true;
		// Id 62 is the only variable this binding accepts, and it goes through setWinner so the
		// dirty flag and rebind request are applied.
		if (62 == variableId) {
			this.setWinner((QuizNewWinnersResponse.Winner) variable);
		} else {
			handled = false;
		}

		return handled;
	}

	public final void setWinner(@Nullable QuizNewWinnersResponse.Winner winner) {
		this.mWinner = winner;
		synchronized (this) {
			// The winner is stored before the flag is set, so the pass that this rebind triggers
			// reads the new winner.
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so every change notification is reported as not
		// handled.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		String displayText = null;
		QuizNewWinnersResponse.Winner winner = this.mWinner;
		// If the winner is null, displayText stays null and the text view is set to null as well,
		// so the previous row's text is not left behind.
		if ((dirtyFlags & 3) != 0 && winner != null) {
			displayText = winner.displayText;
		}

		if ((dirtyFlags & 3) != 0) {
			TextViewBindingAdapter.setText(this.tvText, displayText);
		}
	}

	@NonNull
	public static TodayQuizWinnerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
		// With attachToParent false, the parent only supplies layout parameters, and the returned
		// root is not yet added to it.
		return (TodayQuizWinnerViewHolderBinding) DataBindingUtil.inflate(inflater, R.layout.today_quiz_winner_view_holder, parent, false, DataBindingUtil.getDefaultComponent());
	}
}
