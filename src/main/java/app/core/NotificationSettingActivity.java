/*
 * Shows two on/off notification settings as radio groups, loading each stored value from
 * DataManager on the io scheduler and checking the matching button on the main thread. Every later
 * change in a group is written straight back through DataManager. The two loads are independent,
 * so either may finish first. Their subscriptions go into the disposables field, which onDestroy
 * disposes so that a load finishing after the screen closes does not touch the binding.
 */
package app.core;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.talvaro.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Host screen for the prompt and alert toggles; the binding is set once in onCreate and used by
 * both the load callbacks and the change listeners.
 */
public class NotificationSettingActivity extends KeyboardHidingActivity {
    private NotificationSettingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting);
        // A failure while building or subscribing either load is swallowed, and the screen still
        // gets its listeners below.
        try {
            final NotificationSettingActivity activity = this;


            // Deferred read of the prompt flag; nothing runs until subscribe is called.
            Single<Boolean> promptEnabled = Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final SingleEmitter<Boolean> emitter) {
                    try {
                        boolean isPromptEnable = DataManager.getInstance().isPromptEnabled();
                        emitter.onSuccess(isPromptEnable);
                    } catch (final Exception e) {
                        // The error is emitted only while the composite is not yet disposed,
                        // because RxJava sends errors emitted after disposal to its global error
                        // handler instead of this observer.
                        if (!activity.disposables.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            });

            // The read runs on the io scheduler and the result is delivered on the main thread,
            // because only the main thread may change the radio buttons.
            promptEnabled.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Storing the subscription lets onDestroy cancel a read that is still
                            // pending.
                            activity.disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean isOn) {
                            // Checking a button fires the group's change listener attached below,
                            // so the loaded value is saved back unchanged. The listener is already
                            // attached by then, because this callback cannot run until onCreate
                            // has returned on the main thread.
                            if (isOn) {
                                activity.binding.rbtnPhBoosterOn.setChecked(true);
                            } else {
                                activity.binding.rbtnPhBoosterOff.setChecked(true);
                            }
                        }

                        // On a failed read neither button is checked, so the group shows no
                        // selection.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });

            // Same pattern as the prompt load, but it reads the alert flag and drives the
            // connect-wifi buttons.
            Single<Boolean> alertEnabled = Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final SingleEmitter<Boolean> emitter) {
                    try {
                        boolean isPromptEnable = DataManager.getInstance().isAlertEnabled();
                        emitter.onSuccess(isPromptEnable);
                    } catch (final Exception e) {
                        if (!activity.disposables.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                }
            });

            alertEnabled.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            activity.disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Boolean isOn) {
                            if (isOn) {
                                activity.binding.rbtnConnectWifiOn.setChecked(true);
                            } else {
                                activity.binding.rbtnConnectWifiOff.setChecked(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

        } catch (final Exception ignore) {
        }
        // Only the two known button ids save a value; an id outside them, such as when the group
        // is cleared, writes nothing.
        binding.rgpPhBoosterOn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbtn_phBooster_on:
                        DataManager.getInstance().savePromptEnabled(true);

                        break;
                    case R.id.rbtn_phBooster_off:
                        DataManager.getInstance().savePromptEnabled(false);

                        break;
                }
            }
        });


        binding.rgpConnectWifi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rbtn_connectwifi_on:
                        DataManager.getInstance().saveAlertEnabled(true);

                        break;
                    case R.id.rbtn_connectwifi_off:
                        DataManager.getInstance().saveAlertEnabled(false);

                        break;
                }
            }
        });

        // Tapping this view closes the settings screen.
        binding.llNotificationSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * The subscriptions are disposed before super.onDestroy so that no pending result reaches the
     * binding of a finished activity.
     */
    @Override
    public void onDestroy() {
        try {
            disposables.dispose();
        } catch (Throwable e) {
        }
        super.onDestroy();

    }

    /**
     * Field initializers run before the constructor body, so this composite exists before onCreate
     * subscribes into it, even though it is declared last.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
}
