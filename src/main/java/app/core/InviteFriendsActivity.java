/*
 * Shows an invite card whose header, HTML sub-header and share text come from the launch extras
 * "header", "subHeader" and "shareText". The cancel icon closes the screen. The share layout hands
 * shareText to the AppUtils share helper and then closes. Setup runs inside one try, so a failure
 * part way leaves the remaining views unset and without click listeners.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvaro.R;

public class InviteFriendsActivity extends KeyboardHidingActivity implements View.OnClickListener {

    private ConnectivityCardBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_friends);
            ImageView imageView = binding.friendsIcon;
            try {
                // Image load failures are caught separately, so the texts and listeners are still
                // set.
                Glide.with(AppContext.getInstance().getApplicationContext()).load(Integer.valueOf(R.drawable.invite_friends)).into(imageView);
            } catch (Throwable e) {

            }
            binding.headerText.setText(getIntent().getStringExtra("header"));
            String inviteSubHeader = getIntent().getStringExtra("subHeader");
            // subHeader is parsed as HTML, so tags in it format the displayed text.
            binding.friendsText.setText(Html.fromHtml(inviteSubHeader));
            binding.cancelIcon.setOnClickListener(this);
            binding.shareLayout.setOnClickListener(this);
        } catch (Throwable e) {

        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.iv_cancel:
                    finish();
                    break;
                case R.id.ll_share: {

                    // shareText is read from the Intent at click time, not in onCreate.
                    String shareText = getIntent().getStringExtra("shareText");
                    AppUtils.shareVideoToWhatsApp(AppContext.getInstance().getApplicationContext(), shareText);
                    finish();
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable e) {

        }
    }
}
