/*
 * Keeps the quiz category practice screen's views in step with a QuizCategoryPracticeViewModel.
 * Four observables from it set bits in a shared dirty mask. executeBindings later clears that
 * mask, reads only the flagged values, and updates the category list and three visibility states.
 * The constructor gathers the views and queues a full pass, setVariable replaces the view model
 * and queues another, and onFieldChange records changes from the registrations each pass makes.
 * The single retry button reloads the categories through the view model.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizCatList;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_practice.qp_category.QuizCategoryPracticeViewModel;

/**
 * Click target for the retry listener built in the constructor with id 1.
 */
public final class QuizCategoryPracticeBinding extends ViewDataBinding implements OnClickListener.Listener {

	// views
	@NonNull
	private CardView cardView;
	@NonNull
	private final CustomTextView tvMessage;
	@NonNull
	public final RecyclerView rvCategories;
	@NonNull
	private final LinearLayout layoutContent;
	@NonNull
	private final ImageView ivEmpty;
	@NonNull
	private final Button btnRetry;
	@NonNull
	public final CatProgressBar progressBar;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	private CustomBoldTextView tvTitleSub;
	@NonNull
	private CustomBoldTextView tvTitle;
	@NonNull
	private RelativeLayout rlTop;

	/**
	 * Views found by resource id, not by binding tag; each value is the view's slot in the
	 * mapBindings array, 7 to 10 for the header views, which are therefore assigned without
	 * clearing a tag.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rlTop, 7);
		sViewsWithIds.put(R.id.iv_back, 8);
		sViewsWithIds.put(R.id.tv_title, 9);
		sViewsWithIds.put(R.id.tv_title_sub, 10);
	}

	@Nullable
	private final View.OnClickListener mRetryClickListener;

	// data
	@Nullable
	private QuizCategoryPracticeViewModel mViewModel;

	/**
	 * Pending work under this object's lock: 0x1 to 0x8 follow the four registered observables,
	 * 0x10 the view model variable and 0x20 the static bindings.
	 */
	private long mDirtyFlags = -1L;

	public QuizCategoryPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four observables may be registered, matching ids 0 to 3 in executeBindings.
		super(bindingComponent, root, 4);
		// Eleven slots: 0 to 6 come from binding tags and are cleared below; 7 to 10 come from
		// sViewsWithIds.
		Object[] views = mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
		progressBar = (CatProgressBar) views[3];
		progressBar.setTag(null);
		cardView = (CardView) views[0];
		cardView.setTag(null);
		ivBack = (ImageView) views[8];
		tvMessage = (CustomTextView) views[2];
		tvMessage.setTag(null);
		layoutContent = (LinearLayout) views[4];
		layoutContent.setTag(null);
		ivEmpty = (ImageView) views[5];
		ivEmpty.setTag(null);
		btnRetry = (Button) views[6];
		btnRetry.setTag(null);
		rvCategories = (RecyclerView) views[1];
		rvCategories.setTag(null);
		rlTop = (RelativeLayout) views[7];
		tvTitle = (CustomBoldTextView) views[9];
		tvTitleSub = (CustomBoldTextView) views[10];
		setRootTag(root);
		// _internalCallbackOnClick never checks this id, since retry is the only click binding in
		// this layout.
		mRetryClickListener = new OnClickListener(this, 1);

		// Queues the first pass with the static bit set, so the drawable, the listener and all
		// four observables get applied.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x20 lies in every section mask (0x31, 0x32, 0x34, 0x38), so it alone forces a full
			// refresh on the next pass.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 31 is the binding id of the view model variable
		if (31 == variableId) {
			this.mViewModel = (QuizCategoryPracticeViewModel) variable;
			synchronized (this) {
				// 0x10 sits in all four observable masks, so the next pass re-registers and
				// re-reads the list and all three flags from the new view model.
				mDirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(31);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeCategories(fieldId);
			case 1:
				return onChangeLoading(fieldId);
			case 2:
				return onChangeEmpty(fieldId);
			case 3:
				return onChangeRetry(fieldId);
		}
		return false;
	}

