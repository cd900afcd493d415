/*
 * Binds a feedback layout to a FeedbackViewModel. The constructor collects the views,
 * executeBindings attaches three click listeners and the cancel icon image, and
 * _internalCallbackOnClick routes each click to a navigator method of the current model. Dirty
 * bits, guarded by the instance lock, record what needs rebinding: 0x2 for full invalidation and
 * 0x1 for a new model.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.feedback.FeedbackViewModel;

public final class FeedbackBinding extends ViewDataBinding implements OnClickListener.Listener { 

    /**
     * Maps the card and header view ids to binding slots 4 and 5; mapBindings fills the other
     * slots from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray idViewsMap;
    static {
        idViewsMap = new SparseIntArray();
        idViewsMap.put(com.talvaro.R.id.cv_feedback_card, 4);
        idViewsMap.put(com.talvaro.R.id.tv_header, 5);
    }
    @Nullable
    private FeedbackViewModel hModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    private final ConstraintLayout hRootLayoutindex3;
    @NonNull
    private ImageView cancelIcon;
    @NonNull
    private CustomTextView tvHeader;
    @NonNull
    private CustomTextView hLeftButtonText;
    @NonNull
    private CustomTextView rightButtonText;
    @Nullable
    private final View.OnClickListener hCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation; the field starts as all ones
     * and becomes 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, idViewsMap);
        this.cardView = (CardView) bindings[4];
        this.cancelIcon = (ImageView) bindings[1];
        // Bound views carry binding tags from the layout; clearing them after mapping leaves each
        // view's tag free.
        this.cancelIcon.setTag(null);
        this.hRootLayoutindex3 = (ConstraintLayout) bindings[0];
        this.hRootLayoutindex3.setTag(null);
        this.tvHeader = (CustomTextView) bindings[5];
        this.hLeftButtonText = (CustomTextView) bindings[2];
        this.hLeftButtonText.setTag(null);
        this.rightButtonText = (CustomTextView) bindings[3];
        this.rightButtonText.setTag(null);
        setRootTag(root);
        // Each listener's number is the sourceId later passed to _internalCallbackOnClick: 3 for
        // the right button, 2 for the left button and 1 for the cancel icon.
        this.hCallback1 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted: the model is stored, 0x1 is marked and a rebind is
        // requested, while any other id changes nothing and returns false.
        if (19 == variableId) {
            this.hModel = (FeedbackViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and drawable are constant, so they are set only on full invalidation; a model
        // change alone (0x1) clears the flags without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelIcon.setOnClickListener(mCallback5);
            this.cancelIcon.setImageDrawable(getDrawableFromResource(this.cancelIcon, com.talvaro.R.drawable.ic_cancel));
            this.hLeftButtonText.setOnClickListener(mCallback2);
            this.rightButtonText.setOnClickListener(hCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        FeedbackViewModel hModel = this.hModel;
        // The model is read again on each click, so a model replaced after binding still receives
        // later clicks.
        boolean viewModelJavaLangObjectNull = (hModel) != (null);
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // Any Throwable from the navigator cast or call is logged, and the click
                    // then does nothing.
                    try {
                        hModel.getNavigator().sendSuggestion();
                    } catch (Throwable e) {
                        Log.e("FeedbackBinding", "Right button click failed", e);
                    }
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    try {
                        hModel.getNavigator().sendIssueReport();
                    } catch (Throwable e) {
                        Log.e("FeedbackBinding", "Left button click failed", e);
                    }
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    try {
                        hModel.getNavigator().onError();
                    } catch (Throwable e) {
                        Log.e("FeedbackBinding", "Cancel icon click failed", e);
                    }
                }
                break;
            }
        }
    }
}
