/*
 * Binds one quiz entry to an inflated item layout. The constructor maps 17 views into fields and
 * marks everything dirty. setQuizChamp stores the entry and schedules a rebind. executeBindings
 * takes and clears the dirty flags under the lock, then writes the prize money, participant count,
 * name and entry fee into four text views. The other view fields are only looked up for callers;
 * this class never sets them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talvaro.R;
import com.talvaro.data.model.responses.QuizChampList;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomBoldTextView;
import com.talvaro.ui.custom.CustomMediumTextView;
import com.talvaro.ui.custom.VerticalTextView;

public final class QuizChampsViewHolderBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no expression.
     * Indices 1 to 4 are absent here; those are the four text views that executeBindings writes
     * to.
     */
    @Nullable
    private static final SparseIntArray sIdToIndex = new SparseIntArray();
    @NonNull
    public final LinearLayout llInactive;
    @NonNull
    private LinearLayout mLlCenterLayout;
    @NonNull
    private LinearLayout llQuizLogoTitle;
    @NonNull
    public final CustomTextView tvGameTime;
    @NonNull
    public final CustomMediumTextView tvNoOfQuestions;
    @NonNull
    public final CustomBoldTextView tvQuizCategory;
    @NonNull
    public final VerticalTextView tvQuizTitle;
    @NonNull
    public final CustomBoldTextView tvRegister;
    @NonNull
    public final CustomTextView tvTimerRemain;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final CustomBoldTextView tvPrizeMoney;
    @NonNull
    private LinearLayout viewCard;
    @NonNull
    private RelativeLayout rlBottomQuizTimer;
    @NonNull
    private CustomTextView tvParticipants;
    /**
     * The bound entry may be null; executeBindings then shows empty prize and name texts and
     * "null"-based entry fee and participant strings.
     */
    @Nullable
    private QuizChampList mQuizChamp;
    @NonNull
    private com.talvaro.ui.custom.CustomTextView tvName;
    @NonNull
    private CustomBoldTextView tvEntryFee;
    @NonNull
    private CustomBoldTextView tvPrizePool;
    /**
     * Bit 1 marks a new quizChamp and bit 2 marks invalidateAll. The initial −1 is replaced with 2
     * by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public QuizChampsViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 17 slots, and each index cast below must match the layout's binding tags
        // or the sIdToIndex entries.
        Object[] bindings = mapBindings(bindingComponent, root, 17, null, sIdToIndex);
        this.mLlCenterLayout = (LinearLayout)bindings[10];
        this.llInactive = (LinearLayout)bindings[5];
        this.llQuizLogoTitle = (LinearLayout)bindings[6];
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the binding marker tags on the root and on the four text views that
        // executeBindings writes to, once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.tvPrizeMoney = (CustomBoldTextView)bindings[1];
        this.tvPrizeMoney.setTag(null);
        this.rlBottomQuizTimer = (RelativeLayout)bindings[13];
        this.tvParticipants = (CustomTextView)bindings[2];
        this.tvParticipants.setTag(null);
        this.tvGameTime = (CustomTextView)bindings[15];
        this.tvName = (com.talvaro.ui.custom.CustomTextView)bindings[3];
        this.tvName.setTag(null);
        this.tvNoOfQuestions = (CustomMediumTextView)bindings[14];
        this.tvQuizCategory = (CustomBoldTextView)bindings[11];
        this.tvEntryFee = (CustomBoldTextView)bindings[4];
        this.tvEntryFee.setTag(null);
        this.tvPrizePool = (CustomBoldTextView)bindings[9];
        this.tvQuizTitle = (VerticalTextView)bindings[7];
        this.tvRegister = (CustomBoldTextView)bindings[12];
        this.tvTimerRemain = (CustomTextView)bindings[16];
        this.viewCard = (LinearLayout)bindings[8];
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        this.setRootTag(root);
        // Makes the first pass write all four texts even before any quizChamp is set.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of adding to them; bit 2 alone is
            // enough, because executeBindings tests the flags with mask 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the generated id of the quizChamp variable; any other id is rejected by returning
        // false.
        if (32 == variableId) {
            this.setQuizChamp((QuizChampList)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setQuizChamp(@Nullable QuizChampList quizChamp) {
        this.mQuizChamp = quizChamp;
        synchronized (this) {
            // Setting bit 1 under the same lock that executeBindings uses to read and clear the
            // flags means a change made during a pass triggers another pass.
            this.mDirtyFlags |= 1L;
        }
        // Tells property listeners that variable 32 changed, then schedules executeBindings
        // instead of running it immediately.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the variable once, so one pass uses a single entry even if setQuizChamp runs at
        // the same time.
        QuizChampList quizChamp = this.mQuizChamp;
        Object quizChampActiveUsers = null;
        String participantsText = null;
        String quizChampName = null;
        String quizChampPrizeMoney = null;
        String entryFeeText = null;
        // Mask 3 covers both the variable bit (1) and the invalidate bit (2); either one causes
        // all four texts to be recomputed.
        if ((dirtyFlags & 3L) != 0L) {
            Long maxParticipants = null;
            Long entryFee = null;
            if (quizChamp != null) {
                maxParticipants = quizChamp.getMaxParticipants();
                quizChampName = quizChamp.getName();
                entryFee = quizChamp.getEntryFee();
                quizChampPrizeMoney = quizChamp.getPrizeMoney();
                quizChampActiveUsers = quizChamp.getActiveUsers();
            }
            // String concatenation turns null into "null": a fee of 50 gives "₹50", but a missing
            // fee or entry gives "₹null".
            entryFeeText = "₹" + entryFee;
            String activeUsers = quizChampActiveUsers + "/";
            // For example, 12 active users and 100 maximum participants give "12/100"; a null
            // entry gives "null/null".
            String activeUsersCount = activeUsers + maxParticipants;
            participantsText = activeUsersCount;
        }
        // Uses the same mask as the computation above; a null string here leaves that text view
        // empty.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPrizeMoney, quizChampPrizeMoney);
            TextViewBindingAdapter.setText(this.tvParticipants, participantsText);
            TextViewBindingAdapter.setText(this.tvName, quizChampName);
            TextViewBindingAdapter.setText(this.tvEntryFee, entryFeeText);
        }
    }

    @NonNull
    public static QuizChampsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Inflates without attaching the view to root, so the caller must add it; root still
        // supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_qlive_champs_view_holder, root, false, DataBindingUtil.getDefaultComponent());
    }

    static {
        // Indices 5 to 16 must line up with the casts in the constructor.
        sIdToIndex.put(R.id.ll_inactive, 5);
        sIdToIndex.put(R.id.ll_quiz_logo_title, 6);
        sIdToIndex.put(R.id.tv_quiz_title, 7);
        sIdToIndex.put(R.id.view_card, 8);
        sIdToIndex.put(R.id.tv_quiz_prize_pool, 9);
        sIdToIndex.put(R.id.ll_center_layour, 10);
        sIdToIndex.put(R.id.tv_quiz_category, 11);
        sIdToIndex.put(R.id.tv_register, 12);
        sIdToIndex.put(R.id.rl_bottom_quiz_timer, 13);
        sIdToIndex.put(R.id.tv_no_of_questions, 14);
        sIdToIndex.put(R.id.tv_game_time, 15);
        sIdToIndex.put(R.id.tvTimerRemain, 16);
    }
}
