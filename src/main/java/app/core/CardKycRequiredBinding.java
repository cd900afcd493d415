/*
 * Data binding for a KYC upload card. The constructor pulls sixteen views out of the inflated
 * root, keeps them in fields and creates five click listeners, each carrying a source id. A full
 * rebind, requested through invalidateAll, sets fixed drawables and attaches those listeners. When
 * a listener fires, _internalCallbackOnClick reads the current view model and routes the click by
 * source id to its navigator. The dirty flags link setters, rebind requests and executeBindings,
 * and after construction they are read and written only inside synchronized blocks.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomEditText;
import com.talvaro.ui.transactions.kyc_verifications.KycVerificationsStatusViewModel;

public final class CardKycRequiredBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding-array slots 9 to 15; slots 0 to 8 hold the views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 is raised by setViewModel and bit 2 by invalidateAll; the starting value -1 has every
     * bit set, so the first executeBindings runs its full pass.
     */
    private long dirtyFlags = -1;
    public final ConstraintLayout aadharUploadedLayout;
    public final ImageView aadharFrontImage;
    public final CustomTextView aadharPhotoLabel;
    private ImageView cameraIcon;
    private CustomTextView cardPhotoLabel;
    private ImageView cancelIcon;
    public final CustomBoldTextView headerText;
    public final CustomEditText panNumberInput;
    public final LinearLayout panUploadLayout;
    public final ImageView panCardImage;
    private final NestedScrollView scrollView;
    public final CustomBoldTextView submitButton;
    private CustomTextView titleText;
    private LinearLayout uploadPhotoLayout;
    private LinearLayout aadharUploadLayout;
    private KycVerificationsStatusViewModel viewModel;
    private final View.OnClickListener onCancelClickListener;
    private final View.OnClickListener onPhotoClickListener;
    private final View.OnClickListener onSubmitClickListener;
    private final View.OnClickListener onAadharClickListener;
    private final View.OnClickListener onPanClickListener;
    private ImageView youtubeIcon;

    static {
        VIEW_IDS.put(com.talvaro.R.id.tv_header, 9);
        VIEW_IDS.put(com.talvaro.R.id.etPanNum, 10);
        VIEW_IDS.put(com.talvaro.R.id.tv_photo_aadhar, 11);
        VIEW_IDS.put(com.talvaro.R.id.ll_upload_phodo, 12);
        VIEW_IDS.put(com.talvaro.R.id.tv_card_photo, 13);
        VIEW_IDS.put(com.talvaro.R.id.iv_aadhar_front, 14);
        VIEW_IDS.put(com.talvaro.R.id.ll_aadhar_uploaded, 15);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a rebind is still owed.
            if (this.dirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is handled; any other id returns false so the caller knows this
        // binding did not take it.
        if (58 == variableId) {
            setViewModel((KycVerificationsStatusViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(@Nullable KycVerificationsStatusViewModel ViewModel) {
        // Click handlers read this field at click time, so a newly set model is used by the next
        // click even without a rebind.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 58 and schedules a rebind, but executeBindings acts only
        // on bit 2, so this rebind changes no views by itself.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public CardKycRequiredBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 16 slots from the root view, with the views listed in VIEW_IDS at
        // their mapped slots.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, VIEW_IDS);
        this.titleText = (CustomTextView) bindings[7];
        // Tags are cleared only for views at slots 0 to 8; the id-mapped views keep theirs.
        this.titleText.setTag(null);
        this.panNumberInput = (CustomEditText) bindings[10];
        this.aadharFrontImage = (ImageView) bindings[14];
        this.panCardImage = (ImageView) bindings[6];
        this.panCardImage.setTag(null);
        this.cameraIcon = (ImageView) bindings[4];
        this.cameraIcon.setTag(null);
        this.cancelIcon = (ImageView) bindings[2];
        this.cancelIcon.setTag(null);
        this.youtubeIcon = (ImageView) bindings[1];
        this.youtubeIcon.setTag(null);
        this.panUploadLayout = (LinearLayout) bindings[5];
        this.panUploadLayout.setTag(null);
        this.aadharUploadedLayout = (ConstraintLayout) bindings[15];
        this.uploadPhotoLayout = (LinearLayout) bindings[12];
        this.aadharUploadLayout = (LinearLayout) bindings[3];
        this.aadharUploadLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardPhotoLabel = (CustomTextView) bindings[13];
        this.headerText = (CustomBoldTextView) bindings[9];
        this.submitButton = (CustomBoldTextView) bindings[8];
        this.submitButton.setTag(null);
        this.aadharPhotoLabel = (CustomTextView) bindings[11];
        setRootTag(root);
        // The int given to each OnClickListener is the source id that _internalCallbackOnClick
        // switches on: 1 cancelIcon, 2 aadharUploadLayout, 3 panUploadLayout, 4 titleText, 5
        // submitButton.
        this.onPhotoClickListener = new OnClickListener(this, 4);
        this.onSubmitClickListener = new OnClickListener(this, 5);
        this.onAadharClickListener = new OnClickListener(this, 2);
        this.onPanClickListener = new OnClickListener(this, 3);
        this.onCancelClickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches listeners and drawables.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 outright instead of OR-ing it in, which also clears bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so there is nothing observable to react
        // to and false is always returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during the pass
            // sets new bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 2 is nonzero, so the pass runs;
        // after only setViewModel they are 1, and 2 & 1 is 0, so nothing is applied.
        if ((2 & dirtyFlags) != 0) {
            // titleText receives the source-4 listener, so tapping it picks an image like the two
            // upload layouts do.
            this.titleText.setOnClickListener(this.onPhotoClickListener);
            this.panCardImage.setImageDrawable(getDrawableFromResource(this.panCardImage, com.talvaro.R.drawable.dummy_pan_card));
            this.cameraIcon.setImageDrawable(getDrawableFromResource(this.cameraIcon, com.talvaro.R.drawable.ic_camera));
            this.cancelIcon.setOnClickListener(this.onCancelClickListener);
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, com.talvaro.R.drawable.ic_cancel));
            this.youtubeIcon.setImageDrawable(getDrawableFromResource(this.youtubeIcon, com.talvaro.R.drawable.ic_youtube));
            this.panUploadLayout.setOnClickListener(this.onPanClickListener);
            this.aadharUploadLayout.setOnClickListener(this.onAadharClickListener);
            this.submitButton.setOnClickListener(this.onSubmitClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        KycVerificationsStatusViewModel viewModel;
        // Each case reads the view model at click time; when it is null the click is ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    // The navigator is cast to KycNavigator, and any Throwable from the cast or
                    // the call is caught, ending the click quietly.
                    try {
                        ((KycNavigator) viewModel.getNavigator()).cancel();
                        return;
                    } catch (Throwable th) {
                        return;
                    }
                }
                return;
            // Cases 2, 3 and 4 all trigger the same permission request and image pick.
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    try {
                        ((KycNavigator) viewModel.getNavigator()).requestPermissionsAndPickImage();
                        return;
                    } catch (Throwable th2) {
                        return;
                    }
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    try {
                        ((KycNavigator) viewModel.getNavigator()).requestPermissionsAndPickImage();
                        return;
                    } catch (Throwable th3) {
                        return;
                    }
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    try {
                        ((KycNavigator) viewModel.getNavigator()).requestPermissionsAndPickImage();
                        return;
                    } catch (Throwable th4) {
                        return;
                    }
                }
                return;
            case 5:
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    try {
                        ((KycNavigator) viewModel.getNavigator()).submit();
                        return;
                    } catch (Throwable th5) {
                        // Unlike the other cases, a failed submit is logged under the
                        // KycVerificationsStatus tag before returning.
                        Log.e("KycVerificationsStatus", "Submit click failed", th5);
                        return;
                    }
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }
}
