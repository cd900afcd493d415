/*
 * Keeps the help screen's views in step with a QpHelpViewModel. Observables from the view model
 * set bits in a shared dirty mask. executeBindings later reads that mask, fetches only the flagged
 * values and pushes them into the views. The constructor gathers the views and queues a full pass,
 * setVariable swaps the view model and queues another, and onFieldChange records changes reported
 * by the registrations each pass makes. The back and retry buttons share one click callback that
 * branches on the listener's id.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.YouTubeHelpVideoResonse;
import com.talvaro.data.model.responses.YouTubeLanguagesResponse;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.help.QpHelpViewModel;

/**
 * Both button listeners built in the constructor route clicks here, to _internalCallbackOnClick,
 * with ids 1 and 2.
 */
public final class QpHelpBinding extends ViewDataBinding implements OnClickListener.Listener {

	// views
	@NonNull
	private ImageView ivBack;
	@NonNull
	private final ConstraintLayout constraintRoot;
	@NonNull
	private final LinearLayout llVideos;
	@NonNull
	private final LinearLayout layoutEmpty;
	@NonNull
	private final ImageView ivEmptyState;
	@NonNull
	private final Button btnRetry;
	@NonNull
	private CatProgressBar progressBar;
	@NonNull
	public final RecyclerView rvLanguages;
	@NonNull
	private LinearLayout llTopBar;
	@NonNull
	public final RecyclerView rvVideos;

	/**
	 * Views found by resource id rather than by binding tag; the value is the view's slot in the
	 * array mapBindings returns, so the top bar lands at index 9.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_top_bar, 9);
	}

	@Nullable
	private final View.OnClickListener mBackClickListener;
	@Nullable
	private final View.OnClickListener mRetryClickListener;

	// data
	@Nullable
	private QpHelpViewModel mViewModel;

	/**
	 * Pending work, guarded by this object's lock: 0x1 to 0x8 follow the four registered
	 * observables, 0x10 the view model variable and 0x20 the static bindings; invalidateAll
	 * overwrites the starting value.
	 */
	private long mDirtyFlags = -1L;

	public QpHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four is the number of observables this binding may register, matching registration ids 0
		// to 3 in executeBindings.
		super(bindingComponent, root, 4);
		// Ten slots: indexes 0 to 8 come from the layout's binding tags, and those views have
		// their tags cleared below; index 9 comes from sViewsWithIds, so the top bar needs no tag
		// clearing.
		Object[] views = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
		ivBack = (ImageView) views[2];
		ivBack.setTag(null);
		constraintRoot = (ConstraintLayout) views[0];
		constraintRoot.setTag(null);
		llVideos = (LinearLayout) views[1];
		llVideos.setTag(null);
		layoutEmpty = (LinearLayout) views[6];
		layoutEmpty.setTag(null);
		ivEmptyState = (ImageView) views[7];
		ivEmptyState.setTag(null);
		btnRetry = (Button) views[8];
		btnRetry.setTag(null);
		progressBar = (CatProgressBar) views[5];
		progressBar.setTag(null);
		rvLanguages = (RecyclerView) views[3];
		rvLanguages.setTag(null);
		llTopBar = (LinearLayout) views[9];
		rvVideos = (RecyclerView) views[4];
		rvVideos.setTag(null);
		setRootTag(root);
		// These ids are what _internalCallbackOnClick switches on: 1 for back, 2 for retry.
		mBackClickListener = new OnClickListener(this, 1);
		mRetryClickListener = new OnClickListener(this, 2);

		// Queues the first binding pass with the static bit set, so drawables, listeners and all
		// data get applied.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 0x20 alone is enough, because 0x20 falls inside every section mask (0x31,
			// 0x32, 0x34, 0x38), so the next pass refreshes the static parts and all four
			// observables.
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
		// 23 is the binding id of the view model variable
		if (23 == variableId) {
			this.mViewModel = (QpHelpViewModel) variable;
			synchronized (this) {
				// Bit 0x10 is in all four observable masks, so the next pass re-registers and
				// re-reads every list and flag from the new view model; with null, both indicators
				// end up GONE.
				mDirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(23);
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
				return onChangeVideos(fieldId);
			case 1:
				return onChangeLanguages(fieldId);
			case 2:
				return onChangeEmptyState(fieldId);
			case 3:
				return onChangeProgress(fieldId);
		}
		return false;
	}

