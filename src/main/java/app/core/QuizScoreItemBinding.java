/*
 * Binds one quiz score row layout to a QuizScoreBoardResponse ScoreAnsList item through the
 * Android data binding library. The question text and options A to D come from the item. The
 * constructor locates the views with mapBindings and schedules a full first pass. A new item
 * enters through setScoreAnsList, or setVariable with id 38, which raises a dirty bit.
 * executeBindings then consumes the bits and writes the item's strings into the text views. All
 * dirty-flag access synchronizes on the binding instance.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.QuizScoreBoardResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class QuizScoreItemBinding extends ViewDataBinding {
    @Nullable
    private static final android.util.SparseIntArray VIEW_ID_INDEXES = new android.util.SparseIntArray();

    static {
        // Slots 6 to 11 hold views that are found by id only. The id question resolves to the
        // layout in slot 11; the bound question text view is slot 1.
        VIEW_ID_INDEXES.put(com.talvaro.R.id.tv_quiz_title, 6);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.quiz_num, 7);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.quiz, 8);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.grade, 9);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.q_time, 10);
        VIEW_ID_INDEXES.put(com.talvaro.R.id.question, 11);
    }
    @NonNull
    private final RelativeLayout root;
    @NonNull
    private final CustomMediumTextView question;
    @NonNull
    private RelativeLayout titleLayout;
    /**
     * The row's data item. It may be null, in which case the five bound texts are cleared on the
     * next pass.
     */
    @Nullable
    private QuizScoreBoardResponse.ScoreCard.ScoreAnsList scoreAnsList;
    @NonNull
    public final CustomMediumTextView optionD;
    @NonNull
    public final CustomMediumTextView optionA;
    @NonNull
    public final CustomMediumTextView optionC;
    @NonNull
    public final CustomMediumTextView optionB;
    @NonNull
    public final CustomMediumTextView qTime;
    @NonNull
    private RelativeLayout questionLayout;
    @NonNull
    public final CustomMediumTextView quizView;
    @NonNull
    public final CustomMediumTextView quizNum;
    @NonNull
    public CustomTextView grade;
    // bit 0: score row changed, bit 1: full rebind
    private long dirtyFlags = -1;

    public QuizScoreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 12-slot array holds the root and bound text views in slots 0 to 5 and the id-mapped
        // views in 6 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, VIEW_ID_INDEXES);
        this.grade = (CustomTextView) bindings[9];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.question = (CustomMediumTextView) bindings[1];
        this.question.setTag(null);
        this.optionD = (CustomMediumTextView) bindings[5];
        this.optionD.setTag(null);
        this.optionA = (CustomMediumTextView) bindings[2];
        this.optionA.setTag(null);
        this.optionC = (CustomMediumTextView) bindings[4];
        this.optionC.setTag(null);
        this.optionB = (CustomMediumTextView) bindings[3];
        this.optionB.setTag(null);
        this.qTime = (CustomMediumTextView) bindings[10];
        this.questionLayout = (RelativeLayout) bindings[11];
        this.quizView = (CustomMediumTextView) bindings[8];
        this.quizNum = (CustomMediumTextView) bindings[7];
        this.titleLayout = (RelativeLayout) bindings[6];
        setRootTag(root);
        // Invalidating last guarantees a full first pass, so the texts are written once even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which on its own is enough to satisfy the 0x3 mask in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted. Other ids return false so the caller knows nothing was applied.
        if (38 == variableId) {
            setScoreAnsList((QuizScoreBoardResponse.ScoreCard.ScoreAnsList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScoreAnsList(@Nullable QuizScoreBoardResponse.ScoreCard.ScoreAnsList ScoreAnsList) {
        // The item is stored before bit 0x1 is raised, so the requested pass sees it.
        this.scoreAnsList = ScoreAnsList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Variable 38 is announced to property observers, then a rebind is requested.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the constructor passes 0), so this always
        // reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock keeps a concurrent setScoreAnsList from being
            // lost: it raises bit 0x1 again and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String scoreAnsListQuestion = null;
        java.lang.String scoreAnsListOptionD = null;
        java.lang.String scoreAnsListOptionA = null;
        java.lang.String scoreAnsListOptionC = null;
        java.lang.String scoreAnsListOptionB = null;
        com.talvaro.data.model.responses.QuizScoreBoardResponse.ScoreCard.ScoreAnsList scoreAnsList = this.scoreAnsList;

        // Either bit passes the 0x3 mask. For example, the constructor's 0x2 gives 0x2 & 0x3,
        // which is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves all five strings null, which blanks the views rather than keeping
            // stale text.
            if (scoreAnsList != null) {
                // read scoreAnsList.question
                scoreAnsListQuestion = scoreAnsList.getQuestion();
                // read scoreAnsList.optionD
                scoreAnsListOptionD = scoreAnsList.getOptionD();
                // read scoreAnsList.optionA
                scoreAnsListOptionA = scoreAnsList.getOptionA();
                // read scoreAnsList.optionC
                scoreAnsListOptionC = scoreAnsList.getOptionC();
                // read scoreAnsList.optionB
                scoreAnsListOptionB = scoreAnsList.getOptionB();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText ignores text equal to what the view already shows, so
            // repeated passes with the same item are cheap.
            TextViewBindingAdapter.setText(this.question, scoreAnsListQuestion);
            TextViewBindingAdapter.setText(this.optionD, scoreAnsListOptionD);
            TextViewBindingAdapter.setText(this.optionA, scoreAnsListOptionA);
            TextViewBindingAdapter.setText(this.optionC, scoreAnsListOptionC);
            TextViewBindingAdapter.setText(this.optionB, scoreAnsListOptionB);
        }
    }

    @NonNull
    public static QuizScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Inflates item_quiz_score with the default binding component. The row is not attached to
        // root, which only provides layout parameters.
        return (QuizScoreItemBinding) DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_quiz_score, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
