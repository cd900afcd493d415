/*
 * Binds a splash screen layout to a SplashViewModel with the Android data binding library. The
 * constructor locates the views through mapBindings, and setVariable stores the view model.
 * executeBindings turns the view model's three observable booleans into view visibility. Changes
 * arrive as dirty bits from setVariable, invalidateAll or the observable callbacks in
 * onFieldChange. executeBindings consumes them under a lock, so each pass only touches views whose
 * inputs changed. Clicks on the close, retry and update buttons go through numbered listeners into
 * _internalCallbackOnClick, which forwards them to the view model's navigator.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.splash.SplashViewModel;

public final class SplashBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();

    static {
        // Views found by id only get slots 8 to 11 of the 12-slot array. Slots 0 to 7 are the root
        // and the views whose tag the constructor clears.
        VIEW_ID_INDEXES.put(com.talvaro.R.id.ll_update_text, 8);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.tv_update_text, 9);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.ll_progress_update, 10);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.progress, 11);
    }
    /**
     * The three listeners are created once in the constructor. Each carries its own source id (1,
     * 2 or 3) back to _internalCallbackOnClick so that one method can tell the buttons apart.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @NonNull
    private ProgressBar progress;
    @NonNull
    private RelativeLayout updateLayout;
    /**
     * Set only through setVariable with id 50 and may stay null. Then every observed visibility
     * resolves to false and clicks do nothing.
     */
    @Nullable
    private SplashViewModel splashViewModel;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    public final Button retryButton;
    @NonNull
    private CustomBoldTextView updateText;
    @NonNull
    public final LinearLayout updateTextLayout;
    @NonNull
    public final LinearLayout progressUpdateLayout;
    @NonNull
    private Button closeButton;
    @NonNull
    private ImageView centerImage;
    @NonNull
    private final android.support.constraint.ConstraintLayout root;
    @NonNull
    private final Button updateButton;
    // bits 0-2: observed visibility flags, bit 3: view model, bit 4: full rebind
    private long dirtyFlags = -1;

    public SplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 reserves three observable slots for updateRegistration. Slots 0, 1 and 2
        // carry updateReady, bottomVisible and optionalUpdate.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, VIEW_ID_INDEXES);
        this.updateLayout = (RelativeLayout) bindings[3];
        this.updateLayout.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.centerImage = (ImageView) bindings[2];
        this.centerImage.setTag(null);
        this.progressUpdateLayout = (LinearLayout) bindings[10];
        this.updateTextLayout = (LinearLayout) bindings[8];
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.updateButton = (Button) bindings[7];
        this.updateButton.setTag(null);
        this.progress = (ProgressBar) bindings[11];
        this.retryButton = (Button) bindings[5];
        this.retryButton.setTag(null);
        this.closeButton = (Button) bindings[4];
        this.closeButton.setTag(null);
        this.updateText = (CustomBoldTextView) bindings[9];
        setRootTag(root);
        // listeners
        clickListener1 = new OnClickListener(this, 1);
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        // Invalidating only after the listeners exist means the first pass can attach them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x10 is enough, because every mask tested in
            // executeBindings includes bit 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 50 is the only variable this layout accepts. Any other id changes nothing and returns
        // false.
        if (50 == variableId) {
            this.splashViewModel = (SplashViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is part of all three visibility masks, so a new view model causes all
                // three observables to be re-read and re-registered.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(50);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for updateReady, 1 for
        // bottomVisible, 2 for optionalUpdate.
        switch (localFieldId) {
            case 0:
                return onChangeModelVisibleA(fieldId);
            case 1:
                return onChangeModelVisibleB(fieldId);
            case 2:
                return onChangeModelVisibleC(fieldId);
        }
        return false;
    }

    private boolean onChangeModelVisibleA(int fieldId) {
        // Only field id 0 marks the view dirty. Returning true lets the base class schedule a
        // rebind, while false drops the notification.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisibleB(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisibleC(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving during this pass
            // raises fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelVisibleAGetBooleanVisibilityGone = 0;
        int modelVisibleCGetBooleanVisibilityGone = 0;
        android.databinding.ObservableBoolean modelVisibleB = null;
        com.talvaro.ui.splash.SplashViewModel splashViewModel = this.splashViewModel;
        android.databinding.ObservableBoolean modelVisibleA = null;
        android.databinding.ObservableBoolean modelVisibleC = null;
        int modelVisibleBGetBooleanVisibilityGone = 0;
        boolean modelVisibleACallbackRegistry0GetBooleanValue = false;
        boolean modelVisibleBCallbackRegistry1GetBooleanValue = false;
        boolean modelVisibleCCallbackRegistry2GetBooleanValue = false;

        // 0x1f covers every bit. With none set there is nothing to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full rebind, a new view model or a change to updateReady. For example,
            // if only bottomVisible fired, dirtyFlags is 0x2 and 0x2 & 0x19 is 0, so this block is
            // skipped while the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                // read splashViewModel.updateReady
                modelVisibleA = splashViewModel != null ? splashViewModel.updateReady : null;
                // Registration is renewed every pass, so the listener follows the current view
                // model's observable, or is cleared when that is null.
                updateRegistration(0, modelVisibleA);


                if (modelVisibleA != null) {
                    // read splashViewModel.updateReady.get()
                    modelVisibleACallbackRegistry0GetBooleanValue = modelVisibleA.get();
                }
                // A missing view model or observable leaves the boolean false, so updateLayout is
                // set to GONE rather than left visible.
                modelVisibleAGetBooleanVisibilityGone = modelVisibleACallbackRegistry0GetBooleanValue ? View.VISIBLE : View.GONE;
            }
            // Same pattern for bottomVisible, whose mask 0x1a combines bit 0x2 with the view-model
            // and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                // read splashViewModel.bottomVisible
                modelVisibleB = splashViewModel != null ? splashViewModel.bottomVisible : null;
                updateRegistration(1, modelVisibleB);


                if (modelVisibleB != null) {
                    // read splashViewModel.bottomVisible.get()
                    modelVisibleBCallbackRegistry1GetBooleanValue = modelVisibleB.get();
                }
                modelVisibleBGetBooleanVisibilityGone = modelVisibleBCallbackRegistry1GetBooleanValue ? View.VISIBLE : View.GONE;
            }
            // optionalUpdate drives the retry button's visibility. Its mask 0x1c pairs bit 0x4
            // with bits 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {


                // read splashViewModel.optionalUpdate
                modelVisibleC = splashViewModel != null ? splashViewModel.optionalUpdate : null;
                updateRegistration(2, modelVisibleC);


                if (modelVisibleC != null) {
                    // read splashViewModel.optionalUpdate.get()
                    modelVisibleCCallbackRegistry2GetBooleanValue = modelVisibleC.get();
                }
                modelVisibleCGetBooleanVisibilityGone = modelVisibleCCallbackRegistry2GetBooleanValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.updateLayout.setVisibility(modelVisibleAGetBooleanVisibilityGone);
        }
        // The drawables and click listeners do not depend on the view model, so they are applied
        // only on a full rebind, which the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backgroundImage.setImageDrawable(getDrawableFromResource(backgroundImage, com.talvaro.R.drawable.qureka_pro_splash));
            this.centerImage.setImageDrawable(getDrawableFromResource(centerImage, com.talvaro.R.drawable.splash_center_ui));
            this.updateButton.setOnClickListener(clickListener3);
            this.retryButton.setOnClickListener(clickListener2);
            this.closeButton.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bottomLayout.setVisibility(modelVisibleBGetBooleanVisibilityGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.retryButton.setVisibility(modelVisibleCGetBooleanVisibilityGone);
        }
    }

    /**
     * sourceId is the number given to each listener in the constructor: 1 is closeButton, 2 is
     * retryButton, 3 is updateButton.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        switch (sourceId) {

            case 2: {
                // Retry calls onRetry on the view model's navigator cast to Callbacks. Without a
                // view model the click does nothing.
                BaseViewModel callbackViewModel = splashViewModel;
                boolean callbackViewModelJavaLangObjectNull = false;


                callbackViewModelJavaLangObjectNull = (callbackViewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    try {
                        ((Callbacks) callbackViewModel.getNavigator()).onRetry();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 3: {
                // The update button calls showEmpty on the same cast navigator, again only when a
                // view model is present.
                BaseViewModel callbackViewModel = splashViewModel;
                boolean callbackViewModelJavaLangObjectNull = false;


                callbackViewModelJavaLangObjectNull = (callbackViewModel) != (null);
                if (callbackViewModelJavaLangObjectNull) {
                    try {
                        ((Callbacks) callbackViewModel.getNavigator()).showEmpty();
                    } catch (Throwable e) {}
                }
                break;
            }
            case 1: {
                SplashViewModel splashViewModel = this.splashViewModel;
                boolean splashViewModelJavaLangObjectNull = false;


                splashViewModelJavaLangObjectNull = (splashViewModel) != (null);
                if (splashViewModelJavaLangObjectNull) {
                    try {
                        // Close hands the view model's current apkUrl value to the navigator's
                        // showError.
                        splashViewModel.getNavigator().showError(splashViewModel.apkUrl.get());
                    } catch (Throwable e) {}
                }
                break;
            }
        }
    }
}
