/*
 * A message for a target that can be sent only once, to the player's handler. If the player is
 * released or its playback thread is no longer alive, it logs a warning and marks the message
 * processed instead.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public final PlayerImpl playerImpl;
    public final Looper looper;
    public Object payload;
    public boolean sent;
    public final MessageTarget target;
    public byte messageType;

    public PlayerMessage(PlayerImpl playerImpl, MessageTarget messageTarget, Looper looper) {
        this.playerImpl = playerImpl;
        this.target = messageTarget;
        this.looper = looper;
    }

    public final void send() {
        boolean z = this.sent;
        // A second send fails this state check, because sent is set on the very next line.
        Assertions.checkState(!z);
        this.sent = true;
        PlayerImpl playerImpl = this.playerImpl;
        if (!playerImpl.released && playerImpl.playbackThread.getThread().isAlive()) {
            // Passes this object to the player's handler under message code 14.
            playerImpl.handler.obtainMessage(14, this).send();
            return;
        }
        FileWatchHelper.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        markProcessed(false);
    }

    public final synchronized void markProcessed(boolean z) {
        // Wakes every thread waiting on this object's monitor.
        notifyAll();
    }
}
