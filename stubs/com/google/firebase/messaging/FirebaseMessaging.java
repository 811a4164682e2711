/*
 * Stand-in for Firebase Cloud Messaging, which cannot run here: there is no push service, so it
 * only keeps the topics this install is subscribed to. Field i and method l are the names the
 * app's code calls.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /** The topics subscriber, handed on to each continuation. */
    public final Topics i = new Topics();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public static final class Topics {
        public final Set<String> subscribed = new LinkedHashSet<>();

        public void l(Consumer<Topics> continuation) {
            continuation.accept(this);
        }

        public void subscribeToTopic(String topic) {
            subscribed.add(topic);
        }

        public void unsubscribeFromTopic(String topic) {
            subscribed.remove(topic);
        }
    }
}
