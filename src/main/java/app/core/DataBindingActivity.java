package app.core;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.talvaro.R;

/**
 * Base of the data-bound screens: onCreate sets the screen's layout through data binding, keeps
 * the binding in viewDataBinding and binds the screen's view model to its layout variable. A
 * subclass creates its view model before it calls super.onCreate.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding, V extends BaseViewModel> extends KeyboardHidingActivity<B> {

    public B viewDataBinding;

    public abstract BaseViewModel getViewModel();

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.executePendingBindings();
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }

    public void onEvent(StringHolder event) {
    }

    /** Puts the fragment over the one shown in the screen's contentFrame. */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().add(R.id.contentFrame, fragment).commitAllowingStateLoss();
    }

    /** Shows the fragment in the screen's contentFrame in place of the ones there. */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).commitAllowingStateLoss();
    }
}
