/*
 * Binds the earn screen's layout to an EarnViewModel. The constructor resolves 40 view slots and
 * four click callbacks. Each observable that executeBindings reads from the model is registered in
 * a numbered slot (0 to 10), and a change in slot n sets bit 1<<n in a shared dirty mask, guarded
 * by synchronizing on the binding. executeBindings takes and clears that mask, re-reads only the
 * observables whose bit or a whole-model bit (0x800 or 0x1000) is set, and writes their values
 * into texts, visibilities and the reward grid adapter. Clicks return through
 * _internalCallbackOnClick with ids 1 to 4 and are forwarded to the model if one has been set.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvaro.data.model.responses.EarnRewardGridResponse;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.dashboard.earn.EarnViewModel;
import com.talvaro.utils.CoinTextView;

/**
 * Generated-style binding that is also the listener for its own OnClickListener callbacks, so each
 * click arrives here tagged with the source id it was built with.
 */
public final class EarnFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array; these slots are 19 to 39, while slots 0 to 18 are the views found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.view_invite_optn, 19);
        sViewsWithIds.put(com.talvaro.R.id.rl_hearderView, 20);
        sViewsWithIds.put(com.talvaro.R.id.iv_invite_grp, 21);
        sViewsWithIds.put(com.talvaro.R.id.v_zig_zag, 22);
        sViewsWithIds.put(com.talvaro.R.id.cv_block_card, 23);
        sViewsWithIds.put(com.talvaro.R.id.your_ref_code, 24);
        sViewsWithIds.put(com.talvaro.R.id.ll_code_copy, 25);
        sViewsWithIds.put(com.talvaro.R.id.rl_share_link, 26);
        sViewsWithIds.put(com.talvaro.R.id.tvTitle, 27);
        sViewsWithIds.put(com.talvaro.R.id.btncopy, 28);
        sViewsWithIds.put(com.talvaro.R.id.rl_email_verify, 29);
        sViewsWithIds.put(com.talvaro.R.id.tvTitle_email, 30);
        sViewsWithIds.put(com.talvaro.R.id.tvGet, 31);
        sViewsWithIds.put(com.talvaro.R.id.tvReward, 32);
        sViewsWithIds.put(com.talvaro.R.id.ll_button, 33);
        sViewsWithIds.put(com.talvaro.R.id.btnEarnNow, 34);
        sViewsWithIds.put(com.talvaro.R.id.btnClaimed, 35);
        sViewsWithIds.put(com.talvaro.R.id.llPending, 36);
        sViewsWithIds.put(com.talvaro.R.id.btnChkMail, 37);
        sViewsWithIds.put(com.talvaro.R.id.view_update_profile, 38);
        sViewsWithIds.put(com.talvaro.R.id.tv_add_money_to_Play, 39);
    }

    /**
     * Slot 0 of the bindings array, the layout root; its tag is cleared in the constructor like
     * every other bound view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private Button btnCopy;

    @NonNull
    public final Button btnClaimed;

    @NonNull
    private CardView cvBlockCard;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llPending;

    @NonNull
    public final CatProgressBar progressBar;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    private AppCompatImageView ivInviteGroup;

    @NonNull
    private TextView tvReferralCode;

    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvStatusLine;

    @NonNull
    private Button btnChkMail;

    @NonNull
    public final CustomTextView tvTitleEmail;

    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvSubtitle;

    @NonNull
    public final Button btnEarnNow;

    @NonNull
    private RelativeLayout rlHeaderView;

    @NonNull
    private RelativeLayout rlInviteOption;

    @NonNull
    public final RecyclerView rvEarnGrid;

    @NonNull
    public final CustomTextView tvCode;

    @NonNull
    private CustomBoldTextView tvEmailPrompt;

    @NonNull
    private CustomTextView tvRewardTitle;

    @NonNull
    private final LinearLayout llShare;

    @NonNull
    public final LinearLayout llCodeCopy;

    /**
     * Set only through setVariable; may stay null, in which case every observable read below is
     * skipped and each view gets its default value.
     */
    @Nullable
    private EarnViewModel viewModel;

    /**
     * The four callbacks are created once in the constructor and attached in executeBindings only
     * on a full rebind (bit 0x1000); their ids are 2 for refresh, 3 for navigate, 4 for retry and
     * 1 for share.
     */
    @Nullable
    private final View.OnClickListener refreshListener;

    @Nullable
    private final View.OnClickListener navigateListener;

    @Nullable
    private final View.OnClickListener retryListener;

    @Nullable
    private final View.OnClickListener shareListener;

    @NonNull
    private RelativeLayout rlInviteNow;
    @NonNull
    private View vZigZag;

    @NonNull
    public final RelativeLayout rlEmailVerify;
    @NonNull
    public final RelativeLayout rlShareLink;

    @NonNull
    private CustomMediumTextView tvInviteLabel;

    @NonNull
    private CustomMediumTextView tvAddMoneyToPlay;

    @NonNull
    private final LinearLayout llEmptyState;

    @NonNull
    private final Button btnInviteAction;

    @NonNull
    private CustomTextView tvGet;

    @NonNull
    private CustomBoldTextView tvBoldText;

    @NonNull
    private final ImageView ivSad;

    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvInviteLine;

    @NonNull
    private View viewUpdateProfile;

    @NonNull
    public final CustomMediumTextView tvEarned;
    @NonNull
    public final CoinTextView coinReward;

    @NonNull
    private com.talvaro.fantasy.customView.CustomTextView tvYourRefCode;

    @NonNull
    private CustomTextView tvTitle;
    /**
     * Bits 0x1 to 0x400 mirror observable slots 0 to 10, 0x800 means a new view model was set, and
     * 0x1000 means everything must be rebound. The starting value of -1 is overwritten by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    public EarnFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 passed to the superclass matches the observable slots 0 to 10 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11);
        // Fills 40 slots, one for each view index from 0 to 39; a wrong count would leave the
        // higher indices, up to 39, outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, null, sViewsWithIds);
        this.btnChkMail = (Button) bindings[37];
        this.btnClaimed = (Button) bindings[35];
        this.btnEarnNow = (Button) bindings[34];
        this.btnCopy = (Button) bindings[28];
        this.cvBlockCard = (CardView) bindings[23];
        this.ivInviteGroup = (AppCompatImageView) bindings[21];
        this.ivRefresh = (ImageView) bindings[11];
        // Clearing the tag matters because data binding stores its lookup tags on the views, and
        // the layout may reuse the tag for other purposes once binding is done.
        this.ivRefresh.setTag(null);
        this.llButton = (LinearLayout) bindings[33];
        this.llCodeCopy = (LinearLayout) bindings[25];
        this.llPending = (LinearLayout) bindings[36];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llEmptyState = (LinearLayout) bindings[16];
        this.llEmptyState.setTag(null);
        this.ivSad = (ImageView) bindings[17];
        this.ivSad.setTag(null);
        this.btnInviteAction = (Button) bindings[18];
        this.btnInviteAction.setTag(null);
        this.llShare = (LinearLayout) bindings[7];
        this.llShare.setTag(null);
        this.progressBar = (CatProgressBar) bindings[15];
        this.progressBar.setTag(null);
        this.rlInviteNow = (RelativeLayout) bindings[14];
        this.rlInviteNow.setTag(null);
        this.rlEmailVerify = (RelativeLayout) bindings[29];
        this.rlHeaderView = (RelativeLayout) bindings[20];
        this.rlShareLink = (RelativeLayout) bindings[26];
        this.rvEarnGrid = (RecyclerView) bindings[13];
        this.rvEarnGrid.setTag(null);
        this.tvTitle = (CustomTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvAddMoneyToPlay = (CustomMediumTextView) bindings[39];
        this.tvInviteLabel = (CustomMediumTextView) bindings[8];
        this.tvInviteLabel.setTag(null);
        this.tvBoldText = (CustomBoldTextView) bindings[1];
        this.tvBoldText.setTag(null);
        this.tvGet = (CustomTextView) bindings[31];
        this.tvSubtitle = (com.talvaro.fantasy.customView.CustomTextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvCode = (CustomTextView) bindings[10];
        this.tvCode.setTag(null);
        this.tvEarned = (CustomMediumTextView) bindings[6];
        this.tvEarned.setTag(null);
        this.coinReward = (CoinTextView) bindings[32];
        this.tvRewardTitle = (CustomTextView) bindings[27];
        this.tvTitleEmail = (CustomTextView) bindings[30];
        this.tvEmailPrompt = (CustomBoldTextView) bindings[12];
        this.tvEmailPrompt.setTag(null);
        this.tvReferralCode = (TextView) bindings[4];
        this.tvReferralCode.setTag(null);
        this.tvStatusLine = (com.talvaro.fantasy.customView.CustomTextView) bindings[9];
        this.tvStatusLine.setTag(null);
        this.tvInviteLine = (com.talvaro.fantasy.customView.CustomTextView) bindings[5];
        this.tvInviteLine.setTag(null);
        this.vZigZag = (View) bindings[22];
        this.rlInviteOption = (RelativeLayout) bindings[19];
        this.viewUpdateProfile = (View) bindings[38];
        this.tvYourRefCode = (com.talvaro.fantasy.customView.CustomTextView) bindings[24];
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // The ids given here must match the case labels in _internalCallbackOnClick; the share
        // listener is id 1 even though it is created last.
        this.refreshListener = new OnClickListener(this, 2);
        this.navigateListener = new OnClickListener(this, 3);
        this.retryListener = new OnClickListener(this, 4);
        this.shareListener = new OnClickListener(this, 1);
        // Schedules the first full bind, so listeners and drawables are attached even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the generated variable id of the bound EarnViewModel
        if (16 == variableId) {
            // The cast throws if the object passed under id 16 is not an EarnViewModel; a null
            // value is accepted and clears the model.
            this.viewModel = (EarnViewModel) variable;
            synchronized (this) {
                // Bit 0x800 forces every model-dependent block in executeBindings to run, because
                // each of their masks contains 0x800; this also moves the observable registrations
                // from the old model to the new one.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTvTitleEmail(fieldId);
            case 1:
                return onChangeModelTvEmailPromptGetVSync(fieldId);
            case 2:
                return onChangeModelTvEmailPromptGet(fieldId);
            case 3:
                return onChangeModelTvSubtitleGetVSync(fieldId);
            case 4:
                return onChangeModelTvSubtitleGet(fieldId);
            case 5:
                return onChangeModelTvInviteLabelGetString(fieldId);
            case 6:
                return onChangeModelIsRefCodeNakedBoolean(fieldId);
            case 7:
                return onChangeModelEmptyInviteVNakedBoolean(fieldId);
            case 8:
                return onChangeModelShowNakedString(fieldId);
            case 9:
                return onChangeModelEmptyRefLineVNakedString(fieldId);
            case 10:
                return onChangeModelEmptyEarnedVNakedString(fieldId);
        }
        return false;
    }

    private boolean onChangeModelTvTitleEmail(int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTvEmailPromptGetVSync(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTvEmailPromptGet(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTvSubtitleGetVSync(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTvSubtitleGet(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTvInviteLabelGetString(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.rewardGrid, an ObservableList, despite this handler's name; a change
     * here causes the grid adapter's items to be refreshed.
     */
    private boolean onChangeModelIsRefCodeNakedBoolean(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the isLoading ObservableBoolean, which drives the visibility of the progress
     * bar.
     */
    private boolean onChangeModelEmptyInviteVNakedBoolean(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds descriptionText, which is copied into tvSubtitle.
     */
    private boolean onChangeModelShowNakedString(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the showError flag, which toggles the empty state against the invite row and
     * the email prompt.
     */
    private boolean onChangeModelEmptyRefLineVNakedString(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds hintText, which is copied into tvEarned.
     */
    private boolean onChangeModelEmptyEarnedVNakedString(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means changes that arrive while views are
        // being updated set fresh bits and trigger another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelHeaderTitleGet = null;
        String modelReferralCodeGet = null;
        String modelInviteLineGet = null;
        String modelInviteRewardGet = null;
        EarnViewModel viewModel = this.viewModel;
        String inviteLabel = null;
        ObservableList<EarnRewardGridResponse.EarnGrid> modelEarnGridList = null;
        int inviteNowVisibility = 0;
        String modelSubtitleGet = null;
        int progressVisibility = 0;
        int emptyStateVisibility = 0;
        String modelStatusLineGet = null;
        String modelTitleTextGet = null;
        String modelEarnedAmountGet = null;
        // 0x1fff covers bits 0 to 12, that is every slot plus the model and full-rebind bits, so
        // this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                {
                    ObservableField<String> modelInviteLine = null;
                    if (viewModel != null) {
                        // read viewModel.footerText
                        modelInviteLine = viewModel.footerText;
                    }
                    // Called even when the field is null, so a replaced or removed model drops its
                    // old listener in slot 0 and stops sending stale updates.
                    updateRegistration(0, modelInviteLine);

                    if (modelInviteLine != null) {
                        // read viewModel.footerText.get()
                        modelInviteLineGet = modelInviteLine.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                {
                    ObservableField<String> modelHeaderTitle = null;
                    if (viewModel != null) {
                        // read viewModel.titleText
                        modelHeaderTitle = viewModel.titleText;
                    }
                    // titleText is registered here in slot 1 for tvBoldText and again below in
                    // slot 3 for tvTitle, so each slot's bit refreshes only its own view.
                    updateRegistration(1, modelHeaderTitle);

                    if (modelHeaderTitle != null) {
                        // read viewModel.titleText.get()
                        modelHeaderTitleGet = modelHeaderTitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                {
                    ObservableField<String> modelReferralCode = null;
                    if (viewModel != null) {
                        // read viewModel.referralCode
                        modelReferralCode = viewModel.referralCode;
                    }
                    updateRegistration(2, modelReferralCode);

                    if (modelReferralCode != null) {
                        // read viewModel.referralCode.get()
                        modelReferralCodeGet = modelReferralCode.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                {
                    ObservableField<String> modelTitleText = null;
                    if (viewModel != null) {
                        // read viewModel.titleText
                        modelTitleText = viewModel.titleText;
                    }
                    updateRegistration(3, modelTitleText);

                    if (modelTitleText != null) {
                        // read viewModel.titleText.get()
                        modelTitleTextGet = modelTitleText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                {
                    ObservableField<String> modelInviteReward = null;
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        modelInviteReward = viewModel.buttonText;
                    }
                    updateRegistration(4, modelInviteReward);

                    if (modelInviteReward != null) {
                        // read viewModel.buttonText.get()
                        modelInviteRewardGet = modelInviteReward.get();
                    }
                }

                // read ("INVITE & ") + (viewModel.buttonText.get())
                inviteLabel = ("INVITE & ") + (modelInviteRewardGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                {
                    ObservableField<String> modelStatusLine = null;
                    if (viewModel != null) {
                        // read viewModel.tipText
                        modelStatusLine = viewModel.tipText;
                    }
                    updateRegistration(5, modelStatusLine);

                    if (modelStatusLine != null) {
                        // read viewModel.tipText.get()
                        modelStatusLineGet = modelStatusLine.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rewardGrid
                    modelEarnGridList = viewModel.rewardGrid;
                }
                // Registering the list in slot 6 makes item changes reach onFieldChange, which
                // then triggers the adapter refresh further down.
                updateRegistration(6, modelEarnGridList);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean modelIsLoadingGet = false;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                updateRegistration(7, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    modelIsLoadingGet = viewModelIsLoading.get();
                }
                // The extra bits set here go only into the local copy of the flags; none of the
                // view updates below test them.
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (modelIsLoadingGet) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                progressVisibility = (modelIsLoadingGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                {
                    ObservableField<String> modelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        modelSubtitle = viewModel.descriptionText;
                    }
                    updateRegistration(8, modelSubtitle);

                    if (modelSubtitle != null) {
                        // read viewModel.descriptionText.get()
                        modelSubtitleGet = modelSubtitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean modelShowEmptyState = null;
                boolean modelShowEmptyStateGet = false;
                if (viewModel != null) {
                    // read viewModel.showError
                    modelShowEmptyState = viewModel.showError;
                }
                updateRegistration(9, modelShowEmptyState);

                if (modelShowEmptyState != null) {
                    // read viewModel.showError.get()
                    modelShowEmptyStateGet = modelShowEmptyState.get();
                }
                // The extra bits set in this block also go only into the local copy of the flags
                // and are not read later.
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (modelShowEmptyStateGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.showError.get() ? View.VISIBLE : View.GONE
                emptyStateVisibility = (modelShowEmptyStateGet) ? View.VISIBLE : View.GONE;

                // read viewModel.showError.get() ? View.GONE : View.VISIBLE
                inviteNowVisibility = (modelShowEmptyStateGet) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                {
                    ObservableField<String> modelEarnedAmount = null;
                    if (viewModel != null) {
                        // read viewModel.hintText
                        modelEarnedAmount = viewModel.hintText;
                    }
                    updateRegistration(10, modelEarnedAmount);

                    if (modelEarnedAmount != null) {
                        // read viewModel.hintText.get()
                        modelEarnedAmountGet = modelEarnedAmount.get();
                    }
                }
            }
        }
        // Only a full rebind sets these fixed drawables and click listeners; setVariable alone
        // does not reattach them, because they do not depend on the model.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivRefresh.setOnClickListener(this.refreshListener);
            this.ivRefresh.setImageDrawable(getDrawableFromResource(this.ivRefresh, com.talvaro.R.drawable.ic_refresh_email));
            this.ivSad.setImageDrawable(getDrawableFromResource(this.ivSad, com.talvaro.R.drawable.sad));
            this.btnInviteAction.setOnClickListener(this.retryListener);
            this.llShare.setOnClickListener(this.shareListener);
            this.rlInviteNow.setOnClickListener(this.navigateListener);
        }
        // The three visibilities are applied together so the empty state and the invite views
        // always switch in one pass.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.llEmptyState.setVisibility(emptyStateVisibility);
            this.rlInviteNow.setVisibility(inviteNowVisibility);
            this.tvEmailPrompt.setVisibility(inviteNowVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // replace the grid adapter's items; any failure leaves the grid unchanged
            RecyclerView gridView = this.rvEarnGrid;
            try {
                EarnRewardsAdapter adapter = (EarnRewardsAdapter) gridView.getAdapter();
                if (adapter != null && modelEarnGridList != null) {
                    // Clears the adapter's list and then copies every item in, so the adapter
                    // holds its own copy rather than the model's list, and notifyDataSetChanged
                    // redraws all rows.
                    adapter.grids.clear();
                    adapter.grids.addAll(modelEarnGridList);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, modelTitleTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvInviteLabel, inviteLabel);
            // tvReferralCode shows the buttonText value, while the referral code itself is written
            // to tvCode below.
            TextViewBindingAdapter.setText(this.tvReferralCode, modelInviteRewardGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvBoldText, modelHeaderTitleGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, modelSubtitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvCode, modelReferralCodeGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvEarned, modelEarnedAmountGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusLine, modelStatusLineGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvInviteLine, modelInviteLineGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel's navigator.shareReferral(shareMessage + referralCode)
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        // Concatenates shareText and the referral code before sharing; a null part
                        // becomes the text null, and any exception, such as one from a missing
                        // navigator, is caught so the click never crashes the screen.
                        viewModel.getNavigator().shareText(String.valueOf(viewModel.shareText.get() + viewModel.referralCode.get()));
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            case 2: {
                // viewModel's loadProfileImage()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadProfileImage();
                }
                break;
            }
            case 3: {
                // viewModel's loadInvite()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    try {
                        // Any Throwable thrown by loadInvite is caught and ignored, so the click
                        // on the invite row cannot propagate an error.
                        viewModel.loadInvite();
                    } catch (Throwable e) {
                    }
                }
                break;
            }
            case 4: {
                // viewModel's loadProfileImage()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadProfileImage();
                }
                break;
            }
        }
    }
}
