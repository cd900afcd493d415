package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

/**
 * Binding for a game item: the card root plus five child views found by id, with no variables or
 * observed fields.
 */
public final class GameItemBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    
    @NonNull
    private CardView cardView;
    @NonNull
    public final ImageView gameLogo;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final LinearLayout bottomButtonLayout;
    @NonNull
    public final CustomMediumTextView gameActionText;
    @NonNull
    public final CustomBoldTextView weeklyAmountText;
    private long mDirtyFlags = -1L;
    
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.talvaro.R.id.iv_game_logo, 1);
        viewIds.put(com.talvaro.R.id.tv_weekly_amt, 2);
        viewIds.put(com.talvaro.R.id.ll_game_bottom_btn, 3);
        viewIds.put(com.talvaro.R.id.iv_play_buttom, 4);
        viewIds.put(com.talvaro.R.id.tv_game_action, 5);
    }
    
    public GameItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 for the card root and 1 to 5 from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, viewIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.gameLogo = (ImageView) bindings[1];
        this.playButton = (AppCompatImageView) bindings[4];
        this.bottomButtonLayout = (LinearLayout) bindings[3];
        this.gameActionText = (CustomMediumTextView) bindings[5];
        this.weeklyAmountText = (CustomBoldTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Nothing is stored; the id and value are ignored.
            return true;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static GameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false, so root only supplies layout params and the caller adds the
        // view.
        return DataBindingUtil.<GameItemBinding>inflate(inflater, com.talvaro.R.layout.game_item_viewholder, root, false, DataBindingUtil.getDefaultComponent());
    }
}
