/*
 * Shows a share card whose header text and four share targets come from intent extras, and starts
 * a bounce animation on the card at creation. Each share button passes its extra, with "%S1"
 * replaced by the text after the extra's last slash, to an AppUtils share helper, and three of
 * them may save a theme value depending on shareType. shareType is read from the key-value store
 * on an IO thread, and on the main thread a delayed swing animation is started on the WhatsApp,
 * Instagram or Facebook label it selects. onDestroy cancels the animations and disposes the lookup
 * subscription.
 */
package app.core;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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

public class SharingActivity extends KeyboardHidingActivity {
    private SharingActivityBinding binding;
    private Animation bounceAnimation;
    private SwingAnimator swingAnimator;
    private String whatsappScreen;
    private String facebookScreen;
    private String instagramScreen;
    private String moreScreen;
    private String cardHeader;
    /**
     * Written by the background lookup and read by the click listeners; it stays null until that
     * lookup has run, so an early Facebook or Instagram click throws at equals after its share
     * call and the catch swallows it.
     */
    String shareType;
    /**
     * Holds the shareType lookup subscription so that onDestroy can end it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharingActivity activity = this;
        this.binding = (SharingActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_sharing);
        bounceAnimation = AnimationUtils.loadAnimation(this,R.anim.bounce_anim);
        binding.cardConfirmPayment.startAnimation(bounceAnimation);
        // A missing extra gives null, which the matching share listener later dereferences inside
        // its own try.
        try {
            Intent intent = getIntent();
            whatsappScreen = intent.getStringExtra("screenWhatsapp");
            facebookScreen = intent.getStringExtra("screenFb");
            instagramScreen = intent.getStringExtra("screenInsta");
            moreScreen = intent.getStringExtra("screenMore");
            cardHeader = intent.getStringExtra("cardHeader");
            binding.tvHeader.setText(cardHeader);
        } catch (Throwable e) {
        }

        binding.ivCancel.setOnClickListener(v -> activity.finish());
        binding.llWhatsapp.setOnClickListener(v -> {
            try {
                // Example: an extra "see %S1 at a/b/xyz" has "xyz" after its last slash, so "see
                // xyz at a/b/xyz" is shared; with no slash, lastIndexOf gives -1 and the whole
                // string is used.
                AppUtils.shareVideoToWhatsApp(AppContext.getInstance().getApplicationContext(),
                        whatsappScreen.replace("%S1", whatsappScreen.substring(whatsappScreen.lastIndexOf("/") + 1)));
               // TextUtils.isEmpty treats both null and "" as empty, so "1" is saved before the
               // lookup finishes as well as when it found nothing.
               if(TextUtils.isEmpty(shareType)){
                   DataManager.getInstance().saveTheme("1");
                }


            } catch (Throwable throwable) {
            }
        });


        binding.llFacebook.setOnClickListener(v -> {
            try {
                AppUtils.shareTextToFacebook(AppContext.getInstance().getApplicationContext(), "",
                        facebookScreen.replace("%S1", facebookScreen.substring(facebookScreen.lastIndexOf("/") + 1)));

                // Each listener's save is keyed to the shareType whose label is animated for it:
                // Facebook is animated for "2" and saves "3", Instagram for "1" and saves "2",
                // WhatsApp for empty and saves "1".
                if(shareType.equals("2")){
                    DataManager.getInstance().saveTheme("3");
                }


            } catch (Throwable throwable) {
            }
        });

        binding.llInstagram.setOnClickListener(v -> {
            try {
                AppUtils.shareTextToInstagram(AppContext.getInstance().getApplicationContext(),
                        instagramScreen.replace("%S1", instagramScreen.substring(instagramScreen.lastIndexOf("/")+1)));

               if(shareType.equals("1")){
                   DataManager.getInstance().saveTheme("2");
               }

            } catch (Throwable th) {
            }
        });

        binding.llMoreOptions.setOnClickListener(v -> {
            try {
                AppUtils.shareTextChooser(AppContext.getInstance().getApplicationContext(), "",
                        moreScreen.replace("%S1", moreScreen.substring( moreScreen.lastIndexOf("/")+1)));

            } catch (Throwable throwable) {
            }
        });
        // The store read runs on Schedulers.io() and the result is delivered on the main thread,
        // where the views can be animated.
        Single.create((SingleOnSubscribe<String>) emitter -> {
            try {
                // getValue may yield null or empty; both are normalised to "" below so onSuccess
                // always gets a non-null string.
                shareType = DataManager.getInstance().store.database.getKeyValueDao().getValue(PrefKeys.inviteAnimShareType);
                if(!TextUtils.isEmpty(shareType)){
                    emitter.onSuccess(shareType);
                } else{
                    shareType = "";
                    emitter.onSuccess(shareType);
                }


            } catch (Exception e) {
                // An error is only emitted while the composite is still live.
                if (!activity.disposables.isDisposed()) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            public void onSubscribe(Disposable d) {
                // Registering the Disposable lets onDestroy's dispose() drop a result that arrives
                // after the screen is gone.
                disposables.add(d);
            }

            // The parameter shadows the field but carries the same value the emitter stored in it.
            public void onSuccess(String shareType) {


                try {
                    // Empty picks the WhatsApp label, "1" Instagram and "2" Facebook; any other
                    // value animates nothing. Each case uses repeat count 1 and a 2000 ms start
                    // delay.
                    if (TextUtils.isEmpty(shareType)) {
                        swingAnimator = new SwingAnimator();
                        swingAnimator.prepare(binding.tvShareWhatsapp);
                        swingAnimator.setRepeatTimes(1);
                        swingAnimator.setStartDelay(2000);
                        swingAnimator.start();
                    } else {

                        if ("1".equals(shareType)) {
                            swingAnimator = new SwingAnimator();
                            swingAnimator.prepare(binding.tvShareInstagram);
                            swingAnimator.setRepeatTimes(1);
                            swingAnimator.setStartDelay(2000);
                            swingAnimator.start();
                        } else if ("2".equals(shareType)) {
                            swingAnimator = new SwingAnimator();
                            swingAnimator.prepare(binding.tvShareFacebook);
                            swingAnimator.setRepeatTimes(1);
                            swingAnimator.setStartDelay(2000);
                            swingAnimator.start();
                        }
                    }

                } catch(Exception e){
                }
            }

            // On failure no label is animated.
            public void onError(Throwable ignored) {
            }
        });

    }

    @Override public void onDestroy() {
        try {
            // Listeners are removed and view animations cleared before cancel, and the field is
            // nulled so a second pass skips this block.
            if (swingAnimator != null) {
                swingAnimator.removeAllListener();
                binding.tvShareFacebook.clearAnimation();
                binding.tvShareWhatsapp.clearAnimation();
                binding.tvShareInstagram.clearAnimation();
                swingAnimator.cancel();

                swingAnimator = null;
            }
            if (bounceAnimation != null) {
                bounceAnimation.cancel();
                bounceAnimation = null;
            }
            binding.cardConfirmPayment.clearAnimation();
            // Disposing stops a lookup result still in flight from reaching the destroyed views.
            disposables.dispose();
        } catch (Exception e) {
        }
        // Called outside the try so the superclass teardown runs even when cleanup throws.
        super.onDestroy();
    }
}
