/*
 * Binds the profile screen to a ProfileViewModel. It observes three ObservableFields of the model
 * (profile, name and firstScreenText), setting one dirty bit when each changes, and sets a
 * view-model bit when setVariable swaps the model. executeBindings reads only the groups whose
 * bits are set and formats profile counts into text. On a full invalidation it also attaches icons
 * and eight click listeners. Each listener carries a source id that _internalCallbackOnClick
 * switches on to call the model's navigator.
 */
package app.core;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.UserProfile;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.profile.ProfileViewModel;

public final class ProfileBinding extends ViewDataBinding implements
        OnClickListener.Listener {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.view_profile_top, 23);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_championship, 24);
        sViewsWithIds.put(com.talvaro.R.id.ll_championship, 25);
        sViewsWithIds.put(com.talvaro.R.id.tv_title_amount_win, 26);
        sViewsWithIds.put(com.talvaro.R.id.tv_friend_invited, 27);
        sViewsWithIds.put(com.talvaro.R.id.tv_earining_via, 28);
        sViewsWithIds.put(com.talvaro.R.id.tv_invite_more, 29);
        sViewsWithIds.put(com.talvaro.R.id.ll_favourite, 30);
        sViewsWithIds.put(com.talvaro.R.id.tv_favourite_games, 31);
        sViewsWithIds.put(com.talvaro.R.id.rv_favourite_games, 32);
        sViewsWithIds.put(com.talvaro.R.id.view_white_bottom, 33);
        sViewsWithIds.put(com.talvaro.R.id.tv_whatsapp, 34);
        sViewsWithIds.put(com.talvaro.R.id.tv_facebook, 35);
        sViewsWithIds.put(com.talvaro.R.id.tv_twitter, 36);
        sViewsWithIds.put(com.talvaro.R.id.tv_other, 37);
    }

    @NonNull
    private ImageView editProfileButton;
    @NonNull
    private ImageView facebookIcon;
    @NonNull
    private ImageView inviteIcon;
    /**
     * These three fields are public for outside use; the list and its heading receive no binding
     * in this class.
     */
    @NonNull
    public final ImageView inviteFriendsButton;
    @NonNull
    public final RecyclerView favouriteGamesList;
    @NonNull
    public final CustomMediumTextView favouriteGamesText;
    @NonNull
    private CustomTextView otherText;
    @NonNull
    private CustomMediumTextView tourPlayedCountText;
    /**
     * The eight listener fields are created once in the constructor and attached only in the
     * static-views branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener facebookClickListener;
    @Nullable
    private final android.view.View.OnClickListener instagramClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareIconsClickListener;
    @Nullable
    private final android.view.View.OnClickListener whatsappClickListener;
    @Nullable
    private final android.view.View.OnClickListener inviteFriendsClickListener;
    @Nullable
    private final android.view.View.OnClickListener editProfileClickListener;
    @Nullable
    private final android.view.View.OnClickListener inviteClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RelativeLayout shareIconsLayout;
    @NonNull
    private final LinearLayout whatsappLayout;
    @NonNull
    private final LinearLayout facebookLayout;
    @NonNull
    private final LinearLayout instagramLayout;
    @NonNull
    private final LinearLayout inviteLayout;
    @NonNull
    private ImageView facebookShareIcon;
    @NonNull
    private ImageView instagramIcon;
    @NonNull
    private ImageView instagramShareIcon;
    @NonNull
    private ImageView backButton;
    @NonNull
    private ImageView trophyIcon;
    @NonNull
    private ImageView whatsappIcon;
    @NonNull
    private ImageView whatsappShareIcon;
    @NonNull
    private CustomTextView earningViaText;
    @NonNull
    private LinearLayout championshipLayout;
    @NonNull
    private LinearLayout favouriteLayout;
    @NonNull
    private CustomMediumTextView friendsEarnedText;
    @NonNull
    private CustomMediumTextView winAmountText;
    @NonNull
    private CustomTextView twitterText;
    @NonNull
    private CustomTextView friendInvitedText;
    @NonNull
    private CustomMediumTextView friendsInvitedCountText;
    @NonNull
    private CustomTextView inviteMoreText;
    @NonNull
    private CustomTextView championshipText;
    @NonNull
    private CustomTextView amountWinTitleText;
    @NonNull
    private CustomTextView championshipTitleText;
    @NonNull
    private CustomTextView twitterShareText;
    @NonNull
    private CustomMediumTextView profileNameText;
    @NonNull
    private CustomTextView whatsappText;
    @NonNull
    private View topView;
    @NonNull
    private RelativeLayout whiteBottomView;
    @Nullable
    private ProfileViewModel viewModel;
    // Bits 0-2: profile, name and firstScreenText fields; bit 3: view model; bit 4: static views
    private long mDirtyFlags = -1L;

    public ProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 makes the base class hold three field-listener slots, matching local ids 0, 1 and
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The 38 slots are laid out as follows: 0 is the root, 1 to 22 hold views with expressions
        // or listeners, and 23 to 37 come from sViewsWithIds. Each cast below depends on that
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, null, sViewsWithIds);
        this.editProfileButton = (ImageView) bindings[6];
        this.editProfileButton.setTag(null);
        this.facebookIcon = (ImageView) bindings[18];
        this.facebookIcon.setTag(null);
        this.inviteIcon = (ImageView) bindings[22];
        this.inviteIcon.setTag(null);
        this.inviteFriendsButton = (ImageView) bindings[5];
        this.inviteFriendsButton.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.trophyIcon = (ImageView) bindings[3];
        this.trophyIcon.setTag(null);
        this.instagramIcon = (ImageView) bindings[20];
        this.instagramIcon.setTag(null);
        this.whatsappIcon = (ImageView) bindings[16];
        this.whatsappIcon.setTag(null);
        this.championshipLayout = (LinearLayout) bindings[25];
        this.favouriteLayout = (LinearLayout) bindings[30];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareIconsLayout = (RelativeLayout) bindings[10];
        this.shareIconsLayout.setTag(null);
        this.whatsappLayout = (LinearLayout) bindings[15];
        this.whatsappLayout.setTag(null);
        this.facebookLayout = (LinearLayout) bindings[17];
        this.facebookLayout.setTag(null);
        this.instagramLayout = (LinearLayout) bindings[19];
        this.instagramLayout.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[21];
        this.inviteLayout.setTag(null);
        this.favouriteGamesList = (RecyclerView) bindings[32];
        this.facebookShareIcon = (ImageView) bindings[12];
        this.facebookShareIcon.setTag(null);
        this.instagramShareIcon = (ImageView) bindings[13];
        this.instagramShareIcon.setTag(null);
        this.whatsappShareIcon = (ImageView) bindings[11];
        this.whatsappShareIcon.setTag(null);
        this.earningViaText = (CustomTextView) bindings[28];
        this.friendsEarnedText = (CustomMediumTextView) bindings[9];
        this.friendsEarnedText.setTag(null);
        this.winAmountText = (CustomMediumTextView) bindings[7];
        this.winAmountText.setTag(null);
        this.twitterText = (CustomTextView) bindings[35];
        this.favouriteGamesText = (CustomMediumTextView) bindings[31];
        this.friendInvitedText = (CustomTextView) bindings[27];
        this.friendsInvitedCountText = (CustomMediumTextView) bindings[8];
        this.friendsInvitedCountText.setTag(null);
        this.inviteMoreText = (CustomTextView) bindings[29];
        this.championshipText = (CustomTextView) bindings[14];
        this.championshipText.setTag(null);
        this.otherText = (CustomTextView) bindings[37];
        this.tourPlayedCountText = (CustomMediumTextView) bindings[4];
        this.tourPlayedCountText.setTag(null);
        this.amountWinTitleText = (CustomTextView) bindings[26];
        this.championshipTitleText = (CustomTextView) bindings[24];
        this.twitterShareText = (CustomTextView) bindings[36];
        this.profileNameText = (CustomMediumTextView) bindings[2];
        this.profileNameText.setTag(null);
        this.whatsappText = (CustomTextView) bindings[34];
        this.topView = (View) bindings[23];
        this.whiteBottomView = (RelativeLayout) bindings[33];
        setRootTag(root);
        // Each listener forwards a click to _internalCallbackOnClick with its id: 1 back button, 2
        // invite-friends button, 3 edit-profile button, 4 share-icons layout, 5 WhatsApp row, 6
        // Facebook row, 7 Instagram row, 8 invite row.
        facebookClickListener = new OnClickListener(this, 6);
        instagramClickListener = new OnClickListener(this, 7);
        shareIconsClickListener = new OnClickListener(this, 4);
        whatsappClickListener = new OnClickListener(this, 5);
        inviteFriendsClickListener = new OnClickListener(this, 2);
        editProfileClickListener = new OnClickListener(this, 3);
        inviteClickListener = new OnClickListener(this, 8);
        backClickListener = new OnClickListener(this, 1);
        // Runs after the listeners exist, because the pass it schedules attaches them. It also
        // replaces the all-ones initial flags with only bit 4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet every mask tested in executeBindings includes 0x10, so a
                // full invalidation refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from a field notification or setVariable until executeBindings zeroes the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the generated id of the viewModel variable
        if (28 == variableId) {
            this.viewModel = (ProfileViewModel) variable;
            synchronized(this) {
                // Bit 3 is part of the 0x19, 0x1a and 0x1c masks, so a new model causes all three
                // fields to be re-read and re-registered.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is profile, 1 is name and 2 is
        // firstScreenText. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfile(fieldId);
            case 1 :
                return onChangeViewModelName(fieldId);
            case 2 :
                return onChangeViewModelFirstScreenText(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfile(int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends when set. Any other
        // id is ignored and returns false, leaving the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstScreenText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets notifications that arrive mid-pass
            // set new bits for a later pass instead of being erased.
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null. When the model, a field or its value is null they keep these
        // defaults, and those defaults are what the views receive.
        int viewModelProfileAmountWon = 0;
        UserProfile viewModelProfile = null;
        int viewModelProfileTourPlayed = 0;
        String friendsEarnedString = null;
        String friendsInvitedString = null;
        String viewModelFirstScreenText = null;
        String winAmountString = null;
        String tourPlayedString = null;
        int viewModelProfileFrenInvited = 0;
        int viewModelProfileFrenEarn = 0;
        ObservableField<UserProfile> viewModelProfileField = null;
        String viewModelName = null;
        ObservableField<String> viewModelNameField = null;
        ObservableField<String> viewModelFirstScreenTextField = null;
        ProfileViewModel viewModel = this.viewModel;

        // 0x1f is the union of all five bits. The inner masks split the work into three groups,
        // each joining its own field bit with bits 3 and 4.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.profile
                    viewModelProfileField = (viewModel != null) ? viewModel.profile : null;
                    // Registering under slot 0 routes later changes of this field to
                    // onChangeViewModelProfile. With a new model this also drops the listener on
                    // the old field, and a null field just empties the slot.
                    updateRegistration(0, viewModelProfileField);

                    // read viewModel.profile.get()
                    viewModelProfile = (viewModelProfileField != null) ? viewModelProfileField.get() : null;

                    if (viewModelProfile != null) {
                        // read viewModel.profile.frenEarn
                        viewModelProfileFrenEarn = viewModelProfile.frenEarn;
                        // read viewModel.profile.amount_won
                        viewModelProfileAmountWon = viewModelProfile.amount_won;
                        // read viewModel.profile.frenInvited
                        viewModelProfileFrenInvited = viewModelProfile.frenInvited;
                        // read viewModel.profile.tourPlayed
                        viewModelProfileTourPlayed = viewModelProfile.tourPlayed;
                    }


                    // With no profile every count stays 0, so both amounts are formatted from 0
                    // through the rs_int resource and the two plain counts become "0". For
                    // example, frenInvited 12 gives "12" via String.valueOf.
                    friendsEarnedString = friendsEarnedText.getResources().getString(com.talvaro.R.string.rs_int, viewModelProfileFrenEarn);
                    friendsInvitedString = String.valueOf(viewModelProfileFrenInvited);
                    tourPlayedString = String.valueOf(viewModelProfileTourPlayed);
                    winAmountString = winAmountText.getResources().getString(com.talvaro.R.string.rs_int, viewModelProfileAmountWon);
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.name
                    viewModelNameField = (viewModel != null) ? viewModel.name : null;
                    // Slot 1 routes later name changes to onChangeViewModelName.
                    updateRegistration(1, viewModelNameField);

                    // read viewModel.name.get()
                    viewModelName = (viewModelNameField != null) ? viewModelNameField.get() : null;
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.firstScreenText
                    viewModelFirstScreenTextField = (viewModel != null) ? viewModel.firstScreenText : null;
                    // Slot 2 routes later firstScreenText changes to
                    // onChangeViewModelFirstScreenText.
                    updateRegistration(2, viewModelFirstScreenTextField);

                    // read viewModel.firstScreenText.get()
                    viewModelFirstScreenText = (viewModelFirstScreenTextField != null) ? viewModelFirstScreenTextField.get() : null;
                }
        }
        // Entered only when bit 4 is set. Icons and click listeners do not depend on the model, so
        // passes caused only by field or model changes skip this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editProfileButton.setOnClickListener(editProfileClickListener);
            // getDrawableFromResource resolves each drawable through the given view's context at
            // bind time.
            this.editProfileButton.setImageDrawable(getDrawableFromResource(editProfileButton, com.talvaro.R.drawable.edit_profile));
            this.facebookIcon.setImageDrawable(getDrawableFromResource(facebookIcon, com.talvaro.R.drawable.ic_facebook));
            this.inviteIcon.setImageDrawable(getDrawableFromResource(inviteIcon, com.talvaro.R.drawable.ic_share_invite));
            this.inviteFriendsButton.setOnClickListener(inviteFriendsClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.backButton.setImageDrawable(getDrawableFromResource(backButton, com.talvaro.R.drawable.back_left_arrow));
            this.trophyIcon.setImageDrawable(getDrawableFromResource(trophyIcon, com.talvaro.R.drawable.profile_cup));
            this.instagramIcon.setImageDrawable(getDrawableFromResource(instagramIcon, com.talvaro.R.drawable.ic_instagram));
            this.whatsappIcon.setImageDrawable(getDrawableFromResource(whatsappIcon, com.talvaro.R.drawable.ic_whatsapp));
            this.shareIconsLayout.setOnClickListener(shareIconsClickListener);
            this.whatsappLayout.setOnClickListener(whatsappClickListener);
            this.facebookLayout.setOnClickListener(facebookClickListener);
            this.instagramLayout.setOnClickListener(instagramClickListener);
            this.inviteLayout.setOnClickListener(inviteClickListener);
            this.facebookShareIcon.setImageDrawable(getDrawableFromResource(facebookShareIcon, com.talvaro.R.drawable.ic_facebook));
            this.instagramShareIcon.setImageDrawable(getDrawableFromResource(instagramShareIcon, com.talvaro.R.drawable.ic_instagram));
            this.whatsappShareIcon.setImageDrawable(getDrawableFromResource(whatsappShareIcon, com.talvaro.R.drawable.ic_whatsapp));
        }
        // Uses the same mask as the read block, so the four strings set here were computed in this
        // pass. For example, if only name changed the flags are 0x2, 0x2 & 0x19 is 0, and these
        // views keep their text.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendsEarnedText, friendsEarnedString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winAmountText, winAmountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.friendsInvitedCountText, friendsInvitedString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tourPlayedCountText, tourPlayedString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows the firstScreenText value, or clears the text when the model, field or value
            // is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.championshipText, viewModelFirstScreenText);
        }
        // For a name change, 0x2 & 0x1a is 0x2, so only profileNameText is updated here.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameText, viewModelName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Ids 1 to 4 cast the model's navigator to StatusView and call a loading or retry method
        // on it. Ids 5 to 8 join a screen-text field with the email field and pass the result to a
        // navigator message method.
        switch(sourceId) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Any Throwable, for example from the cast or from a null navigator, is caught
                    // and ignored, so the click then does nothing.
                    try {
                        ((StatusView)viewModel.getNavigator()).showLoading();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((StatusView)viewModel.getNavigator()).showRetry();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((StatusView)viewModel.getNavigator()).showRetry();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 4: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        ((StatusView)viewModel.getNavigator()).hideLoading();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 5: {
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        // Java string concatenation turns a null field value into the text "null"
                        // rather than throwing. A null field object throws instead, and the catch
                        // below swallows that.
                        viewModel.getNavigator().showMessage((((viewModel.secondScreenText.get()) + (viewModel.email.get()))));
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            // Cases 6 to 8 follow case 5 and differ only in which screen-text field is used and
            // which method receives the text: showSuccess, showError or showWarning.
            case 6: {
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().showSuccess((((viewModel.fourthScreenText.get()) + (viewModel.email.get()))));
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 7: {
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().showError((((viewModel.thirdScreenText.get()) + (viewModel.email.get()))));
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
            case 8: {
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    try {
                        viewModel.getNavigator().showWarning((((viewModel.fifthScreenText.get()) + (viewModel.email.get()))));
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
        }
    }
}
