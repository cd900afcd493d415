/*
 * Runs the feedback screen. onCreate builds a FeedbackViewModel, starts two background loads whose
 * emitters run on the io scheduler and whose observers get their results on the UI thread, and
 * then bounces the card view. sendSuggestion and sendIssueReport each build a subject and a body
 * from the view model's title and message fields plus device info, and pass them to sendEmail.
 * sendEmail aims the mail intent at one named mail app package and closes the screen only when the
 * launch succeeds. onError closes the screen, and onDestroy stops the animation and destroys the
 * view model.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvaro.R;
import com.talvaro.ui.feedback.FeedbackViewModel;
import com.talvaro.ui.feedback.MobileNumberObserver;
import com.talvaro.ui.feedback.EmailIdObserver;
import com.talvaro.ui.feedback.MobileNumberEmitter;
import com.talvaro.ui.feedback.EmailIdEmitter;

import io.reactivex.Single;

import java.util.List;

public class FeedbackActivity extends DataBindingActivity implements ProgressListener {

    private Animation animation;
    private FeedbackViewModel viewModel;
    private FeedbackBinding binding;

    @Override
    public int getBindingVariable() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every setup step shares this one try, so a throw silently stops all later steps. For
        // example, a failed animation load leaves both loads already running but the card never
        // animates.
        try {
            // The model is created before super.onCreate so that getViewModel already returns it
            // if the base setup asks for one.
            viewModel = new FeedbackViewModel();
            super.onCreate(savedInstanceState);
            viewModel.setNavigator(this);
            // viewDataBinding is read only after super.onCreate. The cast only holds if the layout
            // from getLayoutId yields a FeedbackBinding.
            binding = (FeedbackBinding) viewDataBinding;
            FeedbackViewModel model = viewModel;
            // The getSchedulerProvider results are discarded. Threads come from the static
            // SchedulerProvider: MobileNumberEmitter runs on io, and MobileNumberObserver gets the
            // result on the UI thread.
            Single single = Single.create(new MobileNumberEmitter(model));
            model.getSchedulerProvider();
            Single subscribedSingle = single.subscribeOn(SchedulerProvider.io());
            model.getSchedulerProvider();
            subscribedSingle.observeOn(SchedulerProvider.ui()).subscribe(new MobileNumberObserver(model));
            FeedbackViewModel messagesModel = viewModel;
            // This is the same pipeline as above, with EmailIdEmitter feeding EmailIdObserver.
            // Neither subscription is stored.
            Single messagesSingle = Single.create(new EmailIdEmitter(messagesModel));
            messagesModel.getSchedulerProvider();
            Single subscribedMessagesSingle = messagesSingle.subscribeOn(SchedulerProvider.io());
            messagesModel.getSchedulerProvider();
            subscribedMessagesSingle.observeOn(SchedulerProvider.ui()).subscribe(new EmailIdObserver(messagesModel));
            animation = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
            this.binding.cardView.startAnimation(animation);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void sendSuggestion() {
        String mailId = "suggestions@support.example";
        String title = "Suggestions for Trivia app -";
        title += viewModel.title.get();
        // The Mobile line shows the title field and the Email line shows the message field. For
        // title "987" and message "x", the subject becomes "Suggestions for Trivia app -987" and
        // the body becomes " \n\n-\n Mobile:987\n Email:x\n" followed by the device info. A null
        // field shows as the text "null".
        String subject = " \n\n-\n Mobile:" + (viewModel.title.get() + "\n" + " Email:" + viewModel.message.get() + "\n");
        subject += FeedbackViewModel.buildDeviceInfo();
        sendEmail(mailId, title, subject);
    }

    @Override
    public void sendIssueReport() {
        String mailId = "issues@support.example";
        String title = "Issues reported on Trivia app -";
        title += viewModel.title.get();
        // The body is built the same way as in sendSuggestion; only the address and subject prefix
        // differ.
        String subject = " \n\n-\n Mobile:" + (viewModel.title.get() + "\n" + " Email:" + viewModel.message.get() + "\n");
        subject += FeedbackViewModel.buildDeviceInfo();
        sendEmail(mailId, title, subject);
    }

    @Override
    public void onError() {
        // Any reported error just closes the screen.
        finish();
    }

    private void sendEmail(String emailId, String subject, String body) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/html")
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{emailId})
                    .putExtra(Intent.EXTRA_SUBJECT, subject)
                    .putExtra(Intent.EXTRA_TEXT, body);
            final PackageManager pm = getPackageManager();
            // Only activities from the named mail package count. The loop keeps the first match
            // with a non-empty class name and passes over matches whose name is empty.
            final List<ResolveInfo> matches = pm.queryIntentActivities(i, 0);
            String className = null;
            for (final ResolveInfo info : matches) {
                if (info.activityInfo.packageName.equals("com.google.android.gm")) {
                    className = info.activityInfo.name;

                    if (className != null && !className.isEmpty()) {
                        break;
                    }
                }
            }
            // A null className makes ComponentName throw. The catch then logs it, so finish is
            // skipped and the screen stays open.
            i.setClassName("com.google.android.gm", className);
            startActivity(i);
            // This runs only when startActivity returns, so the feedback screen closes only after
            // the mail screen was launched.
            finish();
        } catch (Throwable e) {
            Log.e("FeedbackActivity", "Could not open the mail app", e);
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup sits in its own try so that a failure here still lets super.onDestroy run, which
        // Android requires of every activity.
        try {
            if (this.animation != null) {
                this.animation.cancel();
                this.animation = null;
                binding.cardView.clearAnimation();
            }
            viewModel.destroy();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
