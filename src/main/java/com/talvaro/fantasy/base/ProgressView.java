/*
 * Callbacks for showing, hiding and finishing a progress task, plus its Context.
 */
package com.talvaro.fantasy.base;

import android.content.Context;

public interface ProgressView {
    void onProgressShow();

    void onProgressHide();

    void onProgressSuccess(Object o);

    void onProgressError(String message);

    Context getContext();
}
