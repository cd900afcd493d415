/*
 * Handles SMS Retriever broadcasts: on a success status it takes the first run of six digits in
 * the message and posts it as an OtpEvent on the default EventBus. Any exception, including a
 * missing extra, is swallowed, and no event is posted.
 */
package com.talvaro.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import app.core.OtpEvent;

public class OTPSMSReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Only SUCCESS is handled; any other status code falls through without posting an
                // event.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        String otp = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        // find() matches the first six consecutive digits anywhere in the text, so
                        // "code 1234567" yields "123456"; a message with no such run posts
                        // nothing.
                        Matcher matcher = Pattern.compile("\\d{6}").matcher(otp);
                        if (matcher.find()) {
                            otp = matcher.group(0);
                            System.out.format("SMS found ==%s\n", otp);

                            EventBus.getDefault().post(new OtpEvent(otp));
                        }


                        break;
                }
            }
        } catch (Throwable t) {

        }

    }
}
