/*
 * Shows an invite screen whose header texts, share templates and referral code all come from
 * intent extras, and shares that code to several apps. Each share button replaces "%S1" in its
 * template with the code currently on screen and passes the text to an AppUtils share helper. On
 * creation a Single reads the stored invite share type from the key-value database on the io
 * scheduler. On the main thread it then starts a one-time swing animation on the WhatsApp,
 * Instagram or Facebook button that matches the stored type. The share buttons compare against
 * that same stored type to decide whether to save a theme value.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;

import com.daimajia.androidanimations.library.attention.SwingAnimator;
import com.talvaro.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvitesActivity extends KeyboardHidingActivity {
    /**
     * Holds the stored share type read below, not the code on screen. It is "" when nothing is
     * stored and null until the background read finishes.
     */
    String referralCode;
    private InviteBinding binding;
    /**
     * Share templates taken from extras; each share button fills "%S1" in one of them. A missing
     * extra leaves it null, and the replace call in that button throws into its catch.
     */
    private String screenWhatsapp, screenFb, screenInsta, screenMore;
    private SwingAnimator animator;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invites);
        try {
            Intent intent = getIntent();
            screenWhatsapp = intent.getStringExtra("screenWhatsapp");
            screenFb = intent.getStringExtra("screenFb");
            screenInsta = intent.getStringExtra("screenInsta");
            screenMore = intent.getStringExtra("screenMore");
            binding.tvHeaderText.setText(intent.getStringExtra("scrtxt1"));
            binding.txtHeaderText.setText(intent.getStringExtra("scrtxt2"));
            binding.txtSubHeaderText.setText(intent.getStringExtra("scrtxt3"));
            binding.listText.setText(intent.getStringExtra("scrtxt4"));
            binding.refCodeText.setText(intent.getStringExtra("referralCode"));
            // The button label is the second header text with "INVITE & " in front.
            binding.btnText.setText("INVITE & " + intent.getStringExtra("scrtxt2"));
            // Lets listText scroll its content inside its own bounds.
            binding.listText.setMovementMethod(new ScrollingMovementMethod());
        } catch (Throwable ignored) {
        }
        binding.backButton.setOnClickListener(v -> finish());
        binding.whatsappButton.setOnClickListener(v -> {
            try {
                final Context context = AppContext.getInstance().getApplicationContext();
                // Replaces every "%S1" with the code as displayed. For example, "Join with %S1"
                // and code ABC give "Join with ABC".
                final String whatsappText = screenWhatsapp.replace("%S1", binding.refCodeText.getText().toString());
                AppUtils.shareTextToWhatsApp(context, whatsappText);
                // With no stored type, the WhatsApp button is the animated one, and sharing
                // through it saves theme "1".
                if (TextUtils.isEmpty(referralCode)) {
                    DataManager.getInstance().saveTheme("1");
                }
            } catch (Throwable e) {

            }

        });

        binding.facebookButton.setOnClickListener(v -> {
            try {
                final Context context = AppContext.getInstance().getApplicationContext();
                final String facebookText = screenFb.replace("%S1", binding.refCodeText.getText().toString());
                AppUtils.shareTextToFacebook(context, "", facebookText);
                // Runs after the share. If the background read has not finished, referralCode is
                // null, equals throws, and the catch skips the theme save.
                if (this.referralCode.equals("2")) {
                    DataManager.getInstance().saveTheme("3");
                }
            } catch (Throwable e) {

            }

        });

        binding.instagramButton.setOnClickListener(v -> {
            try {
                final Context context = AppContext.getInstance().getApplicationContext();
                final String instaText = screenInsta.replace("%S1", binding.refCodeText.getText().toString());
                AppUtils.shareTextToInstagram(context, instaText);
                // Stored type "1" animates the Instagram button, and sharing through it saves
                // theme "2". In the same way, type "2" pairs Facebook with theme "3".
                if (this.referralCode.equals("1")) {
                    DataManager.getInstance().saveTheme("2");
                }
            } catch (Throwable e) {

            }

        });

        binding.othersButton.setOnClickListener(v -> {
            try {
                final Context context = AppContext.getInstance().getApplicationContext();
                final String othersText = screenMore.replace("%S1", binding.refCodeText.getText().toString());
                AppUtils.shareTextChooser(context, "", othersText);
            } catch (Throwable e) {

            }

        });

        binding.messengerButton.setOnClickListener(v -> {
            try {
                final Context context = AppContext.getInstance().getApplicationContext();
                // Messenger reuses the generic "more" template.
                final String messengerText = screenMore.replace("%S1", binding.refCodeText.getText().toString());
                AppUtils.shareTextToMessenger(context, messengerText);
            } catch (Throwable e) {

            }

        });

        binding.copyTextLayout.setOnClickListener(v -> {
            try {
                AppUtils.copyToClipboard(binding.refCodeText.getText().toString());
            } catch (Throwable e) {

            }

        });

        // Same behaviour as whatsappButton, for a second view in the layout.
        binding.shareWhatsAppLayout.setOnClickListener(v -> {
            try {
                final Context context = AppContext.getInstance().getApplicationContext();
                final String whatsappText = screenWhatsapp.replace("%S1", binding.refCodeText.getText().toString());
                AppUtils.shareTextToWhatsApp(context, whatsappText);
                if (TextUtils.isEmpty(referralCode)) {
                    DataManager.getInstance().saveTheme("1");
                }
            } catch (Throwable e) {

            }

        });

        // the stored share type decides which share button gets the swing animation
        Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                // Runs on the io scheduler chosen by subscribeOn, so the database read stays off
                // the main thread.
                referralCode = DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.inviteAnimShareType);
                if (!TextUtils.isEmpty(referralCode))
                    emitter.onSuccess(referralCode);
                else {
                    // A null or empty value becomes "", because an RxJava 2 Single rejects null in
                    // onSuccess.
                    referralCode = "";
                    emitter.onSuccess(referralCode);
                }
            } catch (Exception e) {
                // The error is sent only while the composite is still active; after dispose it is
                // dropped.
                if (!disposables.isDisposed()) emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Added here so onDestroy can dispose the pending read.
                disposables.add(d);
            }

            @Override
            public void onSuccess(String value) {
                try {
                    // Each case swings once after a 2000 ms delay. Any value other than "", "1" or
                    // "2" starts no animation and leaves animator null.
                    if (TextUtils.isEmpty(value)) {
                        animator = new SwingAnimator();
                        animator.prepare(binding.whatsappButton);
                        animator.setRepeatTimes(1);
                        animator.setStartDelay(2000L);
                        animator.start();
                    } else if ("1".equals(value)) {
                        animator = new SwingAnimator();
                        animator.prepare(binding.instagramButton);
                        animator.setRepeatTimes(1);
                        animator.setStartDelay(2000L);
                        animator.start();
                    } else if ("2".equals(value)) {
                        animator = new SwingAnimator();
                        animator.prepare(binding.facebookButton);
                        animator.setRepeatTimes(1);
                        animator.setStartDelay(2000L);
                        animator.start();
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        try {
            // The dispose call sits inside this check, so it only runs when onSuccess created an
            // animator.
            if (animator != null) {
                // Listeners are removed before cancel so that the cancel does not reach them.
                animator.removeAllListener();
                binding.facebookButton.clearAnimation();
                binding.whatsappButton.clearAnimation();
                binding.instagramButton.clearAnimation();
                animator.cancel();
                animator = null;
                disposables.dispose();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
