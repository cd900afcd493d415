/*
 * Binds a layout holding a winner header, two tab labels, a divider and a recent-games pager. The
 * constructor finds the views and schedules a first pass, and setVariable can store a view model.
 * No view property is ever set from that view model: executeBindings only clears the dirty flags,
 * so only the pending-binding state changes.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.dashboard.play_win.gamesplayed.GamePlayedViewModel;

public final class GamePlayedBinding extends ViewDataBinding  {

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Maps view ids to slots 1 to 5 of the bindings array; slot 0 is the root layout, whose
        // tag the constructor clears.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rl_winner_view, 1);
        VIEW_ID_MAP.put(R.id.tv_tabItem, 2);
        VIEW_ID_MAP.put(R.id.view_center_divider, 3);
        VIEW_ID_MAP.put(R.id.tv_tabItem2, 4);
        VIEW_ID_MAP.put(R.id.viewPagerRecentGame, 5);
    }

    @Nullable
    private GamePlayedViewModel viewModel;
    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll then sets it to
     * 0x2 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout constraintLayout;

    @NonNull
    private RelativeLayout winnerView;
    @NonNull
    public final CustomTextView tvTabItem;
    @NonNull
    public final CustomTextView tvTabItem2;
    @NonNull
    private View viewCenterDivider;

    @NonNull
    public final ViewPager viewPagerRecentGame;
    public GamePlayedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 for the root plus the five ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.winnerView = (RelativeLayout) bindings[1];
        this.tvTabItem = (CustomTextView) bindings[2];
        this.tvTabItem2 = (CustomTextView) bindings[4];
        this.viewCenterDivider = (View) bindings[3];
        this.viewPagerRecentGame = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which here only clears the flags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of the view model
        if (58 == variableId) {
            // Stored without setting a dirty bit or requesting a rebind; any id other than 58
            // leaves the field alone and returns false.
            this.viewModel = (GamePlayedViewModel) variable;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
