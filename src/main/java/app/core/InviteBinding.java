/*
 * Gives typed handles to the views of an invite layout and sets its back-button image. The
 * constructor maps 25 views from the inflated hierarchy into fields and calls invalidateAll, which
 * schedules executeBindings. That pass sets the arrow drawable, which is the only view content
 * this class sets. No variables or observable fields are bound, so no further pass happens unless
 * invalidateAll is called again.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class InviteBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    private LinearLayout codeLayout;
    @NonNull
    public final LinearLayout copyTextLayout;
    @NonNull
    public final LinearLayout facebookButton;
    @NonNull
    public final LinearLayout instagramButton;
    @NonNull
    public final LinearLayout messengerButton;
    @NonNull
    public final LinearLayout othersButton;
    @NonNull
    public final LinearLayout shareWhatsAppLayout;
    @NonNull
    public final LinearLayout whatsappButton;
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    private LinearLayout inviteView;
    
    /**
     * Set to -1 so every bit is pending until the constructor's invalidateAll overwrites it with
     * 0x1.
     */
    private long mDirtyFlags = -1;
    
    @NonNull
    private CardView blockCard;
    @NonNull
    private AppCompatImageView inviteImage;
    @NonNull
    private CustomTextView refCodeLabelText;
    @NonNull
    public final CustomMediumTextView refCodeText;
    @NonNull
    private RelativeLayout headerLayout;
    @NonNull
    private RelativeLayout topBarLayout;
    @NonNull
    private CustomBoldTextView appNameText;
    @NonNull
    public final CustomMediumTextView btnText;
    @NonNull
    public final CustomTextView tvHeaderText;
    @NonNull
    private CustomBoldTextView inviteRewardInfoText;
    @NonNull
    public final CustomMediumTextView txtHeaderText;
    @NonNull
    public final CustomTextView listText;
    @NonNull
    public final CustomTextView txtSubHeaderText;
    @NonNull
    private View zigZagView;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps resource ids to slots for views found by id. Slots start at 2 because 0 and 1 are
        // the root and the tagged back button. Each number must match the cast in the constructor,
        // or that cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        
        // rl_top_bar
        sViewsWithIds.put(com.talvaro.R.id.rl_top_bar, 2);
        
        // tv_app_name
        sViewsWithIds.put(com.talvaro.R.id.tv_app_name, 3);
        
        // rl_hearderView
        sViewsWithIds.put(com.talvaro.R.id.rl_hearderView, 4);
        
        // iv_invite_grp
        sViewsWithIds.put(com.talvaro.R.id.iv_invite_grp, 5);
        
        // tvHeader
        sViewsWithIds.put(com.talvaro.R.id.tvHeader, 6);
        
        // v_zig_zag
        sViewsWithIds.put(com.talvaro.R.id.v_zig_zag, 7);
        
        // txtHeader
        sViewsWithIds.put(com.talvaro.R.id.txtHeader, 8);
        
        // txtSubHeader
        sViewsWithIds.put(com.talvaro.R.id.txtSubHeader, 9);
        
        // cv_block_card
        sViewsWithIds.put(com.talvaro.R.id.cv_block_card, 10);
        
        // your_ref_code
        sViewsWithIds.put(com.talvaro.R.id.your_ref_code, 11);
        
        // ll_code
        sViewsWithIds.put(com.talvaro.R.id.ll_code, 12);
        
        // ref_code
        sViewsWithIds.put(com.talvaro.R.id.ref_code, 13);
        
        // ll_copy_text
        sViewsWithIds.put(com.talvaro.R.id.ll_copy_text, 14);
        
        // ll_share_whats_app
        sViewsWithIds.put(com.talvaro.R.id.ll_share_whats_app, 15);
        
        // tv_btn_text
        sViewsWithIds.put(com.talvaro.R.id.tv_btn_text, 16);
        
        // txtList
        sViewsWithIds.put(com.talvaro.R.id.txtList, 17);
        
        // view_invite
        sViewsWithIds.put(com.talvaro.R.id.view_invite, 18);
        
        // tv_invite_reward_info
        sViewsWithIds.put(com.talvaro.R.id.tv_invite_reward_info, 19);
        
        // whatsapp
        sViewsWithIds.put(com.talvaro.R.id.whatsapp, 20);
        
        // facebook
        sViewsWithIds.put(com.talvaro.R.id.facebook, 21);
        
        // instagram
        sViewsWithIds.put(com.talvaro.R.id.instagram, 22);
        
        // massenger
        sViewsWithIds.put(com.talvaro.R.id.massenger, 23);
        
        // others
        sViewsWithIds.put(com.talvaro.R.id.others, 24);
    }
    
    public InviteBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View view) {
        super(bindingComponent, view, 0);
        // Returns 25 slots: the root at 0, the back button at 1, and the id-mapped views at 2 to
        // 24. The lines below follow slot numbers rather than field order, so moving them is
        // harmless but changing a slot index is not.
        final Object[] bindings = mapBindings(bindingComponent, view, 25, null, sViewsWithIds);
        this.blockCard = (CardView) bindings[10];
        this.facebookButton = (LinearLayout) bindings[21];
        this.instagramButton = (LinearLayout) bindings[22];
        this.backButton = (ImageView) bindings[1];
        // Clears the binding tag string on the back button. The root below gets the same
        // treatment.
        this.backButton.setTag(null);
        this.inviteImage = (AppCompatImageView) bindings[5];
        this.codeLayout = (LinearLayout) bindings[12];
        this.copyTextLayout = (LinearLayout) bindings[14];
        this.shareWhatsAppLayout = (LinearLayout) bindings[15];
        this.messengerButton = (LinearLayout) bindings[23];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.othersButton = (LinearLayout) bindings[24];
        this.refCodeText = (CustomMediumTextView) bindings[13];
        this.headerLayout = (RelativeLayout) bindings[4];
        this.topBarLayout = (RelativeLayout) bindings[2];
        this.appNameText = (CustomBoldTextView) bindings[3];
        this.btnText = (CustomMediumTextView) bindings[16];
        this.tvHeaderText = (CustomTextView) bindings[6];
        this.inviteRewardInfoText = (CustomBoldTextView) bindings[19];
        this.txtHeaderText = (CustomMediumTextView) bindings[8];
        this.listText = (CustomTextView) bindings[17];
        this.txtSubHeaderText = (CustomTextView) bindings[9];
        this.zigZagView = (View) bindings[7];
        this.inviteView = (LinearLayout) bindings[18];
        this.whatsappButton = (LinearLayout) bindings[20];
        this.refCodeLabelText = (CustomTextView) bindings[11];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x1, the single bit this class uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending. No included bindings need checking.
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // The super call registered 0 observable fields, so no field change leads to any work.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so an invalidateAll that arrives
            // mid-pass sets bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags 0x1 load the arrow. A second pass with no invalidateAll in between
        // sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            
            {
                // Resolved through the button's own context, so the drawable follows that view's
                // theme and density.
                Drawable androidSrcBackLeftArrow = getDrawableFromResource(backButton, R.drawable.back_left_arrow);
                backButton.setImageDrawable(androidSrcBackLeftArrow);
            }
        }
    }
}
