package com.talvaro.fantasy.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.SessionManager;

/**
 * Tells the user that the fantasy session has ended; the yes button drops the stored session and
 * closes the dialog.
 */
public class SessionExpireDialogActivity extends Activity {
    @BindView(R.id.da_message)
    CustomTextView mCustomTextViewMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_session_expire);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.da_yes)
    public void cancel(View view) {
        SessionManager.getInstance().logout();
        finish();
    }
}
