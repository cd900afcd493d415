/*
 * Binds one winner row. The winner's display text fills one text view, and its total cash,
 * formatted through a string resource, fills the other. The star and arrow icons are loaded only
 * on a full rebind. setVariable records a new winner under bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings reads and clears these flags and updates only the matching views. The winner
 * object is not observed, so edits to its fields appear only after it is set again or the binding
 * is invalidated.
 */
package app.core;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.talvaro.R;
import com.talvaro.data.model.responses.WinnersResponse;

public final class WinnerBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 5 is the top winner image, which has no binding expression and is found by id;
        // slots 0 to 4 come from tagged views.
        sViewsWithIds.put(R.id.iv_top_winner_pic, 5);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView starIcon;
    @NonNull
    private final android.widget.TextView displayText;
    @NonNull
    private final android.widget.TextView cashText;
    @NonNull
    private final android.widget.ImageView arrowIcon;
    @NonNull
    private ImageView topWinnerPic;
    @Nullable
    private WinnersResponse.Winner winner;
    // variable values
    private long dirtyFlags = -1L;

    public WinnerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        //views
        this.topWinnerPic = (ImageView) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.starIcon = (android.widget.ImageView) bindings[1];
        this.starIcon.setTag(null);
        this.displayText = (android.widget.TextView) bindings[2];
        this.displayText.setTag(null);
        this.cashText = (android.widget.TextView) bindings[3];
        this.cashText.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still passes the 0x3 checks, so a full rebind refreshes both texts
            // as well as the icons.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the binding variable id of the winner
        if (62 == variableId) {
            this.winner = (WinnersResponse.Winner) variable;
            synchronized (this) {
                // 0x1 makes the next pass rewrite both texts but leaves the icons as they are.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(62);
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
            // Copied and cleared together under the lock, so a winner set during this pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        String responseDisplayTextWinner = null;
        java.lang.String winnerTotalCash = null;
        java.lang.String cashTextAndroidStringRsWinnerTotalCash = null;
        WinnersResponse.Winner winner = this.winner;

        // Example: after setVariable the flags are 0x1, which matches 0x3 but not 0x2, so the
        // texts update and the drawables are untouched.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no winner both fields stay null, and the cash string is still built, with a
            // null format argument.
            if (winner != null) {
                // read winner.totalCash
                winnerTotalCash = winner.totalCash;
                // read winner.displayText
                responseDisplayTextWinner = winner.displayText;
            }

            // read cashText.resources.getString(com.talvaro.R.string.rs, winner.totalCash)
            cashTextAndroidStringRsWinnerTotalCash = cashText.getResources().getString(R.string.rs, winnerTotalCash);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.starIcon.setImageDrawable(getDrawableFromResource(this.starIcon, R.drawable.winner_star));
            this.arrowIcon.setImageDrawable(getDrawableFromResource(this.arrowIcon, R.drawable.arrow_next));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayText, responseDisplayTextWinner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, cashTextAndroidStringRsWinnerTotalCash);
        }
    }


}
