package com.talvaro.fantasy.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvaro.R;

/**
 * The load-more footer of a list: a progress bar while the next page loads, or the error text
 * when that page fails.
 */
public class LoaderScroller {
    @BindView(R.id.ll_lode_more)
    LinearLayout ll_lode_more;
    @BindView(R.id.tv_footer)
    TextView tv_footer;
    @BindView(R.id.pb_footer)
    ProgressBar pb_footer;

    public LoaderScroller(View view) {
        ButterKnife.bind(this, view);
    }

    public void show() {
        ll_lode_more.setVisibility(View.VISIBLE);
        pb_footer.setVisibility(View.VISIBLE);
        tv_footer.setVisibility(View.GONE);
    }

    public void hide() {
        ll_lode_more.setVisibility(View.GONE);
    }

    public void error(String message) {
        ll_lode_more.setVisibility(View.VISIBLE);
        pb_footer.setVisibility(View.GONE);
        tv_footer.setVisibility(View.VISIBLE);
        tv_footer.setText(message);
    }
}
