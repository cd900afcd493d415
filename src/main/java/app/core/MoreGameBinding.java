/*
 * Binding class for the more_game_viewholder layout. It finds a card root, a logo image and two
 * text views, and keeps them all private. Nothing is bound, so executeBindings only clears the
 * dirty flag. inflate builds an instance from a LayoutInflater.
 */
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
import android.widget.TextView;

import com.talvaro.R;

public final class MoreGameBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private AppCompatImageView gameLogoImage;
    @NonNull
    private TextView gameActionText;
    @NonNull
    private TextView moreGamesText;
    /**
     * One bit is used: invalidateAll sets it and executeBindings clears it, both under this
     * object's lock.
     */
    private long dirtyFlags;
    @NonNull
    private CardView rootCard;

    public MoreGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until the invalidateAll call below narrows it to 1.
        this.dirtyFlags = -1L;
        // Four slots, indexed by the numbers in viewIds, with the root card at 0. Each cast must
        // match the layout's view type.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, viewIds);
        this.rootCard = (CardView) bindings[0];
        // The root card's tag is cleared once it has been captured.
        this.rootCard.setTag(null);
        this.gameLogoImage = (AppCompatImageView) bindings[1];
        this.gameActionText = (TextView) bindings[3];
        this.moreGamesText = (TextView) bindings[2];
        // Links the root view back to this binding, so the binding can be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views are written, but the flag is still cleared so that hasPendingBindings reports
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static MoreGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The card is not attached to root; root only supplies layout parameters, and the caller
        // must add the returned view itself.
        return (MoreGameBinding) DataBindingUtil.inflate(inflater, R.layout.more_game_viewholder, root, false, DataBindingUtil.getDefaultComponent());
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_game_logo, 1);
        viewIds.put(R.id.tv_more_games, 2);
        viewIds.put(R.id.tv_game_action, 3);
    }
}
