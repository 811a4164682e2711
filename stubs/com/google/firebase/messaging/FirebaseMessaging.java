/*
 * Stand-in for Firebase Cloud Messaging, which cannot run here: there is no push service, so it
 * only keeps the topics this install is subscribed to.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final Set<String> subscribed = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
        subscribed.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        subscribed.remove(topic);
    }
}
