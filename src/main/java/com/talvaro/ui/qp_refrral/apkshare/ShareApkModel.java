/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.talvaro.ui.qp_refrral.apkshare;

import app.core.BaseViewModel;

public class ShareApkModel extends BaseViewModel<Object> {

    public ShareApkModel() {
    }
}
