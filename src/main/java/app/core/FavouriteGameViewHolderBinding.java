/*
 * Binds a favourite-game row to a GameEntry, pushing the game's image, name and play count into
 * views and setting the share icon drawable on full invalidation. setFavouriteGame stores the
 * entry, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2; executeBindings
 * consumes both. No observables are registered, so changes inside a GameEntry only appear once the
 * entry is set again or the binding is invalidated.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;

public final class FavouriteGameViewHolderBinding extends ViewDataBinding {
    /**
     * Slots 5–8 of the 9-slot array from mapBindings; slots 0–4 are tagged views, the ones whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray idIndexMap;
    @NonNull
    public final CustomTextView highScoreText;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final CustomBoldTextView highScoreValueText;
    /**
     * Bit 1: game entry replaced; bit 2: full invalidation. Starting at -1 keeps everything dirty
     * until invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private GameEntry favouriteGame;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView shareIcon;
    @NonNull
    private CustomTextView gamePlaysLabel;
    @NonNull
    private CustomBoldTextView gamePlaysValueText;
    @NonNull
    private CustomBoldTextView nameText;
    @NonNull
    private ImageView gameImage;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tv_Gameplays, 5);
        idIndexMap.put(R.id.tv_high_score, 6);
        idIndexMap.put(R.id.tv_high_score_val, 7);
        idIndexMap.put(R.id.llShare, 8);
    }

    /**
     * Passes false so the view is not attached to root; root only supplies layout parameters.
     */
    @NonNull
    public static FavouriteGameViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root) {
        return DataBindingUtil.inflate(inflater, R.layout.favourite_game_view_holder, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public FavouriteGameViewHolderBinding(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // No observable slots are reserved, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, idIndexMap);
        this.gameImage = (ImageView) bindings[1];
        this.gameImage.setTag(null);
        this.gamePlaysLabel = (CustomTextView) bindings[5];
        this.highScoreText = (CustomTextView) bindings[6];
        this.highScoreValueText = (CustomBoldTextView) bindings[7];
        this.nameText = (CustomBoldTextView) bindings[2];
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareIcon = (ImageView) bindings[4];
        this.shareIcon.setTag(null);
        this.shareLayout = (LinearLayout) bindings[8];
        this.gamePlaysValueText = (CustomBoldTextView) bindings[3];
        this.gamePlaysValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 2; the 0x3 mask still covers bit 2, so the game fields are
     * rebound along with the share icon.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 21; the cast throws ClassCastException for a value that is not a
     * GameEntry.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setFavouriteGame((GameEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFavouriteGame(@Nullable GameEntry FavouriteGame) {
        this.favouriteGame = FavouriteGame;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: with flags 2 and no game set, plays stays 0, so the count text shows "0" while
     * image and name are passed as null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GameEntry FavouriteGame = this.favouriteGame;
        java.lang.String FavouriteGamePlaysString = null;
        java.lang.String FavouriteGameImage = null;
        java.lang.String FavouriteGameName = null;
        int FavouriteGamePlays = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (FavouriteGame != null) {
                FavouriteGamePlays = FavouriteGame.gamePlays;
                FavouriteGameImage = FavouriteGame.image;
                FavouriteGameName = FavouriteGame.name;
            }
            // Converted even when the entry is null, so a missing game shows 0 plays rather than
            // empty text.
            FavouriteGamePlaysString = String.valueOf(FavouriteGamePlays);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Image, play count and name are rewritten together whenever either bit is set.
            BindingAdapters.loadImage(this.gameImage, FavouriteGameImage);
            TextViewBindingAdapter.setText(this.gamePlaysValueText, FavouriteGamePlaysString);
            TextViewBindingAdapter.setText(this.nameText, FavouriteGameName);
        }
        // The share drawable depends on no data, so only a full invalidation sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareIcon.setImageDrawable(getDrawableFromResource(this.shareIcon, R.drawable.share_more_blue));
        }
    }
}
