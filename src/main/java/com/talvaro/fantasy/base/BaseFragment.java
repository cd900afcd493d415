package com.talvaro.fantasy.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the fantasy fragments: inflates the fragment's layout, binds its ButterKnife views and
 * runs its init with the new view at hand (getCurrentView).
 */
public abstract class BaseFragment extends Fragment {
    private View currentView;

    public abstract int getLayout();

    public abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        currentView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, currentView);
        init();
        return currentView;
    }

    public View getCurrentView() {
        return currentView;
    }
}
