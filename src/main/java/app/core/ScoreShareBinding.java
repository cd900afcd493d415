/*
 * Binds a score-sharing card layout to a ScoreShareViewModel. The constructor captures every view
 * into fields, builds five click listeners and invalidates everything. After that, setVariable, a
 * change to the observed userName field, or invalidateAll set bits in dirtyFlags and request a
 * rebind, and executeBindings applies only the parts those bits select. Every click comes back to
 * _internalCallbackOnClick, which forwards it to the view model's navigator. dirtyFlags is shared
 * by these paths and guarded by this object's lock.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.SquareRelativeLayout;
import com.talvaro.ui.score_share.ScoreShareViewModel;
import com.talvaro.utils.CoinTextView;

public final class ScoreShareBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to slots 11 through 29 of the bindings array. The static block fills it once,
     * before any constructor can use it.
     */
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Slot numbers start at 11 because slots 0 through 10 are taken by views the layout marks
        // for binding.
        viewIdIndex.put(R.id.cl_sharing_card, 11);
        viewIdIndex.put(R.id.tv_title, 12);
        viewIdIndex.put(R.id.rl_banner, 13);
        viewIdIndex.put(R.id.iv_game_banner, 14);
        viewIdIndex.put(R.id.viewBottom, 15);
        viewIdIndex.put(R.id.iv_user_profile, 16);
        viewIdIndex.put(R.id.tvScore, 17);
        viewIdIndex.put(R.id.tvScoreVal, 18);
        viewIdIndex.put(R.id.tvRank, 19);
        viewIdIndex.put(R.id.llRankVal, 20);
        viewIdIndex.put(R.id.tvRankVal, 21);
        viewIdIndex.put(R.id.tvRankVal2, 22);
        viewIdIndex.put(R.id.tvWon, 23);
        viewIdIndex.put(R.id.tvWonVal, 24);
        viewIdIndex.put(R.id.view_white_bottom, 25);
        viewIdIndex.put(R.id.tv_whatsapp, 26);
        viewIdIndex.put(R.id.tv_facebook, 27);
        viewIdIndex.put(R.id.tv_twitter, 28);
        viewIdIndex.put(R.id.tv_other, 29);
    }

    private ConstraintLayout sharingCardLayout;

    private ImageView closeIcon;

    private ImageView facebookIcon;

    /**
     * executeBindings never writes to any of the public view fields.
     */
    public final ImageView gameBannerImage;

    private ImageView shareInviteIcon;

    private ImageView instagramIcon;

    public final ImageView userProfileImage;

    private ImageView whatsappIcon;

    public final LinearLayout rankValueLayout;

    private final LinearLayout scoreLayout;

    private final LinearLayout whatsappButton;

    private final LinearLayout facebookButton;

    private final LinearLayout instagramButton;

    private final LinearLayout otherButton;

    public final SquareRelativeLayout bannerLayout;

    private CustomMediumTextView facebookLabel;

    private CustomMediumTextView otherLabel;

    public final CustomBoldTextView rankLabel;

    public final CustomBoldTextView rankValueText;

    public final CustomTextView rankValueText2;

    public final CustomBoldTextView scoreLabel;

    public final CustomBoldTextView scoreValueText;

    private CustomMediumTextView titleText;

    private CustomMediumTextView twitterLabel;

    private CustomBoldTextView nameText;

    private CustomMediumTextView whatsappLabel;

    public final CustomBoldTextView wonLabel;

    public final CoinTextView wonValueText;

    private View bottomDivider;

    private RelativeLayout whiteBottomLayout;

    /**
     * Each listener wraps this binding with its own source id, so every click lands in
     * _internalCallbackOnClick carrying that number.
     */
    @Nullable
    private final View.OnClickListener otherClickListener;

    @Nullable
    private final View.OnClickListener cancelClickListener;

    @Nullable
    private final View.OnClickListener facebookClickListener;

    @Nullable
    private final View.OnClickListener instagramClickListener;

    @Nullable
    private final View.OnClickListener whatsappClickListener;

    /**
     * Set only through setVariable and may be null. While it is null, clicks do nothing and the
     * name text is bound to null.
     */
    @Nullable
    private ScoreShareViewModel viewModel;

    /**
     * Bit 0x1 means userName changed, 0x2 means the view model was replaced, and 0x4 means a full
     * rebind that also applies drawables and listeners. The starting value of -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ScoreShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, and that slot is the index 0 later
        // passed to updateRegistration.
        super(bindingComponent, root, 1);
        // 30 slots in total: 11 views found through layout binding marks (0–10) plus the 19 ids in
        // viewIdIndex (11–29).
        final Object[] bindings = mapBindings(bindingComponent, root, 30, null, viewIdIndex);
        this.sharingCardLayout = (ConstraintLayout) bindings[11];
        this.closeIcon = (ImageView) bindings[10];
        // The binding mark is cleared from each view captured in slots 0–10 once it has been
        // found.
        this.closeIcon.setTag(null);
        this.facebookIcon = (ImageView) bindings[5];
        this.facebookIcon.setTag(null);
        this.gameBannerImage = (ImageView) bindings[14];
        this.shareInviteIcon = (ImageView) bindings[9];
        this.shareInviteIcon.setTag(null);
        this.instagramIcon = (ImageView) bindings[7];
        this.instagramIcon.setTag(null);
        this.userProfileImage = (ImageView) bindings[16];
        this.whatsappIcon = (ImageView) bindings[3];
        this.whatsappIcon.setTag(null);
        this.rankValueLayout = (LinearLayout) bindings[20];
        this.scoreLayout = (LinearLayout) bindings[0];
        this.scoreLayout.setTag(null);
        this.whatsappButton = (LinearLayout) bindings[2];
        this.whatsappButton.setTag(null);
        this.facebookButton = (LinearLayout) bindings[4];
        this.facebookButton.setTag(null);
        this.instagramButton = (LinearLayout) bindings[6];
        this.instagramButton.setTag(null);
        this.otherButton = (LinearLayout) bindings[8];
        this.otherButton.setTag(null);
        this.bannerLayout = (SquareRelativeLayout) bindings[13];
        this.facebookLabel = (CustomMediumTextView) bindings[27];
        this.otherLabel = (CustomMediumTextView) bindings[29];
        this.rankLabel = (CustomBoldTextView) bindings[19];
        this.rankValueText = (CustomBoldTextView) bindings[21];
        this.rankValueText2 = (CustomTextView) bindings[22];
        this.scoreLabel = (CustomBoldTextView) bindings[17];
        this.scoreValueText = (CustomBoldTextView) bindings[18];
        this.titleText = (CustomMediumTextView) bindings[12];
        this.twitterLabel = (CustomMediumTextView) bindings[28];
        this.nameText = (CustomBoldTextView) bindings[1];
        this.nameText.setTag(null);
        this.whatsappLabel = (CustomMediumTextView) bindings[26];
        this.wonLabel = (CustomBoldTextView) bindings[23];
        this.wonValueText = (CoinTextView) bindings[24];
        this.bottomDivider = (View) bindings[15];
        this.whiteBottomLayout = (RelativeLayout) bindings[25];
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        this.otherClickListener = new OnClickListener(this, 4);
        this.cancelClickListener = new OnClickListener(this, 5);
        this.facebookClickListener = new OnClickListener(this, 2);
        this.instagramClickListener = new OnClickListener(this, 3);
        this.whatsappClickListener = new OnClickListener(this, 1);
        // This runs last so every view and listener field is assigned before the first rebind can
        // run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is
                // lost, because 0x4 alone passes both 0x7 checks in executeBindings and userName
                // is read again.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock because setVariable and field-change callbacks may set bits from
        // another thread.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 belongs to this layout. Any other id returns false and leaves viewModel
        // unchanged.
        if (58 == variableId) {
            this.viewModel = (ScoreShareViewModel) variable;
            synchronized(this) {
                // 0x2 falls inside the 0x7 mask, so the rebind that follows reads userName from
                // the new model and moves the observation onto its field.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the userName field registered in executeBindings, is observed. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged(fieldId);
        }
        return false;
    }

    private boolean onFieldChanged(int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change. It sets 0x1, and returning true makes the base
            // class schedule a rebind.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        com.talvaro.ui.score_share.ScoreShareViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.userName
            ObservableField<String> viewModelUserNameField = viewModel != null ? viewModel.userName : null;
            updateRegistration(0, viewModelUserNameField);
            // read viewModel.userName.get()
            if (viewModelUserNameField != null) {
                viewModelUserName = viewModelUserNameField.get();
            }
        }
        // Only invalidateAll sets 0x4. Drawables and click listeners are therefore applied on the
        // first bind and on later invalidations, but not when userName or the model changes. For
        // example, after setVariable alone the flags are 0x2, so only the name text is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIcon.setOnClickListener(cancelClickListener);
            this.closeIcon.setImageDrawable(getDrawableFromResource(closeIcon, R.drawable.ic_cancel));
            this.facebookIcon.setImageDrawable(getDrawableFromResource(facebookIcon, R.drawable.ic_facebook));
            this.shareInviteIcon.setImageDrawable(getDrawableFromResource(shareInviteIcon, R.drawable.ic_share_invite));
            this.instagramIcon.setImageDrawable(getDrawableFromResource(instagramIcon, R.drawable.ic_instagram));
            this.whatsappIcon.setImageDrawable(getDrawableFromResource(whatsappIcon, R.drawable.ic_whatsapp));
            this.whatsappButton.setOnClickListener(whatsappClickListener);
            this.facebookButton.setOnClickListener(facebookClickListener);
            this.instagramButton.setOnClickListener(instagramClickListener);
            this.otherButton.setOnClickListener(otherClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same 0x7 test as the read above, so the text is set whenever the value
            // has been read again, including null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is copied to a local, so the null check and the call use the same object even
        // if setVariable runs in between.
        final com.talvaro.ui.score_share.ScoreShareViewModel viewModel = this.viewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.talvaro.ui.score_share.ScoreShareViewModel viewModel_1 = null;



        // sourceId is the number each OnClickListener was built with in the constructor. An id
        // with no case does nothing.
        switch(sourceId) {
            case 2: {
                viewModel_1 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Catching Throwable means any failure, including a NullPointerException from
                    // a null navigator, is logged and never reaches the click dispatch.
                    try {
                        viewModel_1.getNavigator().shareInstagram();
                    } catch(java.lang.Throwable exception) {
                        Log.e("ScoreShareBinding", "Share click handling failed", exception);
                    }

                }
                break;
            }
            case 3: {
                viewModel_1 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        viewModel_1.getNavigator().shareWhatsApp();
                    } catch(java.lang.Throwable exception) {
                        Log.e("ScoreShareBinding", "Share click handling failed", exception);
                    }

                }
                break;
            }
            case 4: {
                viewModel_1 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        viewModel_1.getNavigator().shareTwitter();
                    } catch(java.lang.Throwable exception) {
                        Log.e("ScoreShareBinding", "Share click handling failed", exception);
                    }

                }
                break;
            }
            // Only this case closes the share card, and its failure is logged with its own
            // message.
            case 5: {
                viewModel_1 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        viewModel_1.getNavigator().closeShare();
                    } catch(java.lang.Throwable exception) {
                        Log.e("ScoreShareBinding", "Close click handling failed", exception);
                    }

                }
                break;
            }
            case 1: {
                viewModel_1 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        viewModel_1.getNavigator().shareFacebook();
                    } catch(java.lang.Throwable exception) {
                        Log.e("ScoreShareBinding", "Share click handling failed", exception);
                    }

                }
                break;
            }
        }
    }
}
