/*
 * Binds an update card layout whose download button forwards clicks to the view model's navigator.
 * The constructor maps six view slots and creates one generated click listener with source id 1.
 * executeBindings acts only on bit 0x2, set by invalidateAll, to load the download icon and attach
 * the listener. A view model set through setVariable with id 56 raises bit 0x1, which no pass acts
 * on. Instead, the view model is read at click time in _internalCallbackOnClick.
 */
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
import android.widget.Button;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.update_card.UpdateCardViewModel;

public final class UpdateCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_block_card, 3);
        sViewsWithIds.put(R.id.tv_block_head, 4);
        // Card, heading and body are mapped by id into slots 3, 4 and 5; the image, button and
        // root fill slots 1, 2 and 0.
        sViewsWithIds.put(R.id.tv_block_text, 5);
    }

    @NonNull
    private CardView cardView;
    @NonNull
    private ImageView downloadImage;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private CustomBoldTextView headText;
    @NonNull
    private CustomTextView bodyText;
    @NonNull
    private Button downloadButton;
    // variables
    @Nullable
    private UpdateCardViewModel viewModel;
    // listeners
    @Nullable
    private final View.OnClickListener callback;
    // status bits
    private long dirtyFlags = -1;

    public UpdateCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.cardView = (CardView) bindings[3];
        this.downloadImage = (ImageView) bindings[1];
        this.downloadImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headText = (CustomBoldTextView) bindings[4];
        this.bodyText = (CustomTextView) bindings[5];
        this.downloadButton = (Button) bindings[2];
        this.downloadButton.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            this.viewModel = (UpdateCardViewModel) variable;
            synchronized (this) {
                // Bit 0x1 only records the change; executeBindings has no branch for it, so
                // setting a new view model redraws nothing.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, so the icon and click listener are set on the first
        // pass and again after each full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.downloadImage.setImageDrawable(getDrawableFromResource(downloadImage, R.drawable.download));
            this.downloadButton.setOnClickListener(callback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The field is read at click time, so the most recently set view model is used, and a null
        // one makes the click do nothing.
        final UpdateCardViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // The navigator is cast to DoneCallback and onDone is called; any throwable, including
            // a failed cast, is caught and dropped.
            try {
                ((DoneCallback) viewModel.getNavigator()).onDone();
            } catch (Throwable ignored) {
            }
        }
    }
}
