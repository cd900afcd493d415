package app.core;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.talvaro.data.model.responses.QuizWinnersResponse;
import com.talvaro.ui.custom.CustomTextView;
import com.talvaro.ui.custom.catloader.CatProgressBar;
import com.talvaro.ui.qp_quiz.qp_champ_detail.winners.QWinnersViewModel;

/**
 * Binding for fragment_quiz_winners: the winners list (filled into its QuizWinnersAdapter) in a
 * pull-to-refresh layout, the loader while loading, and the message when there are no winners.
 * Dirty bits: 0x1 winners, 0x2 noWinners, 0x4 isLoading, 0x8 message, 0x10 view model, 0x20 all.
 */
public final class FragmentQuizWinnersBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id and no binding expression; slots 1 to 3 are the bound views, found by
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvaro.R.id.swipe_refresh, 4);
    }

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CatProgressBar emptyState;
    @NonNull
    private final CustomTextView noWinnersText;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private QWinnersViewModel mViewModel;

    private long mDirtyFlags = -1;

    public FragmentQuizWinnersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed fields: winners, noWinners, isLoading and message (local ids 0 to 3).
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyState = (CatProgressBar) bindings[2];
        this.emptyState.setTag(null);
        this.noWinnersText = (CustomTextView) bindings[3];
        this.noWinnersText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (58 == variableId) {
            setViewModel((QWinnersViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable QWinnersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public QWinnersViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n marks bit 1 << n; only a change of the whole value (field id 0) counts.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QWinnersViewModel viewModel = mViewModel;
        ObservableList<QuizWinnersResponse.Winner> viewModelWinners = null;
        ObservableBoolean viewModelNoWinners = null;
        ObservableBoolean viewModelIsLoading = null;
        ObservableField<String> viewModelMessage = null;
        if (viewModel != null) {
            viewModelWinners = viewModel.winners;
            viewModelNoWinners = viewModel.noWinners;
            viewModelIsLoading = viewModel.getIsLoading();
            viewModelMessage = viewModel.message;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, viewModelNoWinners);
            this.noWinnersText.setVisibility(viewModelNoWinners != null && viewModelNoWinners.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, viewModelIsLoading);
            this.emptyState.setVisibility(viewModelIsLoading != null && viewModelIsLoading.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, viewModelMessage);
            TextViewBindingAdapter.setText(this.noWinnersText, viewModelMessage != null ? viewModelMessage.get() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(0, viewModelWinners);
            try {
                // The fragment sets a new adapter on each load; the list goes into the one set.
                QuizWinnersAdapter adapter = (QuizWinnersAdapter) this.recyclerView.getAdapter();
                if (adapter != null && viewModelWinners != null) {
                    adapter.winners.clear();
                    adapter.winners.addAll(viewModelWinners);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {}
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.winners
        flag 1 (0x2L): viewModel.noWinners
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.message
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag mapping end*/
}
