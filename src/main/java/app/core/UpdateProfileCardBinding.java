package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.transactions.updateProfile.UpdateProfileCardViewModel;

public final class UpdateProfileCardBinding extends ViewDataBinding implements OnClickListener.Listener
{

	/**
	 * Sparse array to map id to its index.
	 */
	@Nullable
	private static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Views found by id. The number is their slot in the bindings array, and slots 0-3 hold
		// the tagged views read in the constructor.
		viewIdMap.put(R.id.cv_confirm_payment, 4);
		viewIdMap.put(R.id.pb_update_profile, 5);
		viewIdMap.put(R.id.tv_update_title, 6);
		viewIdMap.put(R.id.et_enter_your_name, 7);
		viewIdMap.put(R.id.tv_profile_pic, 8);
		viewIdMap.put(R.id.iv_profil_update, 9);
		viewIdMap.put(R.id.tv_profile_Add, 10);
		viewIdMap.put(R.id.tv_skip, 11);
	}

	/**
	 * Click event listener.
	 */
	@Nullable
	private final View.OnClickListener textClickListener;

	/**
	 * Click event listener.
	 */
	@Nullable
	private final View.OnClickListener imageClickListener;

	/**
	 * Click event listener.
	 */
	@Nullable
	private final View.OnClickListener containerClickListener;

	@NonNull
	public final CustomTextView textView;

	@NonNull
	public final EditText nameInput;

	/**
	 * Progress bar of the update profile card.
	 */
	@NonNull
	public final ProgressBar progressBar;

	/**
	 * Text view used to tell the user that he can add profile image.
	 */
	@NonNull
	public final CustomTextView addProfileText;

	/**
	 * Skip text view.
	 */
	@NonNull
	public final CustomTextView skipText;

	@NonNull
	public final ImageView profileUpdateImage;

	@NonNull
	public final LinearLayout container;

	@Nullable
	private UpdateProfileCardViewModel viewModel;

	/**
	 * Card view of the layout.
	 */
	@NonNull
	private CardView cardView;

	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Label for the profile picture.
	 */
	@NonNull
	private CustomTextView profilePicLabel;

	/**
	 * ImageView fot the image.
	 */
	@NonNull
	private ImageView profileImage;

	/**
	 * TextView for the title.
	 */
	@NonNull
	private CustomBoldTextView titleText;

	/**
	 * Dirty bits: 0x1 when the view model changed, 0x2 when all bindings must be rebound.
	 * Starts at -1 so that the first binding runs.
	 */
	private long dirtyFlags = -1;

	public UpdateProfileCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);

		// 12 slots: 0-3 are tagged views and 4-11 come from viewIdMap.
		final Object[] bindings = mapBindings(bindingComponent, root, 12, null, viewIdMap);

		this.textView = (CustomTextView) bindings[3];
		// The tag was only needed to find the view during mapping.
		this.textView.setTag(null);

		cardView = (CardView) bindings[4];
		this.nameInput = (EditText) bindings[7];

		this.profileImage = (ImageView) bindings[1];
		this.profileImage.setTag(null);

		this.profileUpdateImage = (ImageView) bindings[9];

		// container
		this.container = (LinearLayout) bindings[2];
		this.container.setTag(null);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.progressBar = (ProgressBar) bindings[5];

		// Text view used to tell the user that he can add profile image.
		this.addProfileText = (CustomTextView) bindings[10];

		this.profilePicLabel = (CustomTextView) bindings[8];

		this.skipText = (CustomTextView) bindings[11];

		this.titleText = (CustomBoldTextView) bindings[6];

		this.setRootTag(root);

		// Ids 1-3 must match the cases in _internalCallbackOnClick: 1 is the image, 2 the
		// container, 3 the text.
		this.containerClickListener = new OnClickListener(this, 2);

		this.textClickListener = new OnClickListener(this, 3);

		this.imageClickListener = new OnClickListener(this, 1);

		invalidateAll();
	}

	/**
	 * Marks all bindings dirty and requests a rebind.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns instead of OR-ing, since 0x2 alone already rebinds everything.
			dirtyFlags = 0x2L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean returnState = true;
		// Only variable id 57 is accepted. Any other id changes nothing and returns false.
		if (57 == variableId) {

			this.viewModel = (UpdateProfileCardViewModel) variable;

			// mark the view model as changed
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}

			// notify that the variable has changed
			this.notifyPropertyChanged(57);

			// request a rebind
			super.requestRebind();
		} else {
			returnState = false;
		}

		return returnState;
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are tracked (0 was passed to super), so no field change triggers a
		// rebind.
		return false;
	}

	/**
	 * Binds data to views.
	 */
	@Override
	public final void executeBindings() {
		long dirtySnapshot;
		// Flags are read and cleared under the lock, so changes made during binding set fresh
		// flags for the next pass.
		synchronized (this) {

			// make a snapshot of dirty flags.
			dirtySnapshot = this.dirtyFlags;

			// reset the dirty flags.
			this.dirtyFlags = 0;
		}

		// do view bindings on previously cached flags
		if ((dirtySnapshot & 0x2L) != 0) {
			// Listeners are set only on a full rebind. A view model change alone (0x1) touches no
			// views.
			this.textView.setOnClickListener(textClickListener);
			this.profileImage.setOnClickListener(imageClickListener);
			this.container.setOnClickListener(containerClickListener);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
		switch (sourceId) {
			case 1: {

				// The view model is read at click time, so clicks before setVariable do nothing.
				final BaseViewModel objectViewModel = viewModel;

				final boolean viewModelJavaLangObjectNull = objectViewModel != null;
				if (viewModelJavaLangObjectNull) {
					// Any Throwable is swallowed, including a navigator that is not an
					// UpdateProfileNavigator.
					try {
						UpdateProfileNavigator updateProfileNavigatorViewModelNavigator = (UpdateProfileNavigator) objectViewModel.getNavigator();
						updateProfileNavigatorViewModelNavigator.pickImage();
					} catch (Throwable throwException) {
					}
				}
				break;
			}
			case 2: {

				final BaseViewModel objectViewModel = viewModel;

				final boolean viewModelJavaLangObjectNull = objectViewModel != null;
				if (viewModelJavaLangObjectNull) {
					try {
						UpdateProfileNavigator updateProfileNavigatorViewModelNavigator = (UpdateProfileNavigator) objectViewModel.getNavigator();
						updateProfileNavigatorViewModelNavigator.onCancel();
					} catch (Throwable throwException) {
					}
				}
				break;
			}
			case 3: {

				final BaseViewModel objectViewModel = viewModel;

				final boolean viewModelJavaLangObjectNull1 = objectViewModel != null;

				// Unlike cases 1 and 2, exceptions here reach the caller.
				if (viewModelJavaLangObjectNull1) {UpdateProfileNavigator updateProfileNavigatorViewModelNavigator = (UpdateProfileNavigator) objectViewModel.getNavigator();
					updateProfileNavigatorViewModelNavigator.onSubmit();
				}
				break;
			}

			default:  // do nothing...
		}
	}
}
