/*
 * Single callback that receives a phone number as a string.
 */
package app.core;

public interface PhoneCallback {
    void onPhoneResult(String phoneNumber);
}
