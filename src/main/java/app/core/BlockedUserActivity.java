/*
 * Shows a blocked-account screen whose navigator callbacks let the user either email support or
 * leave the app. onCreate builds the view model before the base onCreate, then starts two
 * background Singles: one reads the advertising ID into gaid, the other passes the view model to
 * UserFetchSubscriber and UserNameObserver on the scheduler provider's io and ui threads. show()
 * composes a support email from displayName, the device ID and gaid and hands it to sendEmail,
 * which opens a mail activity and then clears the task through FinishActivity; hide() does only
 * the clearing. Back presses do nothing, so these callbacks are how the user leaves.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;

import com.talvaro.ui.blocked_user.BlockedUserViewModel;
import com.talvaro.ui.blocked_user.UserFetchSubscriber;
import com.talvaro.ui.blocked_user.UserNameObserver;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Class for UI for Blocked user
 */
public class BlockedUserActivity extends DataBindingActivity implements Toggleable {

  private BlockedUserViewModel viewModel;
  public static int DELAY_MS = 400;
  private BlockedUserBinding binding;
  /**
   * Filled asynchronously in onCreate; if show() runs before the lookup succeeds, or the lookup
   * fails, the email carries an empty GAID.
   */
  private String gaid = "";

  @Override
  public final BaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public final int getBindingVariable() {
    return 8;
  }

  @Override
  public final int getLayoutId() {
    return com.talvaro.R.layout.activity_blocked_user;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {

    // Assigned before super.onCreate so getViewModel() already returns it while the base class
    // creates the screen.
    viewModel = new BlockedUserViewModel();
    super.onCreate(savedInstanceState);

    try {
      viewModel.setNavigator(this);
      binding = (BlockedUserBinding) viewDataBinding;
      // Underlines the action text; any error in this setup block is swallowed so the screen still
      // appears.
      binding.actionText.setText(Html.fromHtml("<u>Contact Support</u>"));
    } catch (Throwable th) {
    }

    // The advertising ID is read on an io thread and delivered on the main thread, so gaid is
    // written on the main thread; errors go to the empty onError and leave gaid as "".
    Single.create(new SingleOnSubscribe<String>() {
        @Override
        public void subscribe(SingleEmitter<String> emitter) throws Exception {
          try {
            String id = AppUtils.getAdvertisingId();
            emitter.onSuccess(id);
          } catch (Throwable th) {
            emitter.onError(th);
          }
        }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    .subscribe(new SingleObserver() {
        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
        public void onSuccess(Object value) {
          gaid = (String)value;
        }

        @Override
        public void onError(Throwable error) {

        }
    });

    BlockedUserViewModel model = viewModel;
    Single single = Single.create(new UserFetchSubscriber(model));
    model.getSchedulerProvider();
    // The getSchedulerProvider() results are discarded; the static SchedulerProvider.io() and ui()
    // choose the fetch and delivery threads.
    Single subscribed = single.subscribeOn(SchedulerProvider.io());
    model.getSchedulerProvider();
    subscribed.observeOn(SchedulerProvider.ui()).subscribe(new UserNameObserver(model));
  }

  @Override
  public void onDestroy() {
    try {
      // Errors from destroy are ignored so super.onDestroy always runs.
      viewModel.destroy();
    } catch (Exception ignored) {
    }
    super.onDestroy();
  }

  /**
   * Back press is ignored on this screen.
   */
  @Override
  public void onBackPressed() {
    // Back does nothing, so show() and hide() are the ways off this screen.
    return;

  }

  @Override
  public final void show() {
    try {
      // With non-empty displayName, e.g. "Ravi", the subject becomes "Account Blocked-Ravi";
      // otherwise it is plain "Account Blocked". Adding the Spanned from Html.fromHtml to a String
      // keeps only its text, so the tags do not reach the body.
      if (viewModel.displayName.get()  != null && !TextUtils.isEmpty(viewModel.displayName.get() )) {
        sendEmail("support@mail.example", "Account Blocked-"+viewModel.displayName.get(),
          "Hi\n\nPlease review account for my mobile number Logs and info attached\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
        Html.fromHtml("<font color='#000000'>IMEI- " + AppUtils.getDeviceId(AppContext.getInstance())+"<br>"+"GAID- "+gaid+"</font>"));
      } else {
        sendEmail("support@mail.example", "Account Blocked",
          "Hi\n\nPlease review account for my mobile number Logs and info attached\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
        Html.fromHtml("<font color='#ffffff'>IMEI- " + AppUtils.getDeviceId(AppContext.getInstance())+"<br>"+"GAID- "+gaid+"</font>"));
      }
    } catch (Throwable th) {
    }
  }

  @Override
  public final void hide() {
    try {
      // FinishActivity finishes itself at once; finishAffinity then closes this activity and those
      // below it in the task with the same affinity.
      Intent app = new Intent(this, FinishActivity.class);
      app.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(app);
      finishAffinity();
    } catch (Throwable th) {
    }
  }

  private void sendEmail(String toEmail, String subject, String message) {
        try {
          Intent intent = new Intent(Intent.ACTION_SEND);
          // EXTRA_EMAIL expects an array, so the single recipient is wrapped in a one-element
          // array.
          intent.setType("text/html").putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail})
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message);

          final PackageManager pm = getPackageManager();
          final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
          String className = null;
          // Takes the first handler from the named package with a non-empty class name; entries
          // with empty names are skipped by continue.
          for (final ResolveInfo info : matches) {
            if (info.activityInfo.packageName.equals("com.google.android.gm")) {
              className = info.activityInfo.name;

              if (className == null || className.isEmpty()) {
                continue;
              }

              break;
            }
          }
          // When no match was found className is null, ComponentName rejects it, and the catch
          // ends the method before anything is started, leaving the screen open.
          intent.setClassName("com.google.android.gm", className);

          startActivity(intent);
          // Once the mail activity is launched, the task is cleared the same way as in hide().
          Intent app = new Intent(this, FinishActivity.class);
          app.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(app);
          finishAffinity();
        } catch (Throwable th) {
        }
  }

}
