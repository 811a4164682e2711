package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.function.Consumer;

/** Topic continuations of the messaging service: kind 17 subscribes, kind 18 unsubscribes. */
public final class Preconditions implements Consumer<FirebaseMessaging.Topics> {
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    @Override
    public void accept(FirebaseMessaging.Topics topics) {
        if (kind == 17) {
            topics.subscribeToTopic("notifications");
        } else {
            topics.unsubscribeFromTopic("notifications");
        }
    }
}
