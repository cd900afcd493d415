package com.talvaro.fantasy.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;

/**
 * The loading and error block of a screen: a progress row while loading, and an error row with
 * its message, image and try-again text when a load fails or finds nothing.
 */
public class Loader {
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.iv_error)
    ImageView iv_error;
    @BindView(R.id.iv_error_not_found)
    ImageView iv_error_not_found;
    @BindView(R.id.tv_tryAgn)
    TextView tv_tryAgn;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    public Loader(View view) {
        ButterKnife.bind(this, view);
    }

    public Loader(Activity activity) {
        ButterKnife.bind(this, activity.getWindow().getDecorView());
    }

    public Loader start() {
        setErrorVisible(false);
        ll_loading.setVisibility(View.VISIBLE);
        return this;
    }

    public void hide() {
        ll_loading.setVisibility(View.GONE);
        setErrorVisible(false);
    }

    /** A failed load: the message with the error image and the try-again text. */
    public void error(String message) {
        ll_loading.setVisibility(View.GONE);
        setErrorVisible(true);
        iv_error.setVisibility(View.VISIBLE);
        iv_error_not_found.setVisibility(View.GONE);
        tv_tryAgn.setVisibility(View.VISIBLE);
        tv_error.setText(message);
    }

    /** A load that found nothing: the message with the not-found image, no try-again. */
    public void dataNotFound(String message) {
        ll_loading.setVisibility(View.GONE);
        setErrorVisible(true);
        iv_error.setVisibility(View.GONE);
        iv_error_not_found.setVisibility(View.VISIBLE);
        tv_tryAgn.setVisibility(View.GONE);
        tv_error.setText(message);
    }

    public void setNotFoundImage(Drawable drawable) {
        iv_error_not_found.setImageDrawable(drawable);
    }

    public TextView getTryAgainView() {
        return tv_tryAgn;
    }

    private void setErrorVisible(boolean visible) {
        ll_error.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (rl_error != null) {
            rl_error.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
