package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_scoreboard.QuizScoreboardViewModel;

/**
 * Binding for activity_quiz_scoreboard: the answer list, the blinking result icon and the loader.
 */
public final class ActivityQuizScoreboardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.recycler_view, 1);
        sViewsWithIds.put(com.talvaro.R.id.blink_view, 2);
        sViewsWithIds.put(com.talvaro.R.id.icon_view, 3);
        sViewsWithIds.put(com.talvaro.R.id.animator, 4);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View blinkView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CatProgressBar animator;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private QuizScoreboardViewModel mQuizScoreboardViewModel;

    private long mDirtyFlags = -1;

    public ActivityQuizScoreboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.blinkView = (View) bindings[2];
        this.iconView = (ImageView) bindings[3];
        this.animator = (CatProgressBar) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (39 == variableId) {
            setQuizScoreboardViewModel((QuizScoreboardViewModel) variable);
            return true;
        }
        return false;
    }

    public void setQuizScoreboardViewModel(@Nullable QuizScoreboardViewModel quizScoreboardViewModel) {
        this.mQuizScoreboardViewModel = quizScoreboardViewModel;
    }

    @Nullable
    public QuizScoreboardViewModel getQuizScoreboardViewModel() {
        return mQuizScoreboardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