	private boolean onChangeCategories(int fieldId) {
		// Only field id 0 counts as a change; other ids return false and set no bit.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLoading(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEmpty(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRetry(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Read and clear the mask under the lock, so a change arriving mid-pass sets bits for the
		// next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int loadingViewVISIBLEViewGONE = 0;
		ObservableList<QuizCatList> categories = null;
		int contentLayoutVISIBLEViewGONE = 0;
		int emptyTextViewVISIBLEViewGONE = 0;
		QuizCategoryPracticeViewModel viewModel = mViewModel;
		if ((dirtyFlags & 0x3fL) != 0) {


			// Each block runs on its own bit, the view-model bit or the static bit; for example
			// 0x32 = 0x20 | 0x10 | 0x2 re-reads the loading flag.
			if ((dirtyFlags & 0x31L) != 0) {
				categories = viewModel != null ? viewModel.categories : null;
				// Re-registering moves the listener to the current list, or drops it for null, so
				// list changes return through onFieldChange as id 0.
				updateRegistration(0, categories);
			}
			if ((dirtyFlags & 0x32L) != 0) {
				android.databinding.ObservableBoolean loading = viewModel != null ? viewModel.getIsLoading() : null;
				updateRegistration(1, loading);

				// A missing view model or flag counts as false: isLoading true gives VISIBLE,
				// false or absent gives GONE.
				boolean loadingBoolean = false;
				if (loading != null) {
					loadingBoolean = loading.get();
				}
				if ((dirtyFlags & 0x32L) != 0) {
					if (loadingBoolean) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
			loadingViewVISIBLEViewGONE = loadingBoolean ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x34L) != 0) {
				android.databinding.ObservableBoolean empty = viewModel != null ? viewModel.showEmpty : null;
				updateRegistration(2, empty);

				// showEmpty controls the message text with the same rule: true gives VISIBLE,
				// false or absent gives GONE.
				boolean emptyBoolean = false;
				if (empty != null) {
					emptyBoolean = empty.get();
				}
				if ((dirtyFlags & 0x34L) != 0) {
					if (emptyBoolean) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}
			emptyTextViewVISIBLEViewGONE = emptyBoolean ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x38L) != 0) {
				android.databinding.ObservableBoolean retryObservable = viewModel != null ? viewModel.showError : null;
				updateRegistration(3, retryObservable);

				// The content layout follows showError: true gives VISIBLE, false or no view model
				// gives GONE.
				boolean retryObservableBoolean = false;
				if (retryObservable != null) {
					retryObservableBoolean = retryObservable.get();
				}
				if ((dirtyFlags & 0x38L) != 0) {
					if (retryObservableBoolean) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
			contentLayoutVISIBLEViewGONE = retryObservableBoolean ? View.VISIBLE : View.GONE;
			}
		}
		// Each view is touched only when its own flag, the view model or the static bit changed,
		// so the other views keep their state.
		if ((dirtyFlags & 0x32L) != 0) {
			this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.tvMessage.setVisibility(emptyTextViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			this.layoutContent.setVisibility(contentLayoutVISIBLEViewGONE);
		}
		// The empty-state drawable and retry listener are set only on passes carrying 0x20, which
		// only invalidateAll sets.
		if ((dirtyFlags & 0x20L) != 0) {

			this.ivEmpty.setImageDrawable(getDrawableFromResource(ivEmpty, R.drawable.sad));
			this.btnRetry.setOnClickListener(mRetryClickListener);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// Categories are copied into the adapter already attached; with none attached, the
			// data waits until a later pass flags the list again.
			RecyclerView view = this.rvCategories;
			// Any exception here, such as a ClassCastException from a differently typed adapter,
			// is caught and the pass simply ends.
			try {
				CategoryAdapter adapter = (CategoryAdapter) view.getAdapter();
				if (adapter != null) {
					adapter.categories.clear();
					adapter.categories.addAll(categories);
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				// errors while filling the adapter are ignored
			}
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel
		QuizCategoryPracticeViewModel viewModel = mViewModel;


		// Retry only reloads the categories, and does nothing while no view model is set.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {



			viewModel.loadCategories();
		}
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.categories
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): viewModel.showError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static bindings, set by invalidateAll
        flag 6 (0x40L): viewModel.isError?View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.isError?View.VISIBLE:View.GONE
        flag 8 (0x100L): viewModel.showEmpty?View.VISIBLE:View.GONE
        flag 9 (0x200L): viewModel.showEmpty?View.VISIBLE:View.GONE
        flag 10 (0x400L): viewModel.isLoading?View.VISIBLE:View.GONE
        flag 11 (0x800L): viewModel.isLoading?View.VISIBLE:View.GONE
    flag mapping end*/

}
