// Stand-in for Firebase Messaging's FirebaseMessaging (the Firebase SDK is not served here): there is
// no push backend, so topic subscriptions are accepted and go nowhere.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