	private boolean onChangeVideos(int fieldId) {
		// Only field id 0 counts as a change; any other id leaves the mask alone and returns
		// false.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeLanguages(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEmptyState(int fieldId) {
		// Registration id 2 holds the view model's loading flag, so bit 0x4 is the one the
		// progress bar section tests.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Registration id 3 holds showError, so bit 0x8 drives the empty-state layout.
	 */
	private boolean onChangeProgress(int fieldId) {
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
		// Read and clear the mask under the lock, so a change reported while this pass runs sets
		// fresh bits for the next pass instead of being wiped.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int progressVISIBLE = 0;
		int emptyLayoutVISIBLE = 0;
		ObservableList<YouTubeHelpVideoResonse> videos = null;
		QpHelpViewModel viewModel = mViewModel;
		ObservableList<YouTubeLanguagesResponse> languages = null;
		if ((dirtyFlags & 0x3fL) != 0) {


			// Each block runs when its own bit, the view-model bit or the static bit is set; for
			// example 0x31 = 0x20 | 0x10 | 0x1 for the video list.
			if ((dirtyFlags & 0x31L) != 0) {
				videos = viewModel != null ? viewModel.videoItems : null;
				// Re-registering moves the listener to the current list, or drops it for null, so
				// later list changes come back through onFieldChange as id 0.
				updateRegistration(0, videos);
			}
			if ((dirtyFlags & 0x32L) != 0) {
				languages = viewModel != null ? viewModel.languageItems : null;
				updateRegistration(1, languages);
			}
			if ((dirtyFlags & 0x34L) != 0) {
				android.databinding.ObservableBoolean progress = viewModel != null ? viewModel.getIsLoading() : null;
				updateRegistration(2, progress);

				// A missing view model or flag counts as false: isLoading true gives View.VISIBLE,
				// false or absent gives View.GONE.
				boolean progressBoolean = false;
				if (progress != null) {
					progressBoolean = progress.get();
				}
				if ((dirtyFlags & 0x34L) != 0) {
					if (progressBoolean) {
						dirtyFlags |= 0x80L;
					} else {
						dirtyFlags |= 0x40L;
					}
				}
			progressVISIBLE = progressBoolean ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 0x38L) != 0) {
				android.databinding.ObservableBoolean emptyState = viewModel != null ? viewModel.showError : null;
				updateRegistration(3, emptyState);

				// Same rule for showError: true shows the empty-state layout, false or absent
				// hides it with GONE.
				boolean emptyStateBoolean = false;
				if (emptyState != null) {
					emptyStateBoolean = emptyState.get();
				}
				if ((dirtyFlags & 0x38L) != 0) {
					if (emptyStateBoolean) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}
			emptyLayoutVISIBLE = emptyStateBoolean ? View.VISIBLE : View.GONE;
			}
		}
		// Drawables and click listeners are set only on passes that carry 0x20, which only
		// invalidateAll sets.
		if ((dirtyFlags & 0x20L) != 0) {

			this.ivBack.setImageDrawable(getDrawableFromResource(ivBack, R.drawable.back_left_arrow));
			this.ivBack.setOnClickListener(mBackClickListener);
			this.ivEmptyState.setImageDrawable(getDrawableFromResource(ivEmptyState, R.drawable.sad));
			this.btnRetry.setOnClickListener(mRetryClickListener);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			this.layoutEmpty.setVisibility(emptyLayoutVISIBLE);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.progressBar.setVisibility(progressVISIBLE);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			// The list is copied into whatever adapter is already attached; with no adapter yet,
			// the data is skipped until a later pass flags this list again.
			RecyclerView view = this.rvLanguages;
			// Any exception, such as a ClassCastException when the attached adapter has another
			// type, is caught so the video section still runs.
			try {
				LanguageAdapter adapter = (LanguageAdapter) view.getAdapter();
				if (adapter != null) {
					adapter.languages.clear();
					adapter.languages.addAll(languages);
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				// errors while filling the adapter are ignored
			}
		}
		if ((dirtyFlags & 0x31L) != 0) {
			RecyclerView view = this.rvVideos;
			try {
				HelpVideoAdapter adapter = (HelpVideoAdapter) view.getAdapter();
				if (adapter != null) {
					adapter.videos.clear();
					adapter.videos.addAll(videos);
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
		// viewModel != null
		boolean viewModelJavaLangObjectNull1 = false;
		// viewModel
		QpHelpViewModel viewModel1 = mViewModel;
		// viewModel
		BaseViewModel viewModel = mViewModel;

		// Either button does nothing while no view model is set.
		switch(sourceId) {
			case 1: {
				viewModelJavaLangObjectNull = (viewModel) != (null);
				// Back hands off to the view model's navigator, cast to ProgressCallback, to post
				// the contest event.
				if (viewModelJavaLangObjectNull) {



					((ProgressCallback)viewModel.getNavigator()).postContestEvent();
				}
				break;
			}
			case 2: {
				viewModelJavaLangObjectNull1 = (viewModel1) != (null);
				if (viewModelJavaLangObjectNull1) {

					// anything thrown while retrying is swallowed
					try {
						// Retry repeats the step that failed: videos once languages are loaded,
						// otherwise languages, both for selectedId. Anything thrown is
						// swallowed, so a failed retry leaves the views as they were.
						if (!viewModel1.languageItems.isEmpty()) {
							viewModel1.loadVideos(viewModel1.selectedId);

						} else {
							viewModel1.loadLanguages(viewModel1.selectedId);

						}
					} catch (Throwable e) {
					}
				}
				break;
			}
		}
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.videoItems
        flag 1 (0x2L): viewModel.languageItems
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.isError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static bindings, set by invalidateAll
        flag 6 (0x40L): viewModel.isLoading?View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.isLoading?View.VISIBLE:View.GONE
        flag 8 (0x100L): viewModel.isError?View.VISIBLE:View.GONE
        flag 9 (0x200L): viewModel.isError?View.VISIBLE:View.GONE
    flag mapping end*/

}
