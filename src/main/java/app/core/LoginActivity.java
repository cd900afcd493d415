/*
 * Hosts the sign-in flow. It builds its LoginViewModel, shows SignInFragment in the content frame
 * on a fresh start, and schedules four one-shot broadcasts to InAppNotificationReceiver at 5, 10,
 * 20 and 40 minutes. Each alarm's action string is read by reflection from a static field of a
 * class resolved through ClassLoaderHelper. Each alarm has its own PendingIntent request code (0,
 * 2, 4, 5), so none replaces another. Back from OtpVerifyFragment returns to SignInFragment with
 * the entered values prefilled, and that fragment calls requestAccountCheck when navigating back.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.talvaro.R;
import com.talvaro.data.model.responses.BlockPackage;
import com.talvaro.receivers.InAppNotificationReceiver;
import com.talvaro.ui.login.LoginViewModel;

import java.util.ArrayList;

public class LoginActivity extends DataBindingActivity {

    private LoginBinding binding;
    private LoginViewModel loginViewModel;
    public ArrayList<BlockPackage> blockPackages;

    @Override
    public final BaseViewModel getViewModel() {
        return loginViewModel;
    }

    @Override
    public final int getBindingVariable() {
        return 24;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is created before super.onCreate, so getViewModel returns it during that
        // call. viewDataBinding is read only afterwards.
        loginViewModel = new LoginViewModel(this);
        super.onCreate(savedInstanceState);
        binding = (LoginBinding) viewDataBinding;
        // The view model reports navigation back to this activity.
        loginViewModel.setNavigator(this);

        try {
            // All alarm setup sits in one try. Any failure, such as a missing reflected field,
            // skips the remaining alarms but not the fragment setup below.
            AlarmManager alarmMgr = (AlarmManager) AppContext.getInstance()
                    .getApplicationContext()
                    .getSystemService(ALARM_SERVICE);

            // Broadcast actions are read reflectively from a generated holder class.
            String actionField = "\u02cf";
            Intent intent = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
            // getField(...).get(null) reads a static field, so the resolved class must declare a
            // public static String with that name.
            intent.setAction((String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField(actionField).get(null));

            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    AppContext.getInstance().getApplicationContext(), 0, intent, 0);
            // ELAPSED_REALTIME_WAKEUP counts from boot, so this alarm fires 300000 ms (5 minutes)
            // from now whatever happens to the wall clock.
            alarmMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() +
                    300000L, pendingIntent);


            String actionField1 = "\u141d";
            Intent intent1 = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the app even while it is in
            // the stopped state.
            intent1.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            intent1.setAction((String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField(actionField1).get(null));

            // With request code 2 and FLAG_UPDATE_CURRENT, each visit reuses the same
            // PendingIntent, and setting it again replaces the earlier pending alarm rather than
            // adding another.
            PendingIntent tenMinutePendingIntent = PendingIntent.getBroadcast(
                    AppContext.getInstance().getApplicationContext(), 2, intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // From API 23, setAndAllowWhileIdle lets the alarm fire during Doze; older versions
            // use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 600000,
                        tenMinutePendingIntent); // in 10 minutes (10 * 60 * 1000)
            } else {
                alarmMgr.setExact(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 10 * 60 * 1000,
                        tenMinutePendingIntent); // in 10 minutes (10 * 60 * 1000)
            }


            String actionField3 = "\u02bd";
            Intent intent3 = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
            intent3.setAction((String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField(actionField3).get(null));

            intent3.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            PendingIntent twentyMinutePendingIntent = PendingIntent.getBroadcast(
                    AppContext.getInstance().getApplicationContext(), 4, intent3,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Same pattern as the 10-minute alarm with request code 4, except that older versions
            // use the inexact set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 1200000L,
                        twentyMinutePendingIntent); // in 20 minutes (20 * 60 * 1000)
            } else {
                alarmMgr.set(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 1200000L,
                        twentyMinutePendingIntent); // in 20 minutes (20 * 60 * 1000)
            }


            String actionField5 = "\u0971\u0971";
            Intent intent5 = new Intent(AppContext.getInstance().getApplicationContext(), InAppNotificationReceiver.class);
            intent5.setAction((String) ((Class) ClassLoaderHelper.resolveClass(3, '\uc23f', 4)).getField(actionField5).get(null));

            intent5.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            // Request code 5, firing 2,400,000 ms from now.
            PendingIntent fortyMinutePendingIntent = PendingIntent.getBroadcast(
                    AppContext.getInstance().getApplicationContext(), 5, intent5,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 2400000L,
                        fortyMinutePendingIntent); // in 40 minutes (40 * 60 * 1000)
            } else {
                alarmMgr.set(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 2400000L,
                        fortyMinutePendingIntent); // in 40 minutes (40 * 60 * 1000)
            }
        } catch (Exception ignore) {
        }


        // On recreation the fragment manager restores the shown fragment, so adding SignInFragment
        // again would replace it. The alarms above are still rescheduled on every create.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new SignInFragment();
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentFrame, fragment);
            // commitAllowingStateLoss does not throw if state was already saved; the transaction
            // may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();

        } catch (Throwable ignore) {
        }
    }

    public final void requestAccountCheck() {
        // Starts the SMS Retriever client so a matching verification SMS can be delivered to the
        // app. Success and failure results are both ignored.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // Back from the OTP screen shows a fresh SignInFragment carrying the view model's
            // mobile and refCode as the "phone" and "email" arguments. Any other screen gets the
            // default back behaviour.
            if (fragment instanceof OtpVerifyFragment) {
                Fragment signInFragment = new SignInFragment();
                String phone = ((OtpVerifyFragment) fragment).viewModel.mobile;
                String email = ((OtpVerifyFragment) fragment).viewModel.refCode;
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("email", email);
                signInFragment.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                try {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.contentFrame, signInFragment);
                    fragmentTransaction.commitAllowingStateLoss();

                } catch (Throwable ignore) {
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onDestroy() {
        try {
            // The view model is released before the activity's own teardown, and a failure there
            // does not stop it.
            loginViewModel.destroy();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

}
