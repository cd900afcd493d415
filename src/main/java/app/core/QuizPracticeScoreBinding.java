/*
 * Binds one question's text and its four options to a quiz score item layout. The constructor
 * finds the views once, using the layout's tags and ids. setQuestion or setVariable stores the
 * question and sets a dirty bit, and the rebind request later leads to executeBindings, which
 * copies the question's strings into the five text views. A lock on the binding guards the dirty
 * bits, which executeBindings takes and clears together before it touches any view.
 */
package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talvaro.data.model.responses.QuizLastQuestionResponse;
import com.talvaro.fantasy.customView.CustomTextView;
import com.talvaro.ui.custom.CustomMediumTextView;

public final class QuizPracticeScoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // Views with these ids land at indices 6 to 11 of the bindings array. Indices 0 to 5 hold
        // the root and the five views that receive text.
        sViewIdMap.put(com.talvaro.R.id.tv_quiz_title, 6);
        sViewIdMap.put(com.talvaro.R.id.quiz_num, 7);
        sViewIdMap.put(com.talvaro.R.id.quiz, 8);
        sViewIdMap.put(com.talvaro.R.id.grade, 9);
        sViewIdMap.put(com.talvaro.R.id.q_time, 10);
        sViewIdMap.put(com.talvaro.R.id.question, 11);
    }
    // views
    @NonNull
    private CustomTextView gradeText;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final CustomMediumTextView questionText;
    @NonNull
    public final CustomMediumTextView optionD;
    @NonNull
    public final CustomMediumTextView optionA;
    @NonNull
    public final CustomMediumTextView optionC;
    @NonNull
    public final CustomMediumTextView optionB;
    @NonNull
    private CustomMediumTextView qTimeText;
    @NonNull
    private RelativeLayout questionLayout;
    @NonNull
    private CustomMediumTextView quizText;
    @NonNull
    public final CustomMediumTextView quizNumText;
    @NonNull
    private RelativeLayout titleLayout;
    // variables
    @Nullable
    private QuizLastQuestionResponse.Question question;
    /**
     * Every bit is set at creation, so a binding is reported as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public QuizPracticeScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewIdMap);
        this.gradeText = (CustomTextView) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags on the root and the five text views are cleared after lookup; the views found only
        // by id are left as they are.
        this.rootLayout.setTag(null);
        this.questionText = (CustomMediumTextView) bindings[1];
        this.questionText.setTag(null);
        this.optionD = (CustomMediumTextView) bindings[5];
        this.optionD.setTag(null);
        this.optionA = (CustomMediumTextView) bindings[2];
        this.optionA.setTag(null);
        this.optionC = (CustomMediumTextView) bindings[4];
        this.optionC.setTag(null);
        this.optionB = (CustomMediumTextView) bindings[3];
        this.optionB.setTag(null);
        this.qTimeText = (CustomMediumTextView) bindings[10];
        this.questionLayout = (RelativeLayout) bindings[11];
        this.quizText = (CustomMediumTextView) bindings[8];
        this.quizNumText = (CustomMediumTextView) bindings[7];
        this.titleLayout = (RelativeLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit. It is assigned, not OR-ed, so it replaces
                // any earlier question bit; that is enough because executeBindings treats both
                // bits alike.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 38 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (38 == variableId) {
            setQuestion((QuizLastQuestionResponse.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setQuestion(@Nullable QuizLastQuestionResponse.Question question) {
        this.question = question;
        synchronized(this) {
            // 0x1 marks the question as changed; the rebind request below leads to
            // executeBindings, which consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0), so field changes never
        // mark anything dirty here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives while the views are
            // updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String questionQuestion = null;
        java.lang.String questionOptionC = null;
        java.lang.String questionOptionB = null;
        java.lang.String questionOptionD = null;
        java.lang.String questionOptionA = null;
        QuizLastQuestionResponse.Question question = this.question;

        // Mask 0x3 covers both the question bit and the invalidate bit, so either one refreshes
        // all five texts.
        if ((dirtyFlags & 0x3L) != 0) {


                if ((dirtyFlags & 0x3L) != 0) {

                        // With a null question the strings stay null, so the five text views are
                        // given null text rather than keeping earlier values.
                        if (question != null) {
                            // read question.question
                            questionQuestion = question.getQuestion();
                            // read question.optionC
                            questionOptionC = question.getOptionC();
                            // read question.optionB
                            questionOptionB = question.getOptionB();
                            // read question.optionD
                            questionOptionD = question.getOptionD();
                            // read question.optionA
                            questionOptionA = question.getOptionA();
                        }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.questionText, questionQuestion);
            TextViewBindingAdapter.setText(this.optionD, questionOptionD);
            TextViewBindingAdapter.setText(this.optionA, questionOptionA);
            TextViewBindingAdapter.setText(this.optionC, questionOptionC);
            TextViewBindingAdapter.setText(this.optionB, questionOptionB);
        }
    }
    @NonNull
    public static QuizPracticeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so the caller adds the root view to the parent itself; the parent
        // only supplies layout parameters.
        return (QuizPracticeScoreBinding) DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_last_qus_quiz_practice_score, root, false, DataBindingUtil.getDefaultComponent());
    }
}
