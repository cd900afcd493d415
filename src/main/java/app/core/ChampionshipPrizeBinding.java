/*
 * Binds a prize card whose root is a CardView. The constructor looks up every view once, and
 * executeBindings then fills three fixed icons from drawable resources. No data variable or
 * observable field is bound, so the only dirty bit is the one invalidateAll sets. The
 * constructor's invalidateAll call schedules the single pass that loads the images. The text views
 * and layouts are kept only as references.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.R;

public final class ChampionshipPrizeBinding extends ViewDataBinding {
    
    // views
    @NonNull
    private ImageView cupImage;
    @NonNull
    private ImageView rupeeIcon;
    @NonNull
    private ImageView userIcon;
    @NonNull
    private final CardView rootCard;
    
    /**
     * Pending-rebind bits, guarded by this. The value -1 marks every bit dirty until the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    
    @NonNull
    private TextView megaContestText;
    @NonNull
    private RelativeLayout dataLayout;
    @NonNull
    private LinearLayout youWillWinLayout;
    @NonNull
    private TextView perTimeText;
    @NonNull
    private TextView prizeText;
    @NonNull
    private TextView youWinText;
    @NonNull
    private TextView youWinHeaderText;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps the resource id of each id-only view to its slot in the bindings array. Slots 0 to
        // 3 belong to the root and the three tagged icons, so ids start at 4.
        sViewsWithIds = new SparseIntArray();
        
        // rlData
        sViewsWithIds.put(com.talvaro.R.id.rlData, 4);
        
        // mega_contest
        sViewsWithIds.put(com.talvaro.R.id.mega_contest, 5);
        
        // tv_Prize
        sViewsWithIds.put(com.talvaro.R.id.tv_Prize, 6);
        
        // rlYouWillWin
        sViewsWithIds.put(com.talvaro.R.id.rlYouWillWin, 7);
        
        // tv_you_win_h
        sViewsWithIds.put(com.talvaro.R.id.tv_you_win_h, 8);
        
        // tv_you_win
        sViewsWithIds.put(com.talvaro.R.id.tv_you_win, 9);
        
        // tv_per_time
        sViewsWithIds.put(com.talvaro.R.id.tv_per_time, 10);
    }
    
    public ChampionshipPrizeBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        super(bindingComponent, view, 0);
        // Returns 11 slots: the root at 0, the tagged icons at 1 to 3, and the seven id-mapped
        // views at 4 to 10. The casts below must match these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, null, sViewsWithIds);
        this.cupImage = (ImageView) bindings[2];
        // Clears the binding tag string on this icon, as is also done for the other icons and the
        // root.
        this.cupImage.setTag(null);
        this.rupeeIcon = (ImageView) bindings[1];
        this.rupeeIcon.setTag(null);
        this.userIcon = (ImageView) bindings[3];
        this.userIcon.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.megaContestText = (TextView) bindings[5];
        this.dataLayout = (RelativeLayout) bindings[4];
        this.youWillWinLayout = (LinearLayout) bindings[7];
        this.perTimeText = (TextView) bindings[10];
        this.prizeText = (TextView) bindings[6];
        this.youWinText = (TextView) bindings[9];
        this.youWinHeaderText = (TextView) bindings[8];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is the only bit set here, and the only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // The super call registered 0 observable fields, so there is nothing to react to.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll that arrives
            // during the pass sets bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            
            {
                // Resolved with the icon's own context, so the drawable follows that view's theme
                // and density.
                Drawable androidSrcChampionshipCup = getDrawableFromResource(cupImage, R.drawable.championship_cup);
                cupImage.setImageDrawable(androidSrcChampionshipCup);
            }
            
            {
                Drawable androidSrcIcRupeeIcon = getDrawableFromResource(rupeeIcon, R.drawable.ic_rupee_icon);
                rupeeIcon.setImageDrawable(androidSrcIcRupeeIcon);
            }
            
            {
                Drawable androidSrcChampionshipUser = getDrawableFromResource(userIcon, R.drawable.championship_user);
                userIcon.setImageDrawable(androidSrcChampionshipUser);
            }
        }
    }
}
