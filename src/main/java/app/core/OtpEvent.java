package app.core;

/**
 * Posted on the event bus when an SMS with a six-digit one-time password arrives.
 */
public final class OtpEvent {
    public final String otp;

    public OtpEvent(String otp) {
        this.otp = otp;
    }
}
