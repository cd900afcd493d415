package app.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the data-bound fragments: onCreateView inflates the fragment's layout through data
 * binding into viewDataBinding, and onViewCreated binds the fragment's view model to its layout
 * variable. A subclass creates its view model before it calls super.onCreate.
 */
public abstract class DataBindingFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public B viewDataBinding;

    public abstract BaseViewModel getViewModel();

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.executePendingBindings();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
