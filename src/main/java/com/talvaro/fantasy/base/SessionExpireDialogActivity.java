package com.talvaro.fantasy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvaro.R;
import com.talvaro.fantasy.customView.CustomTextView;

import app.core.SessionManager;

/**
 * Tells the user that the fantasy session has ended, with the server's message; the yes button
 * drops the stored session and closes the dialog.
 */
public class SessionExpireDialogActivity extends Activity {
    @BindView(R.id.da_message)
    CustomTextView mCustomTextViewMessage;

    /** Opened by the fantasy network layer when the server answers that the session has expired. */
    public static void start(Context context, String message) {
        context.startActivity(new Intent(context, SessionExpireDialogActivity.class).putExtra("message", message)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_session_expire);
        ButterKnife.bind(this);
        mCustomTextViewMessage.setText(getIntent().getStringExtra("message"));
    }

    @OnClick(R.id.da_yes)
    public void cancel(View view) {
        SessionManager.getInstance().logout();
        finish();
    }
}
