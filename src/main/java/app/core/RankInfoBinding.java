/*
 * Binds a rank view model to a card layout. Two observable title strings feed two text views, and
 * clicks on the root layout and the rank image are routed back through the binding to the view
 * model's navigator. Setting the view model sets one dirty bit, and a change in either title sets
 * its own bit; executeBindings reads these bits to decide which texts and listeners to refresh.
 * While it runs, it re-subscribes to whichever title fields the current view model holds, so later
 * changes reach onFieldChange.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.rank_info.RankViewModel;

public final class RankInfoBinding extends ViewDataBinding implements OnClickListener.Listener  {

    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // Only the payment card is found by id, at index 4; indices 0 to 3 are the tagged views
        // that get bound.
        sViewIdMap.put(com.talvaro.R.id.cv_confirm_payment, 4);
    }
    @NonNull
    public final CardView confirmPaymentCard;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomTextView rankText;
    @NonNull
    private CustomBoldTextView boldText;
    /**
     * Bit 0x1 means titleOne changed, 0x2 means titleTwo changed, 0x4 means the view model was set
     * and 0x8 means invalidate all. Starting with every bit set reports pending work until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private RankViewModel viewModel;
    @Nullable
    private final android.view.View.OnClickListener navigateCallback;
    @Nullable
    private final android.view.View.OnClickListener secondCallback;

    public RankInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots, which updateRegistration uses for titleOne (slot 0)
        // and titleTwo (slot 1).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewIdMap);
        this.confirmPaymentCard = (CardView) bindings[4];
        this.rankImage = (ImageView) bindings[1];
        this.rankImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (CustomTextView) bindings[3];
        this.rankText.setTag(null);
        this.boldText = (CustomBoldTextView) bindings[2];
        this.boldText.setTag(null);
        setRootTag(root);
        // listeners
        navigateCallback = new OnClickListener(this, 1);
        secondCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, because every mask in executeBindings includes it;
                // all texts and both listeners are refreshed.
                mDirtyFlags = 0x8L;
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
        // 43 is the only variable id accepted. Storing the view model does not re-register its
        // fields; that waits until executeBindings runs.
        if (43 == variableId) {
            this.viewModel = (RankViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for titleOne and 1 for titleTwo.
        // Returning true reports that something became dirty.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged(fieldId);
            case 1 :
                return onSecondFieldChanged(fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(int fieldId) {
        // Only fieldId 0 marks titleOne dirty; any other id returns false and sets no bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like the titleOne handler but for titleTwo, setting 0x2.
     */
    private boolean onSecondFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed under the lock, so changes that arrive during the pass
            // schedule their own pass.
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String stringValue = null;
        java.lang.String stringTitleOneViewModelTitleOne = null;
        java.lang.String viewModelTitleTwoGet = null;
        ObservableField<java.lang.String> viewModelTitleTwo = null;
        java.lang.String viewModelTitleOneGet = null;
        RankViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelTitleOne = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8 | 0x4 | 0x1: invalidate, a new view model or a titleOne change. For
                // example, a titleTwo change sets only 0x2, which fails this mask but passes 0xe
                // below, so only rankText is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleOne
                            viewModelTitleOne = viewModel.titleOne;
                        }
                        // Registering even when the field is null drops any subscription left from
                        // a previous view model's titleOne.
                        updateRegistration(0, viewModelTitleOne);


                        if (viewModelTitleOne != null) {
                            // read viewModel.titleOne.get()
                            viewModelTitleOneGet = viewModelTitleOne.get();
                        }

                        stringTitleOneViewModelTitleOne = viewModelTitleOneGet;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleTwo
                            viewModelTitleTwo = viewModel.titleTwo;
                        }
                        updateRegistration(1, viewModelTitleTwo);


                        if (viewModelTitleTwo != null) {
                            // read viewModel.titleTwo.get()
                            viewModelTitleTwoGet = viewModelTitleTwo.get();
                        }

                        stringValue = viewModelTitleTwoGet;
                }
        }
        // The listeners do not hold the view model, which is read at click time, so they are
        // attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rankImage.setOnClickListener(secondCallback);
            this.rootLayout.setOnClickListener(navigateCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.rankText, stringValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.boldText, stringTitleOneViewModelTitleOne);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The view model is read at click time; if none is set, the click does nothing.
        RankViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Both sources make the same navigator call: the navigator is cast to DoneListener and
            // onDone is called on it.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // errors raised by the navigator are ignored
                    try {
                        ((DoneListener) viewModel.getNavigator()).onDone();
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // errors raised by the navigator are ignored
                    try {
                        ((DoneListener) viewModel.getNavigator()).onDone();
                    } catch (Throwable e) {
                    }
                }
                break;
            }
        }
    }
}
