package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talvaro.data.model.responses.QuizChampList;

/**
 * Binding for item_qcompleted_champs_view_holder, a completed quiz row; the adapter fills its views.
 */
public final class ItemQcompletedChampsViewHolderBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id; the value is the view's slot in the mapBindings array (0 is the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.tv_category, 1);
        sViewsWithIds.put(com.talvaro.R.id.tv_time, 2);
        sViewsWithIds.put(com.talvaro.R.id.tv_question_count, 3);
        sViewsWithIds.put(com.talvaro.R.id.tv_type, 4);
        sViewsWithIds.put(com.talvaro.R.id.view_regular, 5);
        sViewsWithIds.put(com.talvaro.R.id.view_live, 6);
        sViewsWithIds.put(com.talvaro.R.id.view_regular_detail, 7);
        sViewsWithIds.put(com.talvaro.R.id.view_enabled, 8);
        sViewsWithIds.put(com.talvaro.R.id.view_disabled, 9);
    }

    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvQuestionCount;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View viewRegular;
    @NonNull
    public final View viewLive;
    @NonNull
    public final View viewRegularDetail;
    @NonNull
    public final View viewEnabled;
    @NonNull
    public final View viewDisabled;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private QuizChampList mQuiz;

    private long mDirtyFlags = -1;

    public ItemQcompletedChampsViewHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.tvCategory = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[2];
        this.tvQuestionCount = (TextView) bindings[3];
        this.tvType = (TextView) bindings[4];
        this.viewRegular = (View) bindings[5];
        this.viewLive = (View) bindings[6];
        this.viewRegularDetail = (View) bindings[7];
        this.viewEnabled = (View) bindings[8];
        this.viewDisabled = (View) bindings[9];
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
        return false;
    }

    public void setQuiz(@Nullable QuizChampList quiz) {
        this.mQuiz = quiz;
    }

    @Nullable
    public QuizChampList getQuiz() {
        return mQuiz;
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

    @NonNull
    public static ItemQcompletedChampsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, com.talvaro.R.layout.item_qcompleted_champs_view_holder, parent, false);
    }
}
