/*
 * Binds a pro-user screen layout to a ProUserViewModel. It caches the layout's views, listens to
 * four observable fields on the view model, and pushes their values into text, visibility and
 * click handling. setVariable, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags, and each of them also asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Clicks arrive through
 * _internalCallbackOnClick and are forwarded to the view model's navigator.
 */
package app.core;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.transactions.pro_user.ProUserViewModel;

public final class ProUserBinding extends ViewDataBinding implements OnClickListener.Listener {

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps views that have an id but no binding expression to their slot in the bindings
		// array; slots 0 to 9 hold the tagged views whose tags the constructor clears.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.talvaro.R.id.cv_tool_bar, 10);
		sViewsWithIds.put(com.talvaro.R.id.nestedScrollView, 11);
		sViewsWithIds.put(com.talvaro.R.id.rl_pro_user_card, 12);
		sViewsWithIds.put(com.talvaro.R.id.rl_pro_crown_view, 13);
		sViewsWithIds.put(com.talvaro.R.id.iv_profile_user, 14);
		sViewsWithIds.put(com.talvaro.R.id.tv_user_name, 15);
		sViewsWithIds.put(com.talvaro.R.id.tv_you_are_pro, 16);
		sViewsWithIds.put(com.talvaro.R.id.tv_you_are_pro_sec, 17);
		sViewsWithIds.put(com.talvaro.R.id.tv_expire_date, 18);
		sViewsWithIds.put(com.talvaro.R.id.tv_acc_add, 19);
		sViewsWithIds.put(com.talvaro.R.id.tv_pro_benefit_dec, 20);
		sViewsWithIds.put(com.talvaro.R.id.tvMin, 21);
		sViewsWithIds.put(com.talvaro.R.id.tvMax, 22);
		sViewsWithIds.put(com.talvaro.R.id.recyclerView, 23);
		sViewsWithIds.put(com.talvaro.R.id.tv_add_money_desc, 24);
	}

	// views
	@NonNull
	public final Button actionButton;
	@NonNull
	private ImageView crownIcon;
	@NonNull
	private android.support.v4.widget.NestedScrollView nestedScrollView;
	@NonNull
	public final ImageView profileImage;
	@NonNull
	public final CatProgressBar progressBar;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	private android.widget.RelativeLayout rlProCrownView;
	@NonNull
	public final android.widget.RelativeLayout rlProUserCard;
	@NonNull
	private android.support.v7.widget.CardView toolbar;
	@NonNull
	public final CustomTextView tvAccAdd;
	@NonNull
	public final CustomTextView tvAddMoneyDesc;
	@NonNull
	public final CustomTextView tvExpireDate;
	@NonNull
	public final CustomTextView tvMax;
	@NonNull
	public final CustomTextView tvMin;
	@NonNull
	public final CustomTextView tvProBenefitDesc;
	@NonNull
	private CustomMediumTextView tvTitle;
	@NonNull
	public final CustomTextView tvUserName;
	@NonNull
	public final CustomMediumTextView tvYouArePro;
	@NonNull
	public final CustomBoldTextView tvYouAreProSec;
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;
	@NonNull
	private final android.widget.ImageView mboundView2;
	@NonNull
	private final android.widget.RelativeLayout mboundView6;
	@NonNull
	private final android.widget.LinearLayout mboundView8;
	@NonNull
	private final android.widget.ImageView mboundView9;
	// variables
	@Nullable
	private ProUserViewModel mViewModel;
	/**
	 * Bits are 0x1 benefitHeader, 0x2 showProContent, 0x4 buttonText, 0x8 isLoading, 0x10 view
	 * model replaced and 0x20 full rebind. Starting at -1 marks everything dirty until the
	 * constructor's invalidateAll narrows it to 0x20.
	 */
	private long mDirtyFlags = -1L;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback14;
	@Nullable
	private final android.view.View.OnClickListener mCallback15;
	@Nullable
	private final android.view.View.OnClickListener mCallback13;

	public ProUserBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the number of observable slots, matching the localFieldId values 0 to 3 used by
		// updateRegistration and onFieldChange.
		super(bindingComponent, root, 4);
		// Fills a 25-slot array with the root's views, by tag for slots 0 to 9 and by id through
		// sViewsWithIds for slots 10 to 24.
		final Object[] bindings = mapBindings(bindingComponent, root, 25, null, sViewsWithIds);
		this.actionButton = (Button) bindings[5];
		this.actionButton.setTag(null);
		this.crownIcon = (ImageView) bindings[3];
		this.crownIcon.setTag(null);
		this.nestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[11];
		this.profileImage = (ImageView) bindings[14];
		this.progressBar = (CatProgressBar) bindings[7];
		this.progressBar.setTag(null);
		this.recyclerView = (RecyclerView) bindings[23];
		this.rlProCrownView = (android.widget.RelativeLayout) bindings[13];
		this.rlProUserCard = (android.widget.RelativeLayout) bindings[12];
		this.toolbar = (android.support.v7.widget.CardView) bindings[10];
		this.tvAccAdd = (CustomTextView) bindings[19];
		this.tvAddMoneyDesc = (CustomTextView) bindings[24];
		this.tvExpireDate = (CustomTextView) bindings[18];
		this.tvMax = (CustomTextView) bindings[22];
		this.tvMin = (CustomTextView) bindings[21];
		this.tvProBenefitDesc = (CustomTextView) bindings[20];
		this.tvTitle = (CustomMediumTextView) bindings[4];
		this.tvTitle.setTag(null);
		this.tvUserName = (CustomTextView) bindings[15];
		this.tvYouArePro = (CustomMediumTextView) bindings[16];
		this.tvYouAreProSec = (CustomBoldTextView) bindings[17];
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.ImageView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView8 = (android.widget.LinearLayout) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (android.widget.ImageView) bindings[9];
		this.mboundView9.setTag(null);
		setRootTag(root);
		// listeners
		mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 1);
		mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 2);
		mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 3);
		// Sets the 0x20 bit so that the first executeBindings sets the listeners and drawables and
		// reads every observable.
		invalidateAll();
	}

	@Override
	public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

		switch (sourceId) {
			case 1: {
				// Copied to a local so a concurrent setVariable cannot swap it between the null
				// check and the call. Clicks do nothing while no view model is set. The navigator
				// must implement ProUserNavigator, or the cast throws ClassCastException.
				final ProUserViewModel viewModel = mViewModel;

				boolean viewModelNotNull = (((viewModel) != (null)));
				if (viewModelNotNull) {
					((ProUserNavigator) (viewModel.getNavigator())).onFirstAction();
				}
				break;
			}
			// mCallback15, attached to mboundView2, arrives here and is routed to onFirstAction in
			// the same way as case 1.
			case 2: {
				final ProUserViewModel viewModel = mViewModel;

				boolean viewModelNotNull = (((viewModel) != (null)));
				if (viewModelNotNull) {
					((ProUserNavigator) (viewModel.getNavigator())).onFirstAction();
				}
				break;
			}
			// mCallback13, attached to actionButton, arrives here and goes to onThirdAction.
			case 3: {
				final ProUserViewModel viewModel = mViewModel;

				boolean viewModelNotNull = (((viewModel) != (null)));
				if (viewModelNotNull) {
					((ProUserNavigator) (viewModel.getNavigator())).onThirdAction();
				}
				break;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment rather than OR drops any narrower pending bits, because 0x20 already
			// forces every section of executeBindings to run; each mask tested there includes it.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including the initial -1, means executeBindings has work to do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 27 is handled, and any other id returns false so the caller knows this
		// binding has no such variable. A value that is not a ProUserViewModel makes the cast
		// throw ClassCastException. Null is accepted and leaves each observable registered with
		// null at the next bind.
		if (27 == variableId) {
			this.mViewModel = (ProUserViewModel) variable;
			synchronized (this) {
				// Bit 0x10 is in every per-field mask (0x31, 0x32, 0x34, 0x38). One view-model
				// change therefore re-reads and re-registers all four observables but skips the
				// 0x20 listener and drawable setup.
				mDirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(27);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateRegistration in executeBindings: 0
		// benefitHeader, 1 showProContent, 2 buttonText, 3 isLoading. Unknown slots return false.
		switch (localFieldId) {
			case 0:
				return onFieldBenefitHeader(fieldId);
			case 1:
				return onFieldShowProContent(fieldId);
			case 2:
				return onFieldButtonText(fieldId);
			case 3:
				return onFieldIsLoading(fieldId);
		}
		return false;
	}

	private boolean onFieldBenefitHeader(int fieldId) {
		// Only a BR._all change sets the bit, and returning true lets the base class schedule a
		// rebind. The three handlers below follow the same rule, each for its own bit.
		switch (fieldId) {
			case com.talvaro.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onFieldShowProContent(int fieldId) {
		switch (fieldId) {
			case com.talvaro.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onFieldButtonText(int fieldId) {
		switch (fieldId) {
			case com.talvaro.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onFieldIsLoading(int fieldId) {
		switch (fieldId) {
			case com.talvaro.BR._all: {
				synchronized (this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags inside the lock means a change that arrives while
			// views are being updated sets fresh bits and leads to another pass, so it is not
			// lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.databinding.ObservableField<String> benefitHeader = null;
		boolean showProContentGet = false;
		java.lang.String buttonText = null;
		android.databinding.ObservableBoolean showProContent = null;
		java.lang.String benefitHeaderGet = null;
		android.databinding.ObservableBoolean isLoading = null;
		int showProContentVisibility = 0;
		int isLoadingVisibility = 0;
		android.databinding.ObservableField<String> buttonText1 = null;
		// The view model is read once so every section of this pass uses the same one, even if
		// setVariable runs meanwhile.
		com.talvaro.ui.transactions.pro_user.ProUserViewModel viewModel = mViewModel;
		boolean viewModelIsLoading = false;

		// 0x3f covers all six stored bits. This block only computes values, and the view updates
		// after it test the same masks.
		if ((dirtyFlags & 0x3fL) != 0) {


			// 0x31 means a full rebind, a new view model or a benefitHeader change. For example, a
			// benefitHeader set() flags 0x1, so only this block and the tvTitle update run.
			if ((dirtyFlags & 0x31L) != 0) {

					// read viewModel.benefitHeader
					benefitHeader = null;
				if (viewModel != null) {
					benefitHeader = viewModel.benefitHeader;
				}
				// Registering slot 0 moves the change listener to the current observable; with a
				// null view model the slot is registered with null and stops receiving changes.
				updateRegistration(0, benefitHeader);


				if (benefitHeader != null) {
					// read viewModel.benefitHeader.get()
					benefitHeaderGet = benefitHeader.get();
				}
			}
			if ((dirtyFlags & 0x32L) != 0) {

					// read viewModel.showProContent
					showProContent = null;
				if (viewModel != null) {
					showProContent = viewModel.showProContent;
				}
				updateRegistration(1, showProContent);


				// A null observable leaves showProContentGet false, so mboundView8 ends up GONE.
				if (showProContent != null) {
					// read viewModel.showProContent.get()
					showProContentGet = showProContent.get();
				}
			if((dirtyFlags & 0x32L) != 0) {
				if(showProContentGet) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}


				// read showProContent.get() ? View.VISIBLE : View.GONE
				showProContentVisibility = ((showProContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			if ((dirtyFlags & 0x34L) != 0) {

					// read viewModel.buttonText
					buttonText1 = null;
				if (viewModel != null) {
					buttonText1 = viewModel.buttonText;
				}
				updateRegistration(2, buttonText1);


				if (buttonText1 != null) {
					// read viewModel.buttonText.get()
					buttonText = buttonText1.get();
				}
			}
			if ((dirtyFlags & 0x38L) != 0) {

					// read viewModel.isLoading
					isLoading = null;
				if (viewModel != null) {
					// isLoading is read through getIsLoading, while the other three observables
					// are read as fields.
					isLoading = viewModel.getIsLoading();
				}
				updateRegistration(3, isLoading);


				// A missing view model or observable leaves viewModelIsLoading false, which hides
				// both the progress bar and mboundView6.
				if (isLoading != null) {
					// read viewModel.isLoading.get()
					viewModelIsLoading = isLoading.get();
				}
			if((dirtyFlags & 0x38L) != 0) {
				if(viewModelIsLoading) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}


				// read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
				isLoadingVisibility = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
		}
		if ((dirtyFlags & 0x34L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
		}
		// Only a full invalidate sets 0x20, so listeners and static drawables are applied after
		// construction and after later invalidateAll calls, not on each data change.
		if ((dirtyFlags & 0x20L) != 0) {

			this.actionButton.setOnClickListener(mCallback13);
			this.crownIcon.setImageDrawable(getDrawableFromResource(this.crownIcon, com.talvaro.R.drawable.pro_user_crown));
			this.mboundView1.setOnClickListener(mCallback14);
			this.mboundView2.setOnClickListener(mCallback15);
			this.mboundView2.setImageDrawable(getDrawableFromResource(this.mboundView2, com.talvaro.R.drawable.left_arrow_back));
			this.mboundView9.setImageDrawable(getDrawableFromResource(this.mboundView9, com.talvaro.R.drawable.sad));
		}
		if ((dirtyFlags & 0x31L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, benefitHeaderGet);
		}
		if ((dirtyFlags & 0x38L) != 0) {

			// Both views share one visibility: VISIBLE while loading and GONE otherwise.
			this.mboundView6.setVisibility(isLoadingVisibility);
			this.progressBar.setVisibility(isLoadingVisibility);
		}
		if ((dirtyFlags & 0x32L) != 0) {

			this.mboundView8.setVisibility(showProContentVisibility);
		}
	}

}
