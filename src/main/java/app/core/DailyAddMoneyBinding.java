/*
 * Binds a daily add-money card to a DailyAddMoneyViewModel, showing a cancel icon and filling the
 * offers RecyclerView from the view model's observable list of offer details. Setting the view
 * model, or a change to the observed list, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, registers the current list as
 * observed field 0, and copies its contents into the existing OfferAdapter. Bit 1 means a list
 * change, bit 2 a new view model and bit 4 a full invalidation.
 */
package app.core;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.data.model.responses.AddMoneyOfferResponse;
import com.talvaro.ui.daily_offer.DailyAddMoneyViewModel;

import java.util.List;

public final class DailyAddMoneyBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final RecyclerView offersList;
    private long mDirtyFlags = -1;
    @Nullable
    private DailyAddMoneyViewModel mViewModel;

    public DailyAddMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable fields this binding watches, which is just the offer
        // list at local field id 0.
        super(bindingComponent, root, 1);
        // Four slots are used: the card, cancel icon and list come from binding tags at 0 to 2,
        // and the background image comes from sViewsWithIds at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        backgroundImage = (ImageView) bindings[3];
        cancelIcon = (ImageView) bindings[1];
        cancelIcon.setTag(null);
        offersList = (RecyclerView) bindings[2];
        offersList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 4 marks a full rebind, so the first executeBindings sets the cancel drawable and
            // also reloads the list, since mask 7 includes bit 4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            mViewModel = (DailyAddMoneyViewModel) variable;
            synchronized (this) {
                // Bit 2 records the new view model, and notifyPropertyChanged(13) tells this
                // binding's listeners that the variable changed before a rebind is scheduled.
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0:
                variableSet = onChangeOfferList(fieldId);
                break;
        }
        return variableSet;
    }

    private boolean onChangeOfferList(int fieldId) {
        // Only field id 0 marks bit 1 and is reported as handled; any other field id returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together inside the lock, so a change that arrives
            // during the rest of this method sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<AddMoneyOfferResponse.Offer.Detail> details = null;
        DailyAddMoneyViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the list. With no view model, null is passed to
        // updateRegistration, which stops observing whatever list was registered before.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                details = viewModel.details;
            }
            updateRegistration(0, details);
        }

        // Only a full invalidation sets the cancel drawable, because that drawable never depends
        // on the view model.
        if ((dirtyFlags & 4) != 0) {
            cancelIcon.setImageDrawable(getDrawableFromResource(cancelIcon, R.drawable.ic_cancel_white));
        }

        if ((dirtyFlags & 7) != 0) {
            RecyclerView view = offersList;
            try {
                // The adapter is reused rather than replaced: its offers list is cleared and
                // refilled with the details, then notifyDataSetChanged redraws the rows with the
                // bottom-up layout animation just set. An exception here, including a failed cast
                // to OfferAdapter, is caught and ignored.
                OfferAdapter adapter = (OfferAdapter) view.getAdapter();
                if (adapter != null) {
                    final Context context = view.getContext();
                    final int resId = R.anim.layout_animation_from_bottom;
                    view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, resId));
                    List<AddMoneyOfferResponse.Offer.Detail> offers = adapter.offers;
                    offers.clear();
                    offers.addAll(details);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception ignored) {
            }
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_background, 3);
    }
}
